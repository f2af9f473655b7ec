import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;

// KinoClientTcpCommunication = Contains only methods to perform a TCP communication with the Kino Server
public class KinoClientTcpCommunication
{
	// This method checks that the connection with the Kino Server is still alive
	public static synchronized void stillAliveRequest(Socket TCPSocket) throws IOException, Exception
	{	
		// Sent to the Server the message
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("STILL_ALIVE?");
		
		// Receives the Server answer
		String response = in.readLine();
		if ("STILL_ALIVE!".equals(response))
		{
			return; // All is fine
		}
		else
		{
			throw new Exception(); // Invalid answer
		}
	} // stillAliveRequest
	
	// Get the Server WIFI access point
	public static synchronized String GetServerWifiSSIDViaTCP(Socket tcpSocket)
	{
		if (tcpSocket == null) return null;
		// Sent to the Server of kinoFW the GET_WIFISSID request
		String answer = "";
		try {
			// Receives the Server answer	
			BufferedReader in = new BufferedReader(new InputStreamReader(tcpSocket.getInputStream()));
			PrintWriter out = new PrintWriter(tcpSocket.getOutputStream(), true);
			out.println("GET_WIFISSID");
			answer = in.readLine();
		} catch (Exception e) { answer = null; }
		// Answer format check
		if (answer != null) answer = answer.trim();
		// The input String is not an SSID if it is null, empty or it doesn't start with "SSID:"
		if (answer == null || "".equals(answer) || !answer.startsWith("SSID:")) return null;
		// Parse the SSID
		answer = answer.substring(5); // "SSID:"
		if ("off/any".equals(answer)) return "off/any";
		// Returns the Server WIFI SSID
		return answer;
	} // GetServerWifiSSIDViaTCP(...)
	
	// Send a request to get all the visible WIFIs and gets back the answer from the Server (the access points SSID)
	public static synchronized String[] getAllWIFISSIDs(Socket TCPSocket) throws IOException
	{	
		ArrayList <String> ssidsList = new ArrayList <String> ();
		// Sent to the Server GET_ALL_WIFIS request
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("GET_ALL_WIFIS");
		
		// Receives the Server answer (the list of all the available WIFI access points) 
		String answer = in.readLine();
		if ("START_SSIDS_LIST".equals(answer))
		{
			while (true)
			{
				String ssid = in.readLine();
				if ("END_SSIDS_LIST".equals(ssid) || ssid == null) break;
				// remove the double quotes characters from " my WIFI ... "
				ssid = unQuoteString(ssid);
				ssidsList.add(ssid);
			} // while
		}
			
		if (ssidsList.size() == 0) return null;
		else 
		{
			String[] result = new String[ssidsList.size()];
			result = ssidsList.toArray(result);
			return result;
		}
	} // getAllWIFISSIDs
	
	private static String unQuoteString(String str)
	{
		if (str == null) return null;
		if (!quotedString(str)) return str;
		
		// str = " my WIFI ... "
		if (str.length() <= 2) return "";
		return str.substring(1, str.length() - 1); // Remove " characters at the beginning and ending of the string
	} // unQuoteString
	
	private static boolean quotedString(String str)
	{
		if (str == null) return false;
		if ( str.startsWith("\"") && str.endsWith("\"")) return true;
		else return false;
	} // quotedString
	
	// Used to connect the server to a wifi access point
	public static synchronized String connectToWifi(Socket TCPSocket, String ssid, String password) throws IOException
	{		
		// Checks that the input is valid
		if (TCPSocket == null) return null;

		// Sent to the Server the message
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("CONNECT_TO_WIFI");
		out.println(ssid);
		out.println(password);
		out.println("END_CONNECTION_PARAMETERS");
		
		String answer = in.readLine();
		
		return answer;
	} // connectToWifi
	
	// This request is used to set a static IP address to the server. The static IP is given by the user
	// The method returns the server side success or fail answer
	public static synchronized String sendSetStaticIpRequest(Socket TCPSocket, String staticIP) throws IOException 
	{
		// Sent to the Server the required static IP address
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("SET_STATIC_IP");
		out.println(staticIP);
			
		// Receives the server answer and return it
		String response = in.readLine();
		return response;
	} // sendSetStaticIpRequest
	
	// This request is used to set a new hostname for the Server
	// The method returns the server side success answer or failure answer
	public static synchronized String sendSetNewHostnameRequest(Socket TCPSocket, String hostname) throws IOException
	{
		// Sent to the server the "set hostname" notificationg
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("SET_HOSTNAME");
		
		String response1 = in.readLine(); // It is possible that the server side doesn't recognizes the "SET_HOSTNAME" message because it is unknow to it
		if (response1.equals("ERROR_UNKNOW_REQUEST")) return response1;
		
		// Sent to the server the hostname to set
		out.println(hostname);
		
		// Receives the server answer and return it
		String response = in.readLine();
		return response;
	} // sendSetNewHostnameRequest
	
	// This request is used to send the ownCloud IP address to the server, only if the given address is a valid IP address
	// It returns the server side success or fail answer
	public static synchronized String sendSetOwnCloudIpRequest(String serverAddress, Socket TCPSocket)  throws IOException
	{
		if (serverAddress == null || !KinoClientBusinessLogics.isIpAddress(serverAddress)) return null;
		
		// Sent to the Server the message
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("SET_OWNCLOUD_IP");
		out.println(serverAddress);
		
		// Receives the Server answer
		String outcome = in.readLine();
		return outcome;
	} // sendSetOwnCloudIpRequest(...)
	
	// This request asks the server to use a dynamic IP address
	// This is done only if the given address is a valid IP address
	public static synchronized void sendSetDynamicIpRequest(String serverAddress, Socket TCPSocket)  throws IOException
	{
		if (serverAddress == null || !KinoClientBusinessLogics.isIpAddress(serverAddress)) return;
		
		// Sent the message to the Server
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("SET_DYNAMIC_IP");
	} // sendSetDynamicIpRequest(...)
	
	// Receives the server audio ripping option
	public static synchronized String getServerAudioRippingOption(Socket TCPSocket) throws IOException
	{
		// Sends the GET_AUDIO_RIPPING_OPTION request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("GET_AUDIO_RIPPING_OPTION");
		
		// Receives the server answer and return it
		String response = in.readLine();
		return response;
	} // getServerAudioRippingOption
	
	// Gets the servers NAS / remote drive mounts status
	public static synchronized String getServerRemotoMountStatus(Socket TCPSocket) throws IOException
	{
		// Sends the GET_REMOTE_CONNECTION_STATUS request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("GET_REMOTE_CONNECTION_STATUS");
		
		// Receives the server answer and return it
		String response = in.readLine();
		return response;
	} // getServerRemotoMountStatus
	
	// Sent the connect to ethernet to the server
	public static synchronized void connectToEthernet(Socket TCPSocket) throws IOException
	{
		// Sends the CONNECT_TO_ETHERNET request to the server
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("CONNECT_TO_ETHERNET");
	} // connectToEthernet
	
	// Gets the information about if the server has a dynamic IP address or not
	public static synchronized String hasServerDynamicIp(Socket TCPSocket) throws IOException
	{
		// Sends the HAS_SERVER_DYNAMIC_IP request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("HAS_SERVER_DYNAMIC_IP");
		
		// Receives the Server answer and return it
		return in.readLine();
	} // hasServerDynamicIp
	
	// Asks the server whether its ethernet is connected
	public static synchronized String isServerEthConnected(Socket TCPSocket) throws IOException
	{
		// Sends the IS_ETH_CONNECTED request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("IS_ETH_CONNECTED");
		
		// Receives the Server answer and return it
		return in.readLine();
	} // isServerEthConnected
	
	// Changes the password for a given user
	public static synchronized void sendChangePasswordRequestToServer(Socket TCPSocket, String user, String password) throws IOException
	{
		// Sends the request to the server
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("SET_PASSWORD");
		out.println(user);
		out.println(password);
	} // sendChangePasswordRequestToServer
	
	// Sent the request to the server in order to get his stats (a sequence of lines)
	public static synchronized String [] sendRequestAndGetStatsFromServer(Socket TCPSocket)
	{
		if (TCPSocket == null) return null;
		String stat = null;
		// Sent to the Server the GET_SERVER_STATS request
		try {
			// Receives the Server answer (server stats separated by new lines)		
			BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
			PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
			out.println("GET_SERVER_STATS");
			
			// Creates the ArrayList for the stats
			ArrayList <String> statsList = new ArrayList <String> ();
			stat = in.readLine();
			
			while ( stat != null && !stat.equals("END_STATS"))
			{
				statsList.add(stat);
				stat = in.readLine();
			}
				
			if ( statsList.size() <= 0) return null;
			else 
			{
				String [] result = new String [statsList.size()];
				result = statsList.toArray(result);
				return result;
			}
		} catch (Exception e) { return null; }
	} // sendRequestAndGetStatsFromServer(...)
	
	// Sent the request to the server to get the percentage progress of the server side video ripping and returns it
	public static synchronized String sendRequestAndGetVideoRippingProgressFromServer(Socket TCPSocket)
	{
		if (TCPSocket == null) return null;
		String progress = null;
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
			PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
			// Sent to the Server the GET_SERVER_VIDEO_RIPPING_PROGRESS request
			out.println("GET_SERVER_VIDEO_RIPPING_PROGRESS");
			
			// Receives the Server answer (server video ripping progress)
			progress = in.readLine();
			return progress;
		} catch (Exception e) { return null; }
	} // sendRequestAndGetVideoRippingProgressFromServer(...)
	
	// Sent the command to shutdown the server
	public static synchronized void shutDown(Socket TCPSocket) throws IOException
	{
		// Sends the shutdown request to the server
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("SHUTDOWN");
	} // shutDown
	
	// Sent the command to reboot the server
	public static synchronized void reboot(Socket TCPSocket) throws IOException
	{
		// Sends the reboot request to the server
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("REBOOT");
	} // reboot
	
	// Sent the command to upgrade and update the server
	public static synchronized String sendupdateUpgradeRequest(Socket TCPSocket) throws IOException
	{
		// Sends the update_and_upgrade request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("UPDATE_AND_UPGRADE");
		
		// Receives the FW answer and return it
		String response  = in.readLine();
		return response;
	} // sendupdateUpgradeRequest(...)
	
	// It sends the request to the server in order to download the specified url and return the download result
	public static synchronized String sendDownloadPlexDebDownloadRequest(Socket TCPSocket, String uRl) throws IOException
	{
		// Sends the download_deb request to the server with the management url
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("DOWNLOAD_DEB");
		out.println(uRl);
		
		// Receives the answer about the outcome of the download action and returns that answer
		String response  = in.readLine();
		return response;
	} // sendDownloadPlexDebDownloadRequest(...)
	
	// It sends the request to the server in order to install the fileName given file (a deb)
	public static synchronized String sendInstallPlexDebFileRequest(Socket TCPSocket, String fileName) throws IOException
	{
		// Sends the install_deb request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("INSTALL_DEB");
		out.println(fileName);
		
		// Receives the answer about the outcome of the install action and returns that answer
		String response  = in.readLine();
		return response;
	} // sendInstallPlexDebFileRequest(...)
	
	// Used to set the Live Monitor subscription information  on the server itself. Returns the configuration success / fail information
	public static synchronized String sendConfigLiveMonitorRequest(Socket TCPSocket, String code, String name, String surname, String phoneNum, String email) throws IOException
	{
		// Sends the config_livemonitor request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("CONFIG_LIVEMONITOR");
		out.println(code);
		out.println(name);
		out.println(surname);
		out.println(phoneNum);
		out.println(email);
		
		// Receives the answer about the outcome of the configuration action and returns that answer
		String response  = in.readLine();
		return response;
	} // sendConfigLiveMonitorRequest(...)
	
	// Asks the server if the given code is a valid live monitor code. Returns the code validity information
	public static synchronized String sendIsValidLiveMonitorActivationCodeRequest(Socket TCPSocket, String code) throws IOException
	{
		// Sends the is_valid_livemonitor_code request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("IS_VALID_LIVEMONITOR_CODE");
		out.println(code);
		
		// Receives the answer about the code validity and returns that answer
		String response  = in.readLine();
		return response;
	} // sendIsValidLiveMonitorActivationCodeRequest(...)
	
	// Asks the server if the Live Monitor has already being configured of not. Returns the information whereas if the LiveMonitor has already and successfully being configured
	public static synchronized String sendIsLiveMonitorOnRequest(Socket TCPSocket) throws IOException
	{
		// Sends the IS_LIVEMONITOR_ON request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("IS_LIVEMONITOR_ON");
		
		// Receives the answer about the Live Monitor settings and returns that answer
		String response  = in.readLine();
		return response;
	} // sendIsLiveMonitorOnRequest(...)
	
	// Asks the server to proceed with the Minim Server installation. Returns the outcome of the installation procedure
	public static synchronized String sendMinimServerInstallationdRequest(Socket TCPSocket) throws IOException
	{
		// Sends the INSTALL_MINIMSERVER request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("INSTALL_MINIMSERVER");
		
		// Receives the answer about the Minim Server installation result and returns that answer
		String response  = in.readLine();
		return response;
	} // sendMinimServerInstallationdRequest(...)
	
	// Asks the server if the Minim Server is installed or not. Returns the information about whether the Minim Server is installed or not
	public static synchronized String sendIsMinimServerInstalledRequest(Socket TCPSocket) throws IOException
	{
		// Sends the IS_MINIM_INSTALLED request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("IS_MINIM_INSTALLED");
		
		// Receives the answer about the Minim Server installation and returns that answer
		String response  = in.readLine();
		return response;
	} // sendIsMinimServerInstalledRequest(...)
	
	// Send a request to set a new audio ripping option from the server
	public static synchronized void sendNewAudioRippingOptionToServer(Socket TCPSocket, String newRipOpt) throws IOException
	{
		// Checks the values validity
		if (newRipOpt == null || newRipOpt.isEmpty() || !(newRipOpt.equals("mp3") || newRipOpt.equals("wav") || newRipOpt.equals("flac"))) return;
		// Sends the set new audio ripping option request to the server
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("SET_NEW_AUDIO_RIPPING_OPT");
		out.println(newRipOpt);
	} // sendNewAudioRippingOptionToServer(...)
	
	// Sends the execute bash command request to the server
	public static synchronized String [] sendExecBashCommandRequest(Socket TCPSocket, String command) throws IOException
	{	
		// Sends the request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("EXEC_BASH_COMMAND");
		out.println(command);
		
		// Server side prints the bash command output to the client one item per line
		ArrayList <String> strs = new ArrayList <String> (); 
		// Reads the output lines from the Socket until the end marker
		String line = in.readLine();
		while (line != null && !line.equals("EXEC_BASH_COMMAND_END"))
		{
			strs.add(line);
			line = in.readLine(); // Next line
		}
		
		String [] result = new String [strs.size()];
		result = strs.toArray(result);
		return result;
	} // sendExecBashCommandRequest(...)
	
	// Gets the server kinoFW version
	public static synchronized String sendGetServerProgramVersionRequest(Socket TCPSocket) throws IOException
	{
		// Send the get_program_version request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("GET_PROGRAM_VERSION");
		
		// Receives and return the kinoFW version
		String response  = in.readLine();
		return response;
	} // sendGetServerProgramVersionRequest(...)
	
	// Gets the servers hostname
	public static synchronized String sendGetHostnameRequest(Socket TCPSocket) throws IOException 
	{
		// Sends the get_hostname request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("GET_HOSTNAME");
		
		// Receives the answer code and returns it
		String response  = in.readLine();
		return response;
	} // sendGetHostnameRequest(...)
	
	// Requests the LiveMonitor user info
	public static synchronized String [] sendGetLiveMonitorPersonalInfoRequest(Socket TCPSocket) throws IOException 
	{
		// Sends the get_livemonitor_personalinfo request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("GET_LIVEMONITOR_PERSONALINFO");
		
		// Receives the answer code and returns it
		String info  = in.readLine();
		if (info == null || info.isEmpty() || "NO_DATA".equals(info) ) return null; // The string needs to have something in it
		
		String [] data = info.split("_l:@:m_");
		
		if (data.length != 4) return null; // The array must have the 4 fields
		else return data;
	} // sendGetLiveMonitorPersonalInfoRequest(...)
	
	// Requests the LiveMonitor user days
	public static synchronized String sendGetLiveMonitorDaysRequest(Socket TCPSocket) throws IOException
	{
		// Send the get_livemonitor_days request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("GET_LIVEMONITOR_DAYS");
		
		// Receives the Server answer (the number of days sinve the subscription of the user to the live monitor)
		String response  = in.readLine();
		return response;
	} // sendGetLiveMonitorDaysRequest(...)
	
	// Requests the server the user LiveMonitor data file
	public static synchronized String [] sendGetLiveMonitorMonitorDataRequest(Socket TCPSocket) throws IOException
	{
		// Sends the get_livemonitor_monitordata request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		ArrayList <String> strs = new ArrayList <String>();
		out.println("GET_LIVEMONITOR_MONITORDATA");
		
		// Reads the output lines from the Socket until the end marker
		String line;
		while (	(line = in.readLine()) != null && !line.equals("ENDOF_MONITORDATA") )
		{
			strs.add(line);
		}
		
		// Return the information read from the Socket
		if (strs.size() <= 0) return null;
		else
		{
			String [] result = new String [strs.size()];
			result = strs.toArray(result);
			return result;
		}
	} // sendGetLiveMonitorMonitorDataRequest(...)
	
	// Sends the request to delete the Live Monitor settings
	public static synchronized String sendQuitLiveMonitorRequest(Socket TCPSocket) throws IOException
	{
		// Send the quit_livemonitor request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("QUIT_LIVEMONITOR");
		
		// Receives and return the Server answer
		String response  = in.readLine();
		return response;
	} // sendQuitLiveMonitorRequest(...)
	
	// Sends the livemonitor reconfiguration information to the server
	public static synchronized String sendReconfigLiveMonitorRequest(Socket TCPSocket, String name, String surname, String phoneNum, String email) throws IOException
	{
		// Sends the reconfig_livemonitor request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("RECONFIG_LIVEMONITOR");
		out.println(name);
		out.println(surname);
		out.println(phoneNum);
		out.println(email);
		
		// Receives and return the Server answer
		String response  = in.readLine();
		return response;
	} // sendReconfigLiveMonitorRequest(...)
	
	// Sends the remote guest connection request to the server
	public static synchronized String sendGuestRemoteConnectionRequest(Socket TCPSocket, String remotePath) throws IOException
	{
		// Sends the remote_connection_guest request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("REMOTE_CONNECTION_GUEST");
		out.println(remotePath);
		
		// Receives and return the Server answer
		String response  = in.readLine();
		return response;
	} // sendGuestRemoteConnectionRequest(...)
	
	// Sends the remote non-guest connection request to the server
	public static synchronized String sendNonGuestRemoteConnectionRequest(Socket TCPSocket, String remotePath, String username, String password) throws IOException
	{
		// Sends the remote_connection_nonguest request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("REMOTE_CONNECTION_NONGUEST");
		out.println(remotePath);
		out.println(username);
		out.println(password);
		
		// Receives and return the Server answer
		String response  = in.readLine();
		return response;
	} // sendNonGuestRemoteConnectionRequest(...)
	
	// Used to check if the video ripping functionality is installed on the server or not. Return true if it is otherwise returns false
	public static synchronized boolean checkIfServerHasVideoRippingInstalled(Socket TCPSocket)
	{	
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
			PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
			// Sent to the Server the message
			out.println("IS_VIDEORIP_AVAILABLE");
			
			// Receives the Server answer
			TCPSocket.setSoTimeout(5000);
			String response = in.readLine();
			TCPSocket.setSoTimeout(0);
			if (response.equals("true")) return true;
			else return false;
		}
		catch (Exception e)
		{
			try { TCPSocket.setSoTimeout(0); } catch (Exception e1) {;;;} // a read that timed out left its 5 s limit
			return false;
		}
		
	} // checkIfServerHasVideoRippingInstalled(...)
	
	// Gets the preferred video ripping language
	public static synchronized String getServerVideoRippingPreferredLanguage(Socket TCPSocket)
	{
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
			PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
			// Sent to the Server the message
			out.println("GET_VIDEORIP_PREF_LANG");
			// Receives the Server answer
			return in.readLine();
		}
		catch (Exception e)
		{
			return null;
		}
	} // getServerVideoRippingPreferredLanguage(...)
	
	// Sets a new preferred video ripping language
	public static synchronized void setServerVideoRippingPreferredLanguage(Socket TCPSocket, String lang)
	{
		try {
			PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
			// Sent to the Server the message
			out.println("SET_VIDEORIP_PREF_LANG");
			out.println(lang);
		}
		catch (Exception e)
		{
			return;
		}
	} // setServerVideoRippingPreferredLanguage(...)
	
	// Checks if the specified user exist on the server. It returns the server answer as a string
	public static String sendDoesUserExistsRequest(Socket TCPSocket, String username) throws IOException
	{
		// Sends the does_user_exists request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("DOES_UBUNTU_USER_EXISTS");

		String response1 = in.readLine(); // It is possible that the server side doesn't recognizes the "DOES_UBUNTU_USER_EXISTS" message because it is unknow to it
		if (response1.equals("ERROR_UNKNOW_REQUEST")) return response1;
		
		// Sends the required username for what we want to know if it is known to the system or not
		out.println(username);
		
		// Receives the answer and return it
		String response = in.readLine();
		return response;
	} // sendDoesUserExistsRequest(...)
	
	// Checks if the given login credentials information derives from an existing user or not. It returns the server answer as a string
	public static String sendDoesUserPasswordMatchRequest(Socket TCPSocket, String username, String password) throws IOException
	{
		// Sends the does_user_password_match request to the server
		BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
		PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
		out.println("DOES_UBUNTU_USER_PASSWORD_MATCH");

		String response1 = in.readLine(); // It is possible that the server side doesn't recognizes the "DOES_UBUNTU_USER_PASSWORD_MATCH" message because it is unknow to it
		if (response1.equals("ERROR_UNKNOW_REQUEST")) return response1;
		
		// Sends the login credentials
		out.println(username);
		out.println(password);
		
		// Receives the answer and return it
		String response = in.readLine();
		return response;
	} // sendDoesUserPasswordMatchRequest(...)
	
	public static void setBDMV(Socket TCPSocket)
	{
		try
		{
			PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
			out.println("SET_BDMV_OUTPUT");
		}
		catch (Exception e)
		{
			return;
		}
		
	} // setBDMV()
	
	public static void unsetBDMV(Socket TCPSocket)
	{
		try
		{
			PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
			out.println("UNSET_BDMV_OUTPUT");
		}
		catch (Exception e)
		{
			return;
		}
		
	} // unsetBDMV()
	
	public static boolean isBDMVset(Socket TCPSocket)
	{
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
			PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
			out.println("IS_BDMV_OUTPUT_SET");
			TCPSocket.setSoTimeout(5000);
			String response = in.readLine();
			TCPSocket.setSoTimeout(0);
			
			if (response.equals("true")) return true;
			else return false;
		}
		catch (Exception e)
		{
			try { TCPSocket.setSoTimeout(0); } catch (Exception e1) {;;;} // a read that timed out left its 5 s limit
			return false;
		}
	} // isBDMVset()
	
	public static boolean isVideoRipAccepted(Socket TCPSocket)
	{
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(TCPSocket.getInputStream()));
			PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
			
			out.println("IS_VIDEORIP_ACCEPTED");
			
			TCPSocket.setSoTimeout(5000);
			String response = in.readLine();
			TCPSocket.setSoTimeout(0);
			
			if (response.equals("false")) return false;
			else return true;
			
		}
		catch (Exception e)
		{
			try { TCPSocket.setSoTimeout(0); } catch (Exception e1) {;;;} // a read that timed out left its 5 s limit
			return true; // The default behavior is without the video ripping inhibition
		}
		
	} // isVideoRipAccepted()
	
	public static synchronized void sendSetVideoRipAccepted(Socket TCPSocket)
	{
		try
		{
			PrintWriter out = new PrintWriter(TCPSocket.getOutputStream(), true);
			out.println("ACCEPT_VIDEORIP");
		}
		catch (Exception e) {;;;}
	} // sendSetVideoRipAccepted()
	
} // KinoClientTcpCommunication
