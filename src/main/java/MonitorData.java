// One line of the Live Monitor's collected data, as GET_LIVEMONITOR_MONITORDATA returns it in JSON
public class MonitorData
{
    // Fields
    String data, cpu_temperatura, cpu_uso, ram_uso;
    InfoDisco[] info_Dischi;
    InfoInterfacciaDiRete[] info_InterfaccieDiRete;
}
