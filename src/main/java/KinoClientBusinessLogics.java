/*
 * Connects a Swing client to a LAN server and drives it. A UDP sweep of every host in each local
 * IPv4 /24 finds servers, and a TCP socket to port 3430 then carries every request through
 * KinoClientTcpCommunication, with results passed to KinoClientJFrame. One shared instance holds
 * the connection state (TCPSocket, serverAddress, serverFound, kinoServerIP), which background
 * threads read and write. The search thread fills it, a keep-alive thread probes it every five
 * seconds, and handleLostConnection resets it when the link fails or a request makes the server
 * change network or reboot. Live-monitor records fetched by getLMLogData are kept in a list that
 * the create...Dataset methods turn into JFreeChart time series.
 */
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.text.ParseException;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.JOptionPane;

import org.jfree.data.time.Minute;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

/**
 * Each server operation the GUI triggers lives here. Long-running ones start their own threads and
 * report to the frame, while the others block the caller and return the server's reply or a
 * fallback value such as null, false or an error string.
 */
public class KinoClientBusinessLogics {

	//singleton design pattern

	private static KinoClientBusinessLogics instance = null;
	/**
	 * Receives every GUI update and dialog request. setKinoClientJFrame is the way to replace it,
	 * because getInstance ignores its argument once the instance exists.
	 */
	private KinoClientJFrame kinoClientJFrame = null;

	/**
	 * the UDP port on which every KinoServer listens for discovery messages from clients
	 */
	private static final int SERVER_DISCOVERY_PORT = 3428;
	/**
	 * the default UDP port on which a client listens for discovery replies from servers
	 */
	private static final int CLIENT_DEFAULT_DISCOVERY_PORT = 3555;
	
	/**
	 * the port to which every KinoServer opens a ServerSocket and accepts tcp connections from clients 
	 */
	private static final int SERVER_REQUESTS_PORT = 3430;

	/**
	 * the port to which this client listen for discovery replies from servers
	 */
	private int CLIENT_DISCOVERY_PORT = CLIENT_DEFAULT_DISCOVERY_PORT;



	//network data of connected server
	public Socket TCPSocket = null;
	/**
	 * Holds display text, not a bare address. It is the localized not-found message until a server
	 * connects, then the address with " (dhcp)" or " (static)" appended.
	 */
	String kinoServerIP = "";

	boolean serverFound=false;
	/**
	 * Bare address of the chosen server. While it is non-null, getServerAddress returns null
	 * without searching, so handleLostConnection must clear it before a new search can find
	 * anything.
	 */
	public String serverAddress=null;

	/**
	 * Server settings read in handleServerFound. These defaults stand until then, and all of them
	 * are restored if any of those reads throws.
	 */
	public boolean isETH = true;
	public boolean isDHCP = true;
	public String rippingOpt =  "flac";


	/**
	 * Text after the "KinoServerOK:" prefix of the last discovery reply. The search thread maps
	 * "DHCP" or "STATIC" to the display suffix.
	 */
	private String dhcpOrStatic = null;


	/**
	 * Set by startFindServerThread. handleServerFound and the 30-second timeout both set it back
	 * to null, and the timeout acts only while it is non-null.
	 */
	public FindServerIPClientThread searchingServerThread= null;

	/**
	 * Replaced by getLMLogData and read by every create...Dataset method, so getLMLogData must run
	 * first. The datasets come back empty while this is null or empty.
	 */
	private java.util.ArrayList<MonitorData> allLiveMonitorMonitorData = null;


	/**
	 * Written by a thread started in handleServerFound, so readers may see these defaults until
	 * that thread finishes. A null language reply falls back to "English".
	 */
	public boolean serverHasVideoRipping = true;
	public String serverVideoRippingPreferredLang = "English";


	/**
	 * class constructor
	 */
	private KinoClientBusinessLogics(KinoClientJFrame kinoClientJFrame) {
		this.kinoClientJFrame  = kinoClientJFrame;
		// The not-found message gives the GUI something to show before discovery completes.
		this.kinoServerIP = kinoClientJFrame.KStrings.ServerNotFoundString;
		return;
	}

	public void setKinoClientJFrame(KinoClientJFrame kcjf) {
		this.kinoClientJFrame = kcjf;
	}

	public void updateBusinessLogicsStrings(KinoStrings KStrings) {

		// Only the not-found text is localized. Once a server is found, kinoServerIP holds its
		// address and is left alone.
		if(this.serverFound == false) {
			this.kinoServerIP = KStrings.ServerNotFoundString;
		}

		return;
	}

	/**
	 * Double-checked locking. The outer test skips the lock after creation, and the inner one
	 * stops two threads that both saw null from building two instances. Only the first caller's
	 * frame is kept.
	 */
	public static KinoClientBusinessLogics getInstance(KinoClientJFrame kinoClientJFrame) {
		if (instance == null) { 
			synchronized (KinoClientBusinessLogics.class) {
				if (instance == null) {
					instance = new KinoClientBusinessLogics(kinoClientJFrame); 
				}
			}
		}
		return instance; 
	}

	public void sendNewRippingOpt(String ro) {

		try {
			// Anything other than exactly "mp3" or "wav" is sent as "flac", including null, empty
			// text or a different letter case. Send failures are swallowed.
			if((ro==null) || (ro.isEmpty())   ||  !(ro.equals("mp3") || ro.equals("wav"))   ) {
				KinoClientTcpCommunication.sendNewAudioRippingOptionToServer(this.TCPSocket, "flac");
			}else {
				KinoClientTcpCommunication.sendNewAudioRippingOptionToServer(this.TCPSocket, ro);
			}
		}catch(Exception e) {

		}


	}

	/**
	 * Instructs the server to try to connect to a Wi-Fi network. In the process it asks for the Wi-Fi SSID
	 * and the security password via JDialogs and depending on the server's reply (connected, authentication not successful or error)
	 * it shows JDialogs signalling each case
	 */
	public void handleConnectionToWifi () {



		// The SSID query runs on this worker, while the calling thread goes on to start the
		// searching animation right after start().
		new Thread() {
			public void run() {

				String[] ssidS = null;
				try {
					ssidS = KinoClientTcpCommunication.getAllWIFISSIDs(TCPSocket);

				}catch(Exception e) {
					ssidS = null;
				}

				// Checked only after the blocking query returns, so a reply that arrives after
				// cancellation shows nothing.
				if(KinoClientBusinessLogics.this.kinoClientJFrame.jDialogLoadingWifi == null) {
					return;//user canceled the operation
				}
				kinoClientJFrame.stopLookingForWifiAnimation();
				// A null list shows the no-Wi-Fi dialog, including a null produced when the query
				// threw.
				if(ssidS==null) {
					//no wifi found on server
					kinoClientJFrame.showNoWifiFoundDialog();
				}else {
					String selected = KinoClientBusinessLogics.this.kinoClientJFrame.chooseWifiSSIDViaDialog(ssidS);
					if(selected == null) {
						return;//user canceled the operation
					}
					String password = KinoClientBusinessLogics.this.kinoClientJFrame.askPasswordViaDialog(KinoClientBusinessLogics.this.kinoClientJFrame.KStrings.askWifiPasswordViaDialog_message , KinoClientBusinessLogics.this.kinoClientJFrame.KStrings.askWifiPasswordViaDialog_title);
					// An empty password is handled like a cancel.
					if(password == null || "".equals(password)) {
						return;//user canceled the operation
					}

					String outcome = null;
					try {

		

						// The authentication animation starts on its own thread so the blocking
						// connectToWifi call can begin at once.
						new Thread() {
							public void run() {
								kinoClientJFrame.startLookingForWifiAuthenticationAnimation();
							}
						}.start();


						outcome = KinoClientTcpCommunication.connectToWifi(TCPSocket, selected, password);
						

						kinoClientJFrame.stopLookingForWifiAuthenticationAnimation();

						// Replies are matched exactly. Any other non-null reply counts as success,
						// which resets the connection state so the client must search again. A
						// null reply throws NullPointerException here and ends in the error branch
						// below.
						if(outcome.equals("Connection Error")) {
							kinoClientJFrame.showErroneousConnectionToWifiMessage();
						}else if(outcome.equals("Authentication failed")) {
							kinoClientJFrame.showUnsuccessfulConnectionToWifiMessage();
						}else{
							handleLostConnection();
							kinoClientJFrame.showSuccessfulConnectionToWifiMessage();
						}






					}catch(Exception e) {
						outcome = null;
						kinoClientJFrame.stopLookingForWifiAuthenticationAnimation();
						kinoClientJFrame.showErroneousConnectionToWifiMessage();
					}

				}

			}

		}.start();


		kinoClientJFrame.startLookingForWifiAnimation();



	}

	public void handleServerUpgdate () {

		new Thread() {
			public void run() {

				String outcome = null;
				try {
					outcome = KinoClientTcpCommunication.sendupdateUpgradeRequest(TCPSocket);



				}catch(Exception e) {
					outcome = null;
				}

				// The connection state is reset and the done dialog shown whatever the outcome,
				// even when the request threw.
				handleLostConnection();

				kinoClientJFrame.showUpgdateDoneDialog();

			}
		}.start();

		kinoClientJFrame.startLookingForUpgdateAnimation();
	}
	
	public void handleMinimServerInstallation() {

		
		new Thread() {
			public void run() {

				String outcome = null;
				
				try {
					// Waits one second before sending, while the caller starts the installation
					// animation.
					java.lang.Thread.sleep(1000);
					outcome = KinoClientTcpCommunication.sendMinimServerInstallationdRequest(TCPSocket);
				} catch (Exception e2) {
					outcome = "ERROR";
				}
				
				
				

				// Exceptions become "ERROR" above, so outcome is never null here. Only the exact
				// success reply resets the connection; any other reply stops the animation and
				// shows the failure dialog.
				if(outcome.equals("MINIM_INSTALLED")) {
					handleLostConnection();
					kinoClientJFrame.showMinimServerInstallationDoneDialog(true);
				}else {			
					kinoClientJFrame.stopLookingForMinimServerInstallAnimation();
					kinoClientJFrame.showMinimServerInstallationDoneDialog(false);
				}



			}
		}.start();

		kinoClientJFrame.startLookingForMinimServerInstallAnimation();
	}

	/**
	 * looks for connected KinoServers by sending a UDP discovery message to every host of each local IPv4 subnet. The found servers IPs
	 * are sorted as integers in a TreeSet; if more than one server replies, the user is asked which one to use
	 * 
	 * @return null if a server address is already known, if it didn't find any connected KinoServers or on error, the server's ip address otherwise
	 */
	synchronized public String getServerAddress() {

		if(this.serverAddress != null) {
			return null;
		}

		DatagramSocket socket = null;
		byte[] outBuf = new byte[256];


		DatagramSocket responseSocket = null;
		
		// Binds the reply socket at CLIENT_DISCOVERY_PORT and moves up one port after each
		// SocketException. The field keeps the last port tried, so a later search starts there
		// rather than at 3555. If every port up to 65534 fails, the search returns null.
		while(  (responseSocket == null)   && (CLIENT_DISCOVERY_PORT<65535) ) {
			try {
				responseSocket = new DatagramSocket(CLIENT_DISCOVERY_PORT); // Store response from the server

			}catch(SocketException se) {
				responseSocket = null;
				CLIENT_DISCOVERY_PORT++;
			}
		}

		

		if(responseSocket == null) {
			
			return null;
		}


		try {

			//Step 1 : Create a DatagramSocket.
			socket = new DatagramSocket( );

			// The reply port travels in the payload because the bind loop may have moved it away
			// from the default.
			String str =  "helloKinoServer:"+CLIENT_DISCOVERY_PORT;
			outBuf = str.getBytes();

			//Step 2 : Create a DatagramPacket to send the data.
			DatagramPacket packet = new DatagramPacket(outBuf, outBuf.length, null, SERVER_DISCOVERY_PORT); // the address is set for each host below

			java.util.ArrayList<String> headersIPs = findPossibleHeadersLanIPs();
		
			
			
			java.util.Iterator<String> it = headersIPs.iterator();
			while(it.hasNext()) {
				String headerIPs = it.next();
				// Hosts 0 to 254 of each prefix are addressed. An interface address w.x.y.z gives
				// prefix "w.x.y.", which leads to 255 packets to w.x.y.0 through w.x.y.254 on
				// SERVER_DISCOVERY_PORT.
				for(int i=0; i<255;i++) {
					packet.setAddress(InetAddress.getByName(headerIPs+i));					
					//Step 3 : Send the Datagram to every host of the subnet.
					socket.send(packet);
				}
				
			}
			
		

			socket.close();


			byte[] buf = new byte[256];
			
			// The comparator orders addresses by numeric octets and treats identical addresses as
			// equal, so several replies from one server count once.
			TreeSet<String> ipsFound = new TreeSet<String>(new IPStringsComparator());

			long now = System.currentTimeMillis();

			long waitingMillis = 5000;

			// Collects replies for about five seconds. Each receive waits at most one second, so
			// the loop can run up to a second past the deadline.
			while(System.currentTimeMillis()<now+waitingMillis) {



				buf = new byte[256];
				packet = new DatagramPacket(buf, buf.length);
				responseSocket.setSoTimeout(1000);
				try{
					responseSocket.receive(packet);
				}catch(java.net.SocketTimeoutException ste) {
					//timeout just go on
				}

				// After a timeout, the packet still holds the fresh zero-filled buffer. The
				// decoded text cannot then start with the reply prefix, so that pass adds nothing.
				String received = new String(packet.getData(), 0, packet.getLength());
				InetAddress replyAddress = packet.getAddress();



				// The thirteen characters skipped are the prefix "KinoServerOK:". With several
				// repliers, only the last reply's mode is kept.
				if (received != null && received.startsWith("KinoServerOK:")) {

					// the reply tells whether the server uses DHCP or a static address

					this.dhcpOrStatic = received.substring(13);

					// The datagram's sender address is recorded, not anything in the payload.
					String serverIP = replyAddress.getHostAddress();
					ipsFound.add(serverIP);


				}

			}

			responseSocket.close();


			// With no replies the result is null. A single reply is adopted directly, and with
			// several the frame asks the user, whose choice is stored and returned.
			if(ipsFound.size() <=0) {
			
				return null;
			}else if(ipsFound.size()==1) {
				this.serverAddress = ipsFound.first();
				return this.serverAddress;
			}else {

				this.serverAddress = this.kinoClientJFrame.askWhichKinoServer(ipsFound.toArray(new String[ipsFound.size()]));

				return this.serverAddress;
			}



		}catch (Exception e) {

			// Both sockets are closed on any failure, including a failed name lookup or send.
			if(socket!=null) {
				socket.close();
			}
			if(responseSocket!=null) {
				responseSocket.close();
			}

			return null;
		}






	}

	/**
	 * Reduces every non-loopback IPv4 address of every interface to its first three octets plus a
	 * trailing dot. IPv6 addresses are skipped, and an empty list means nothing is swept.
	 */
	private java.util.ArrayList<String> findPossibleHeadersLanIPs() throws Exception{

		java.util.Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

		java.util.ArrayList<String> headers = new java.util.ArrayList<String>();

		while(networkInterfaces.hasMoreElements()) { // net interface of the client
			NetworkInterface networkInterface = networkInterfaces.nextElement();

			java.util.Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
			while (inetAddresses.hasMoreElements()) {
				InetAddress addr = inetAddresses.nextElement();
				
				if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address)) {
					String headerIPs = addr.getHostAddress();
					String[] nums = headerIPs.split("\\.");
					headerIPs = nums[0]+"."+nums[1]+"."+nums[2]+".";
					headers.add(headerIPs);
				}
			}	

		}



		return headers;

	}



	/**
	 * starts a background thread that searches the LAN for a KinoServer
	 */
	public void startFindServerThread() {
		this.searchingServerThread = new FindServerIPClientThread();
		this.searchingServerThread.start();
	}

	/**
	 * sets all the server connection data to "null" or its default/neutral value and then asks the frame
	 * to update the GUI with these data
	 */
	private void handleLostConnection() {
		// Clearing TCPSocket also stops the keep-alive thread at its next check. Clearing
		// serverAddress lets getServerAddress search again.
		this.serverFound=false;
		this.serverAddress=null;
		this.TCPSocket=null;

		kinoClientJFrame.updateGUIonLostConnection();

	}

	/**
	 * Repeats discovery once a second until a TCP connection to a found server opens. It also
	 * stops once hopeless is set, either by the timeout thread or by an interrupt during the
	 * sleep.
	 */
	class FindServerIPClientThread extends Thread {
		boolean hopeless = false;

		private FindServerIPClientThread() {}

		public void run() {

			String address=null;
			while((!hopeless) && (address==null)) {

				try {
					java.lang.Thread.sleep(1000);
				} catch (InterruptedException e1) {
					hopeless = true;
				}

				address=getServerAddress();
				if((address != null) && (!hopeless)) {
					serverFound=true;
					try {
						// A failed connect undoes serverFound, and the loop keeps going.
						TCPSocket = new Socket(address, SERVER_REQUESTS_PORT);
					}catch(Exception e) {
						serverFound=false;
						address=null;
						TCPSocket = null;
					}

					if((serverFound == true) &&  (!hopeless)) {

						kinoServerIP = address;
						// The suffix comes from the discovery reply. Any text other than "DHCP" or
						// "STATIC" leaves the bare address.
						if(dhcpOrStatic != null) {
							if("DHCP".equals(dhcpOrStatic))	{
								kinoServerIP += " (dhcp)";
							}else if("STATIC".equals(dhcpOrStatic)){
								kinoServerIP += " (static)";
							}
						}


					}

				}


				if ( (serverFound==true) && (TCPSocket != null) &&  (!hopeless) ) { //I have found a server

					handleServerFound();
					break;
				}
			}
		}

	}



	private void handleServerFound() {


		// Clearing the field before anything else stops the 30-second timeout from reporting that
		// no server was found once one is connected.
		searchingServerThread = null;

		// The keep-alive starts before the settings reads, so a dead link is caught even if these
		// reads hang.
		stillAliveClientThread t = new stillAliveClientThread();
		t.start();

		String ssid = null;
		try{
			ssid = KinoClientTcpCommunication.GetServerWifiSSIDViaTCP(this.TCPSocket);
			// Both flags go through Boolean.parseBoolean, so any reply other than "true" (in any
			// case) reads as false.
			this.isDHCP = Boolean.parseBoolean(KinoClientTcpCommunication.hasServerDynamicIp(TCPSocket));
			this.isETH =  Boolean.parseBoolean(KinoClientTcpCommunication.isServerEthConnected(TCPSocket));
			this.rippingOpt = KinoClientTcpCommunication.getServerAudioRippingOption(TCPSocket);
			
			// an obsolete server program gets replaced and the server rebooted
			if(checkServerVersion(this.TCPSocket))
				return;

		}catch(Exception e) {
			// A failure in any read restores every default, overwriting values already read before
			// the failure, including the SSID.
			ssid = null;
			this.isDHCP = true;
			this.isETH = true;
			this.rippingOpt = "flac";
		}
		
		if(kinoServerIP!= null) {
			// Rewrites the suffix from the DHCP flag reported over TCP, which overrides the
			// discovery reply. The text before the first space is kept, so "w.x.y.z (dhcp)" with
			// isDHCP false becomes "w.x.y.z (static)".
			if((false==isDHCP) && !kinoServerIP.equals(" (static)")) {

				String ipStr = kinoServerIP.split(" ")[0];
				kinoServerIP = ipStr+" (static)";
				
			}else if(isDHCP && !kinoServerIP.equals(" (dhcp)")) {
				String ipStr = kinoServerIP.split(" ")[0];
				kinoServerIP = ipStr+" (dhcp)";

					
			}
		}


		kinoClientJFrame.updateGUIOnServerFound(this.kinoServerIP, ssid);
		kinoClientJFrame.stopLookingForServersAnimation();


		// Warns when ten or fewer days remain. A failed or non-numeric reply is ignored.
		if(isLiveMonitorOn()) {

			try {
				int nDays = getLiveMonitorRemainingDays();
				if(nDays<=10) {
					kinoClientJFrame.showRemainingLiveMonitorDaysMessage(nDays);
				}
			}catch(Exception e) {
			}

		}
		
		// start server updates thread
		UpdateThread updateThread = new UpdateThread(KinoClientJFrame.kinoServerManagerVersion,this.kinoClientJFrame);
		updateThread.start();
		
		
		// check if server has video rip

		new Thread() {
			public void run() {
				// Runs on its own thread, so the fields it writes are read elsewhere without
				// waiting for it.
				serverHasVideoRipping = KinoClientTcpCommunication.checkIfServerHasVideoRippingInstalled(TCPSocket);
				if(serverHasVideoRipping) {
					serverVideoRippingPreferredLang = KinoClientTcpCommunication.getServerVideoRippingPreferredLanguage(TCPSocket);
				}
				
				if(serverVideoRippingPreferredLang == null)
					serverVideoRippingPreferredLang="English";
			}
		}.start();
		
		
		
	}
	
	/**
	 * Returns true only when an outdated server program was replaced and a reboot requested, which
	 * tells handleServerFound to stop. The version is the second space-separated token of the
	 * reply; a null reply or a single token leaves it null.
	 */
	private boolean checkServerVersion(Socket TCPSocket) {
		
		String kVerStr = getServerProgramVersion();

		
		String version = null;
		try {
			version = kVerStr.split(" ")[1];
		}catch(Exception e) {
			version = null;
		}
		
		
		if(UpdateThread.isCorrectVersionString(version))	
			return false;

		if(checkNfixObsoletekinoserverjar(kVerStr) ==true)
			return true;
		
		return false;
	}
	
	
	private boolean checkNfixObsoletekinoserverjar(String vStr) {
		// The whole reply is parsed as a float. The value stays -1 when parsing fails, for example
		// when text comes before the number.
		float versionf = -1;
		try {
			versionf = Float.parseFloat(vStr);
		}catch(Exception e) {
			// a name before the number, or no version at all: obsolete too
		}
		
		// Taken when parsing failed or the number is below Float.MAX_VALUE. The branch has the
		// server fetch a replacement program file through a shell command, then requests a reboot,
		// which also resets the connection state, and reports true.
		if(versionf == -1 || versionf <  Float.MAX_VALUE ) {
			
			//download the new kinoserver.jar
			serverExecBash(" wget https://download.vendor.example/kinoserver.jar -P /kinosw/  ; echo $! | wait ; mv  /kinosw/kinoserver.jar.1 /kinosw/kinoserver.jar ;  ")  ;
        	//reboot server
			handleRebootRequest();
			kinoClientJFrame.showSoftwareUpdatedThenRebootDialog();
			return true;
		}

		return false;
		
	}
	
	
	

	/**
	 * A non-numeric reply throws NumberFormatException to the caller.
	 */
	private int getLiveMonitorRemainingDays() throws Exception{
		String str = KinoClientTcpCommunication.sendGetLiveMonitorDaysRequest(this.TCPSocket);
		int nDays = Integer.parseInt(str);
		return nDays;
	}

	
	/**
	 * Probes the link every five seconds. It exits when interrupted, when TCPSocket has been
	 * cleared, or after the first failed probe, which resets the connection state.
	 */
	private class stillAliveClientThread extends Thread {

		public void run() {
			while(true) {
				try {
					java.lang.Thread.sleep(5000);
				} catch (InterruptedException e) {
					break;
				}

				if(TCPSocket==null) {
					break;
				}

				try {
					KinoClientTcpCommunication.stillAliveRequest(TCPSocket);
				} catch (Exception e) {
					handleLostConnection();
					break;
				}
			}
		}
	}


	



	/**
	 * The connection state is reset whatever the reply, so the client has to search again. A
	 * failed request returns null.
	 */
	public String sendStaticIpRequest(String staticIP) {

		String outcome = null;
		try {
			outcome = KinoClientTcpCommunication.sendSetStaticIpRequest(TCPSocket, staticIP);
		}catch(Exception e) {
			outcome = null;
		}

		handleLostConnection();

		return outcome;
	}

	/**
	 * Unlike the address changes, this request keeps the connection.
	 */
	public String sendSetNewHostnameRequest(String hostname) {

		String outcome = null;
		try {
			outcome = KinoClientTcpCommunication.sendSetNewHostnameRequest(TCPSocket, hostname);
		}catch(Exception e) {
			outcome = null;
		}

		return outcome;
	}

	public void sendUpdateOwnCloudIPIpRequest() {

		
		try {
			// Errors are swallowed and nothing is reported back.
			KinoClientTcpCommunication.sendSetOwnCloudIpRequest(this.serverAddress,TCPSocket);
		}catch(Exception e) {

		}	

		
	}

	public void sendDynamicIpRequest() {

		

		try {
			KinoClientTcpCommunication.sendSetDynamicIpRequest(this.serverAddress,TCPSocket);
		}catch(Exception e) {

		}		

		// Reset even when the request failed, because the exception is swallowed above.
		handleLostConnection();
	}

	public void handleChangeOfPassword(String user, String password) {


		try {
			// Errors are swallowed, so the caller gets no sign of failure.
			KinoClientTcpCommunication.sendChangePasswordRequestToServer(TCPSocket, user, password);
		}catch(Exception e) {

		}

	}


	public void handleConnectionToEthernet() {

		try {
			KinoClientTcpCommunication.connectToEthernet(TCPSocket);
		}catch(Exception e) {

		}

		// The connection state is reset and the Ethernet message shown after the request, whatever
		// its outcome.
		handleLostConnection();

		kinoClientJFrame.showSuccessfulConnectionToEthernetMessage();
	}


	public void handleShutDownRequest() {

		try {
			KinoClientTcpCommunication.shutDown(TCPSocket);
		}catch(Exception e) {

		}

		// The connection state is reset after the request; errors are ignored.
		handleLostConnection();
	}


	public void handleRebootRequest() {

		try {
			KinoClientTcpCommunication.reboot(TCPSocket);
		}catch(Exception e) {

		}

		// Also reached from checkNfixObsoletekinoserverjar during connection setup.
		handleLostConnection();
	}


	public String[] getServerStatsToShow() {
		String[] outcome = null;

		try {
			// Null stands for any failure, so callers cannot tell an empty reply from a lost link.
			outcome = KinoClientTcpCommunication.sendRequestAndGetStatsFromServer(TCPSocket);
		}catch(Exception e) {
			outcome = null;
		}

		return outcome;

	}
	
	public String getServerVideoRippingProgressToShow() {
		
		String outcome = null;
		try {
			outcome = KinoClientTcpCommunication.sendRequestAndGetVideoRippingProgressFromServer(TCPSocket);
		}catch(Exception e) {
			outcome = null;
		}
		
		return outcome;
		
	}


	public void startTimeOutLookingForServersThread() {
		// Each call starts an independent timer; none is kept, so none can be cancelled from here.
		new stopServersSearchThread().start();
	}

	private class stopServersSearchThread extends Thread{
		public void run() {

			try {
				// An interrupt during the 30-second wait cancels the timeout.
				java.lang.Thread.sleep(30000);
			} catch (InterruptedException e) {
				return;
			}

			// the search may end (and clear the field) at any moment: its thread is taken once
			FindServerIPClientThread searching = KinoClientBusinessLogics.this.searchingServerThread;
			// Does nothing while the frame's askingWhichKinoServer flag is set, so a pending
			// choice among servers is not cut short.
			if((searching != null) && (!KinoClientBusinessLogics.this.kinoClientJFrame.askingWhichKinoServer)) {

				
				kinoClientJFrame.stopLookingForServersAnimation();
				// Setting hopeless makes the search thread stop at its next check; it is not
				// interrupted.
				searching.hopeless = true;
				searchingServerThread=null;
				
				kinoClientJFrame.showNoServerFoundDialog();
				
			}


		}
	}

	public void startReconnectServerThread() {
		// This thread is not stored in searchingServerThread, so the 30-second timeout never marks
		// it hopeless.
		new FindServerIPClientThread().start();
	}

	/**
	 * sends a request to a remote KinoServerTcpServer so that it downloads a .deb package from the remote url, then asks it to install it
	 * 
	 * @param uRL the url pointing to a .deb file to be downloaded
	 */
	public void handlePlexUpdateRequest(String uRL) {


		new Thread() {
			public void run() {

				try {

					// Download comes first. Only "FILE_FOUND" leads to installation and
					// "FILE_NOT_FOUND" shows its own dialog, while null, "EXCEPTION" or any other
					// reply reaches the generic error dialog.
					String outcomeDownload = KinoClientTcpCommunication.sendDownloadPlexDebDownloadRequest(TCPSocket, uRL);

					if((outcomeDownload==null) || (outcomeDownload.equals("EXCEPTION"))) {
						throw new Exception();
					}else {

						if(outcomeDownload.equals("FILE_NOT_FOUND")) {
							kinoClientJFrame.showNoDownloadPlexUpdateDialog();
							return;
						}else if(outcomeDownload.equals("FILE_FOUND")) {

							//install the deb via tcp request

							kinoClientJFrame.updateLookingForUpdatePlexAnimation();

							// Disposes the shared root frame that JOptionPane uses for dialogs
							// without a parent.
							JOptionPane.getRootFrame().dispose();

							// The installer receives only the file name, the last '/'-separated
							// part of the URL: ".../dir/pkg.deb" gives "pkg.deb".
							String[] sections = uRL.split("/");
							String fileName = sections[sections.length-1];

							String outcomeInstall = KinoClientTcpCommunication.sendInstallPlexDebFileRequest(TCPSocket, fileName);


							kinoClientJFrame.stopLookingForUpdatePlexAnimation();

							// Only "FILE_NOT_FOUND" and "SUCCESS" return normally; anything else
							// falls through to the exception below.
							if((outcomeInstall==null) || (outcomeInstall.equals("EXCEPTION"))) {
								throw new Exception();
							}else {

								if(outcomeInstall.equals("FILE_NOT_FOUND")) {
									kinoClientJFrame.showNofilePlexUpdateDialog();
									return;
								}else if(outcomeInstall.equals("SUCCESS")) {
									kinoClientJFrame.showUpdatePlexDoneDialog();
									return;
								}

							}

							throw new Exception();

						}else {
							throw new Exception(); 
						}




					}
				}catch(Exception e) {
					kinoClientJFrame.showUnexpectedErrorWhilePlexUpdateDialog();
					return;
				}



			}
		}.start();

		// Started on the calling thread right after the worker, so it may begin after the worker's
		// first steps.
		kinoClientJFrame.startLookingForUpdatePlexAnimation();
	}

	public String getServerProgramVersion() {

		try {

			// Null on any failure; checkServerVersion then treats the version as missing.
			String outcome =  KinoClientTcpCommunication.sendGetServerProgramVersionRequest(TCPSocket);


			return outcome;

		}catch(Exception e) {

		}


		return null;
	}


	public String getServerHostname() {
		try {
			String outcome =  KinoClientTcpCommunication.sendGetHostnameRequest(TCPSocket);
			return outcome;
		}catch(Exception e) {
		}


		return null;
	}
	
	public String[] serverExecBash(String command) {
		try {
			// Passes the command text unchanged to the server. Returns the server's reply array,
			// or null if the request throws.
			String[] outcome =  KinoClientTcpCommunication.sendExecBashCommandRequest(TCPSocket, command);
			return outcome;
		}catch(Exception e) {
		}


		return null; 
	}

	public boolean isMinimServerInstalled() {
		try {
			String str =  KinoClientTcpCommunication.sendIsMinimServerInstalledRequest(TCPSocket);
			// Boolean.parseBoolean makes any reply other than "true" (in any case) false, and a
			// null reply also gives false.
			boolean b = java.lang.Boolean.parseBoolean(str);
			return b;
		}catch(Exception e) {
		}


		return false;
	}


	public boolean isLiveMonitorOn() {
		try {
			// Same parsing as above, so a failed request and a negative reply look the same.
			String str =  KinoClientTcpCommunication.sendIsLiveMonitorOnRequest(TCPSocket);
			boolean b = java.lang.Boolean.parseBoolean(str);
			return b;
		}catch(Exception e) {
		}


		return false;
	}

	public String isValidLiveMonitorActivationCode(String code) {
		try {
			String str =  KinoClientTcpCommunication.sendIsValidLiveMonitorActivationCodeRequest(TCPSocket,code);
			if(str != null)
				return str;
		}catch(Exception e) {
		}

		// no answer: the connection was lost
		return "connection_error";
	}


	public String configureNewLiveMonitor(String activationCode, String[] userData) {

		// Input checks come before any network call. A null or empty code, or userData without
		// exactly four entries, returns "input_error".
		if((activationCode == null) || activationCode.isEmpty()) {
			return "input_error";
		}

		if(userData.length != 4) {
			return "input_error";
		}

		try {
			String outcomeStr = KinoClientTcpCommunication.sendConfigLiveMonitorRequest(TCPSocket, activationCode, userData[0], userData[1], userData[2], userData[3]);

			// A "done" reply resets the connection state. Every reply, "done" included, is
			// returned, and a thrown request gives "error".
			if("done".equals(outcomeStr)) {
				handleLostConnection();
			}

			return outcomeStr;

		}catch(Exception e) {
			return "error";
		}
	}

	public String reconfigureLiveMonitor(String[] userData) {


		if(userData.length != 4) {
			return "input_error";
		}

		try {
			String outcomeStr = KinoClientTcpCommunication.sendReconfigLiveMonitorRequest(TCPSocket, userData[0], userData[1], userData[2], userData[3]);

			// Same reply handling as configureNewLiveMonitor, without the activation code.
			if("done".equals(outcomeStr)) {
				handleLostConnection();
			}

			return outcomeStr;

		}catch(Exception e) {
			return "error";
		}
	}


	public String[] getLiveMonitorPersonalInfo() {



		try {
			String[] data = KinoClientTcpCommunication.sendGetLiveMonitorPersonalInfoRequest(TCPSocket);

			// Any length other than four is rejected. A null reply throws inside the try and also
			// yields null.
			if(data.length != 4) {
				return null;
			}

			return data;

		}catch(Exception e) {
			return null;
		}

	}


	public String quitLiveMonitor() {
		try {
			String outcome = KinoClientTcpCommunication.sendQuitLiveMonitorRequest(TCPSocket);

			// Only "done" resets the connection; other replies are passed back unchanged.
			if("done".equals(outcome)) {
				handleLostConnection();
			}

			return outcome;

		}catch(Exception e) {
			return null;
		}
	}

	public int getLMLogData() {

		try {
			String[] data = KinoClientTcpCommunication.sendGetLiveMonitorMonitorDataRequest(TCPSocket);

			// On a null or empty reply, the previous list is kept and -1 returned.
			if(data==null || data.length<=0)
				return -1;

			this.allLiveMonitorMonitorData = new java.util.ArrayList<MonitorData>() ;
			MonitorData md = null;
			Gson gson = new Gson();

			for(int i=0; i<data.length; i++) {

				try {
					// Each array entry is one JSON record. Malformed entries are skipped, so the
					// count returned can be below data.length.
					md = gson.fromJson(data[i],  MonitorData.class);
				}catch(JsonSyntaxException jse) {
					md = null;
				}

				if(md!=null) {
					this.allLiveMonitorMonitorData.add(md);
				}

			}

			return allLiveMonitorMonitorData.size();

		}catch(Exception e) {
		}


		return -1;
	}
	//end of LiveMonitor methods


	public TimeSeriesCollection createTemperaturesDataset() {

		if((this.allLiveMonitorMonitorData != null) &&  (!this.allLiveMonitorMonitorData.isEmpty())) {


			TimeSeries cpuSeries = new TimeSeries("cpu");



			// Series are laid out from the first record only: one cpu series plus one per disk
			// whose name starts with "sd". Later records are read by the same indexes, so they
			// must list disks in the same order.
			MonitorData md = this.allLiveMonitorMonitorData.get(0);
			int nDisks = md.info_Dischi.length;
			int nRealDisks = 0;
			for(int i=0; i<md.info_Dischi.length; i++) {
				if(md.info_Dischi[i].nome_disco.startsWith("sd")) {
					nRealDisks++;
				}
			}

			TimeSeries diskSeries[] = new TimeSeries[nRealDisks] ;
			int indexDisk = 0;
			for(int i=0; i<nDisks; i++) {
				if(md.info_Dischi[i].nome_disco.startsWith("sd")) {
					diskSeries[indexDisk] = new TimeSeries(md.info_Dischi[i].nome_disco);
					indexDisk ++;
				}
			}



			int cpuTempInt = -1;
			int diskTempInt = -1;

			java.text.DateFormat sdformat = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			java.util.Date date = null;

			Iterator<MonitorData> it = this.allLiveMonitorMonitorData.iterator();
			while(it.hasNext()) {
				md = it.next();

				try {
					// Records whose timestamp does not match yyyy/MM/dd HH:mm:ss are skipped.
					// Matching ones are keyed by their minute, so the seconds are dropped.
					date = sdformat.parse(md.data);
				} catch (ParseException e) {
					date =  null;
				}

				if(date != null) {

					Minute minute = new Minute(date);

					//cpu

					String cpuTemp = md.cpu_temperatura.substring(0, md.cpu_temperatura.length()- 6);
					// The temperature text loses its last six characters before this parse, so an
					// eight-character value keeps its first two. Parse failures and negative
					// values are left out of the series.
					try {
						cpuTempInt = Integer.parseInt(cpuTemp);
					}catch(NumberFormatException nfe) {
						cpuTempInt = -1;
					}

					if(cpuTempInt>=0) {
						cpuSeries.add(minute, cpuTempInt);
					}

					//disks

					indexDisk = 0;
					// indexDisk counts only "sd" disks, which keeps it aligned with the series
					// built from the first record.
					for(int i=0; i<nDisks; i++) {
						if(md.info_Dischi[i].nome_disco.startsWith("sd")) {
							String diskTemp = md.info_Dischi[i].temperatura.substring(0, md.info_Dischi[i].temperatura.length()- 6);
							try {
								diskTempInt = Integer.parseInt(diskTemp);
							}catch(NumberFormatException nfe) {
								diskTempInt = -1;
							}

							if(diskTempInt>=0) {
								diskSeries[indexDisk].add(minute, diskTempInt);
							}
							indexDisk ++;
						}
					}

				}

			}





			final TimeSeriesCollection dataset = new TimeSeriesCollection();
			dataset.addSeries(cpuSeries);
			for(int i=0;i<nRealDisks;i++) {
				dataset.addSeries(diskSeries[i]);
			}


			return dataset;

		}



		return new TimeSeriesCollection();
	}


	public TimeSeriesCollection createCpuUsageDataset() {

		if((this.allLiveMonitorMonitorData != null) &&  (!this.allLiveMonitorMonitorData.isEmpty())) {


			TimeSeries cpuSeries = new TimeSeries("cpu %");



			MonitorData md = this.allLiveMonitorMonitorData.get(0);


			float cpuUseFloat = -1;


			java.text.DateFormat sdformat = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			java.util.Date date = null;

			Iterator<MonitorData> it = this.allLiveMonitorMonitorData.iterator();
			while(it.hasNext()) {
				md = it.next();

				try {
					date = sdformat.parse(md.data);
				} catch (ParseException e) {
					date =  null;
				}

				if(date != null) {

					Minute minute = new Minute(date);

					//cpu

					String cpuUse = md.cpu_uso.substring(0, md.cpu_uso.length()- 1);
					// The last character is removed before parsing. Values outside 0 to 100, or
					// unparsable ones, are skipped.
					try {
						cpuUseFloat = Float.parseFloat(cpuUse);
					}catch(NumberFormatException nfe) {
						cpuUseFloat = -1;
					}

					if(cpuUseFloat>=0 && cpuUseFloat<=100) {
						cpuSeries.add(minute, cpuUseFloat);
					}

				}

			}





			final TimeSeriesCollection dataset = new TimeSeriesCollection();
			dataset.addSeries(cpuSeries);


			return dataset;

		}



		return new TimeSeriesCollection();
	}

	public TimeSeriesCollection createRamUsageDataset() {

		if((this.allLiveMonitorMonitorData != null) &&  (!this.allLiveMonitorMonitorData.isEmpty())) {


			TimeSeries ramSeries = new TimeSeries("ram %");



			MonitorData md = this.allLiveMonitorMonitorData.get(0);


			int ramUseInt = -1;


			java.text.DateFormat sdformat = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			java.util.Date date = null;

			Iterator<MonitorData> it = this.allLiveMonitorMonitorData.iterator();
			while(it.hasNext()) {
				md = it.next();

				try {
					date = sdformat.parse(md.data);
				} catch (ParseException e) {
					date =  null;
				}

				if(date != null) {

					Minute minute = new Minute(date);

					//ram

					String ramUseStr = md.ram_uso;
					// The number is the text from just after the first "(" to two characters
					// before the end, so "... (42%)" gives "42". Without a "(", indexOf returns -1
					// and the cut starts at 0.
					int firstBracketIdx= ramUseStr.indexOf("(");

					//remove the % out of the string

					String ramUse = ramUseStr.substring(firstBracketIdx+1, ramUseStr.length()- 2);
					try {
						ramUseInt = Integer.parseInt(ramUse);
					}catch(NumberFormatException nfe) {
						ramUseInt = -1;
					}

					// Only whole percentages from 0 to 100 are plotted.
					if(ramUseInt>=0 && ramUseInt<=100) {
						ramSeries.add(minute, ramUseInt);
					}

				}

			}





			final TimeSeriesCollection dataset = new TimeSeriesCollection();
			dataset.addSeries(ramSeries);


			return dataset;

		}



		return new TimeSeriesCollection();
	}


	public TimeSeriesCollection createReadWriteDisksDataset() {

		if((this.allLiveMonitorMonitorData != null) &&  (!this.allLiveMonitorMonitorData.isEmpty())) {


			



			MonitorData md = this.allLiveMonitorMonitorData.get(0);
			int nDisks = md.info_Dischi.length;
			int nRealDisks = 0;
			for(int i=0; i<md.info_Dischi.length; i++) {
				if(md.info_Dischi[i].nome_disco.startsWith("sd")) {
					nRealDisks++;
				}
			}

			TimeSeries diskReadSeries[] = new TimeSeries[nRealDisks] ;
			TimeSeries diskWriteSeries[] = new TimeSeries[nRealDisks] ;
			int indexDisk = 0;
			// Read and write series share one index per "sd" disk and are added to the dataset in
			// pairs, read first.
			for(int i=0; i<nDisks; i++) {
				if(md.info_Dischi[i].nome_disco.startsWith("sd")) {
					diskReadSeries[indexDisk] = new TimeSeries("lettura "+md.info_Dischi[i].nome_disco);
					diskWriteSeries[indexDisk] = new TimeSeries("scrittura "+md.info_Dischi[i].nome_disco);
					indexDisk ++;
				}
			}




			java.text.DateFormat sdformat = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			java.util.Date date = null;

			Iterator<MonitorData> it = this.allLiveMonitorMonitorData.iterator();
			while(it.hasNext()) {
				md = it.next();

				try {
					date = sdformat.parse(md.data);
				} catch (ParseException e) {
					date =  null;
				}

				if(date != null) {

					Minute minute = new Minute(date);

					//disks

					indexDisk = 0;
					for(int i=0; i<nDisks; i++) {
						if(md.info_Dischi[i].nome_disco.startsWith("sd")) {
							// Two trailing characters are cut from each figure before unit
							// conversion. A negative result from either value drops both points
							// for that record.
							String diskRead = md.info_Dischi[i].lettura.substring(0, md.info_Dischi[i].lettura.length()-2);
							String diskWrite = md.info_Dischi[i].scrittura.substring(0, md.info_Dischi[i].scrittura.length()-2);
							float diskReadFloat = convertReadableMemoryToKB(diskRead);
							float diskWriteFloat =  convertReadableMemoryToKB(diskWrite);

							if(diskReadFloat>=0 && diskWriteFloat>=0) {
								diskReadSeries[indexDisk].add(minute, diskReadFloat);
								diskWriteSeries[indexDisk].add(minute, diskWriteFloat);
							}
							indexDisk ++;
						}
					}

				}

			}





			final TimeSeriesCollection dataset = new TimeSeriesCollection();
			for(int i=0;i<nRealDisks;i++) {
				dataset.addSeries(diskReadSeries[i]);
				dataset.addSeries(diskWriteSeries[i]);
			}


			return dataset;

		}



		return new TimeSeriesCollection();
	}


	/**
	 * Uses decimal units: TB times 10^9, GB times 10^6, MB times 10^3, KB unchanged and B divided
	 * by 1000, so "1.5MB" gives 1500 and "512B" gives 0.512. Two-letter suffixes are tested before
	 * "B" because each ends in B. An unknown suffix or unparsable number returns -1, which callers
	 * treat as missing.
	 */
	private float convertReadableMemoryToKB(String readableMemoryString) {

		if(readableMemoryString.endsWith("TB")) {
			String justNumber = readableMemoryString.substring(0, readableMemoryString.length()-2);

			try {
				float n = Float.parseFloat(justNumber);
				return n*1000*1000*1000;
			}catch(Exception e) {
				return -1;
			}

		}else if(readableMemoryString.endsWith("GB")) {

			String justNumber = readableMemoryString.substring(0, readableMemoryString.length()-2);
			try {
				float n = Float.parseFloat(justNumber);
				return n*1000*1000;
			}catch(Exception e) {
				return -1;
			}

		}else if(readableMemoryString.endsWith("MB")) {

			String justNumber = readableMemoryString.substring(0, readableMemoryString.length()-2);
			try {
				float n = Float.parseFloat(justNumber);
				return n*1000;
			}catch(Exception e) {
				return -1;
			}

		}else if(readableMemoryString.endsWith("KB")) {

			String justNumber = readableMemoryString.substring(0, readableMemoryString.length()-2);

			try {
				float n = Float.parseFloat(justNumber);
				return n;
			}catch(Exception e) {
				return -1;
			}

		}else if(readableMemoryString.endsWith("B")) {
			
			String justNumber = readableMemoryString.substring(0, readableMemoryString.length()-1);

			try {
				float n = Float.parseFloat(justNumber);
				return n/1000;
			}catch(Exception e) {
				return -1;
			}

		}else {
			return -1;
		}

	}


	public TimeSeriesCollection createReceivedSentDataset(KinoStrings KStrings) {

		if((this.allLiveMonitorMonitorData != null) &&  (!this.allLiveMonitorMonitorData.isEmpty())) {





			MonitorData md = this.allLiveMonitorMonitorData.get(0);
			// Interfaces come from the first record, all of them with no name filter. Later
			// records are read by the same index, and the labels use the localized received and
			// sent strings.
			int nInterf = md.info_InterfaccieDiRete.length;

			TimeSeries receivedSeries[] = new TimeSeries[nInterf];
			TimeSeries sentSeries[] = new TimeSeries[nInterf];

			for(int i=0;i<nInterf;i++) {
				receivedSeries[i] = new TimeSeries(KStrings.showjFrameLMMData_receivedString+" "+md.info_InterfaccieDiRete[i].nome_interfaccia);
				sentSeries[i] = new TimeSeries(KStrings.showjFrameLMMData_sentString+" "+md.info_InterfaccieDiRete[i].nome_interfaccia);
			}



			java.text.DateFormat sdformat = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			java.util.Date date = null;

			Iterator<MonitorData> it = this.allLiveMonitorMonitorData.iterator();
			while(it.hasNext()) {
				md = it.next();

				try {
					date = sdformat.parse(md.data);
				} catch (ParseException e) {
					date =  null;
				}

				if(date != null) {

					Minute minute = new Minute(date);

					//network interfaces

					for(int i=0;i<nInterf;i++) {
						String received = md.info_InterfaccieDiRete[i].in_ingresso.substring(0, md.info_InterfaccieDiRete[i].in_ingresso.length()-2);
						String sent = md.info_InterfaccieDiRete[i].in_uscita.substring(0, md.info_InterfaccieDiRete[i].in_uscita.length()-2);
						float receivedFloat = convertReadableMemoryToKB(received);
						float sentFloat =  convertReadableMemoryToKB(sent);

						// A point is plotted only when both directions convert, which keeps the
						// two series of an interface in step.
						if(receivedFloat>=0 && sentFloat>=0) {
							receivedSeries[i].add(minute, receivedFloat);
							sentSeries[i].add(minute, sentFloat);
						}
					}


				}

			}





			final TimeSeriesCollection dataset = new TimeSeriesCollection();
			for(int i=0;i<nInterf;i++) {
				dataset.addSeries(receivedSeries[i]);
				dataset.addSeries(sentSeries[i]);
			}


			return dataset;

		}



		
		return new TimeSeriesCollection();

	}
	
	/**
	 * Requires exactly four dot-separated integers, each from 0 to 255. Null input or a
	 * non-numeric part throws inside the try and gives false.
	 */
	public static boolean isIpAddress(String str) {
		
		try {
			String[] strs = str.split("\\.");
			
			if(strs.length != 4)
				return false;
			
			for(int i=0;i<4;i++) {
				int num = Integer.parseInt(strs[i]);
				if(num<0 || num > 255)
					return false;
			}
			
			return true;
			
		}catch(Exception e) {
			return false;
		}
	}


	public String sendRemoteConnectionRequest(String remotePath, String username, String password) {
		
		String outcome = null;
		
		try {
			// The authenticated request is sent only when both username and password are non-null;
			// otherwise the guest form is used.
			if(username!=null && password!=null) {
				outcome = KinoClientTcpCommunication.sendNonGuestRemoteConnectionRequest(TCPSocket, remotePath, username, password);
			}else {
				outcome = KinoClientTcpCommunication.sendGuestRemoteConnectionRequest(TCPSocket, remotePath);
			}
		}catch(Exception e) {
			outcome = null;
		}
		
		return outcome;
		
	}

	public String getServerRemotoMountStatus() {

		try {
			return KinoClientTcpCommunication.getServerRemotoMountStatus(TCPSocket);
		} catch (IOException e) {

			// Only IOException is caught here, and it becomes this fixed error text.
			return "CONNECTION : ERROR";
		}

	}

	public String doesUserExistsInServer(String username) {

		try {
			return KinoClientTcpCommunication.sendDoesUserExistsRequest(TCPSocket,username);
		} catch (Exception e) {
			return null;
		}
	}


	public String doesUserPasswordMatchInServer(String username, String password) {

		try {
			return KinoClientTcpCommunication.sendDoesUserPasswordMatchRequest(TCPSocket,username,password);
		} catch (Exception e) {
			return null;
		}


	}
	
	/**
	 * These three calls have no exception handling and pass the socket straight through.
	 */
	public boolean isVideoOputBDMV() {
		return KinoClientTcpCommunication.isBDMVset(TCPSocket);
	}

	public boolean isVideoRipAccepted() {
		
		return KinoClientTcpCommunication.isVideoRipAccepted(TCPSocket);
	}
	
	public void sendSetVideoRipAccepted() {
		KinoClientTcpCommunication.sendSetVideoRipAccepted(TCPSocket);
	}
	
	/**
	 * Compares the four dot-separated parts numerically, left to right, so "w.x.y.9" sorts before
	 * "w.x.y.10", unlike plain string order. A string that fails to parse compares as equal to
	 * whatever it meets.
	 */
	class IPStringsComparator implements Comparator<String>{
		@Override
		public int compare(String str1, String str2) {
			try {
				String[] strs1 = str1.split("\\.");
				String[] strs2 = str2.split("\\.");
				
				for(int i=0;i<4;i++) {
					int num1 = Integer.parseInt(strs1[i]);
					int num2 = Integer.parseInt(strs2[i]);
					
					if(num1>num2)
						return 1;
					if( num1<num2)
						return -1;
				}
				
				return 0;
			}catch(Exception e) {
				return 0;
			}
		}
	}
	
	
}
