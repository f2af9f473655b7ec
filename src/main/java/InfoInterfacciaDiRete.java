/**
 * One network interface's name with its incoming and outgoing rates, as text.
 */
public class InfoInterfacciaDiRete
{
    // Fields
    String nome_interfaccia, in_ingresso, in_uscita;
}
