public class InfoDisco
{
    // Fields
    String nome_disco, lettura, scrittura, temperatura;
 
    // Constructor
    public InfoDisco(String diskName, double kread, double kwrite, int temp)
    {
        nome_disco = diskName;
        lettura = new StringBuilder(String.valueOf(kread)).append("KB/s").toString();
        scrittura = new StringBuilder(String.valueOf(kwrite)).append("KB/s").toString();
        temperatura = new StringBuilder(String.valueOf(temp)).append(" gradi").toString();
    }
}
