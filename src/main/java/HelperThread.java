import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

// Serves one Live Monitor connection: its hash key, then its data lines up to ENDOF_MONITORDATA.
// The data of a saved hash key is mailed to the staff, who analyse it.
public class HelperThread extends Thread
{
	// Fields
	private final Socket connectionSocket;
	
	// Constructor
	public HelperThread(Socket connectionSocket)
	{
		this.connectionSocket = connectionSocket;
	}
	
	// Methods
	public void run()
	{
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(connectionSocket.getInputStream()));
			PrintWriter out = new PrintWriter(connectionSocket.getOutputStream(), true);
			
			String hashKey = in.readLine();
			StringBuilder monitorData = new StringBuilder();
			String line;
			while ((line = in.readLine()) != null && !line.equals("ENDOF_MONITORDATA"))
				monitorData.append(line).append('\n');
			
			if (hashKey != null && hashKeysUpdateThread.savedHashKeys.contains(hashKey.trim()))
			{
				sendMonitorDataEmail(hashKey.trim(), monitorData.toString());
				out.println("done");
			}
			else
			{
				out.println("refused");
			}
		}
		catch (Exception e) {;;;}
		finally
		{
			try { connectionSocket.close(); }
			catch (Exception e) {;;;}
		}
	} // run
	
	private static void sendMonitorDataEmail(String hashKey, String monitorData) throws Exception
	{
		Process process = Runtime.getRuntime().exec(new String[]
				{"/bin/sh","-c"," mutt  -s 'Dati Live Monitor : " + hashKey.replace("'", "") + "' " + HelperClass.emailToSendDataTo + "  "});
		process.getOutputStream().write(monitorData.getBytes("UTF-8"));
		process.getOutputStream().close();
		process.waitFor();
	} // sendMonitorDataEmail(...)
	
} // HelperThread
