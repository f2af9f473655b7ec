/**
 * Stores one disk's name, read and write rates, and temperature as display strings with units
 * appended.
 */
public class InfoDisco
{
    // Fields
    String nome_disco, lettura, scrittura, temperatura;
 
    // Constructor
    public InfoDisco(String diskName, double kread, double kwrite, int temp)
    {
        nome_disco = diskName;
        // A double always prints with a decimal point, so kread 12 yields "12.0KB/s".
        lettura = kread + "KB/s";
        scrittura = kwrite + "KB/s";
        temperatura = temp + " gradi";
    }
}
