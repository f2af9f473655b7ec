import java.net.ServerSocket;
import java.net.Socket;

public class HelperClass
{
	// Fields
	private static final int HELPER_SERVER_PORT = 3445;
	static final boolean DEBUG = false;
	public static final String emailToSendDataTo = "support@mediahelper.example";
	
	// Methods
	public static void main(String[] args)
	{
		ServerSocket serverSocket = null;

		try
		{
			serverSocket = new ServerSocket(HELPER_SERVER_PORT);
			// Start the update mechanism for the saved hashkeys
			(new hashKeysUpdateThread()).start();
			
			Socket connectionSocket = null;
			while (true)
			{
				// Open the socket to serve incoming clients (Live Monitors) connections requests
				connectionSocket = serverSocket.accept();
				(new HelperThread(connectionSocket)).start(); // Start a new thread which will serve the new client
			}
		
		}
		catch (Exception e)
		{
			sendServiceNotWorkingEmail();
			System.exit(1);
		}
	} // main
	
	private static void sendServiceNotWorkingEmail()
	{
		try
		{
			Process process = Runtime.getRuntime().exec(new String[]
					{"/bin/sh","-c","  sudo echo \"Il servizio KinoHelper e' terminato a causa di un qualche errore" +
							"riprovare ad eseguirlo e/o controllare per verificare il problema. (Nota : se il servizio non funziona allora nemmeno nessun Live Monitor puo' funzionare)\"" +
							" | mutt  -s 'Errore : Terminazione KinoHelper Server' " + emailToSendDataTo + "  "});
			process.waitFor();
		}
		catch (Exception e) {;;;}
		
		return;
	} // sendServiceNotWorkingEmail()

} // HelperClass
