import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The device as a test sees it: a loopback (or given) TCP server that answers each line command
 * with a script of steps: "?" reads a parameter line, "~N" waits N ms, "!" drops every connection
 * (a reboot), any other text is written as a line. Each command and its parameters are logged.
 */
class Device implements AutoCloseable {
	final ServerSocket server;
	final Map<String, String[]> replies = new ConcurrentHashMap<>();
	final BlockingQueue<String> log = new LinkedBlockingQueue<>();
	private final List<Socket> connections = new ArrayList<>();

	Device() throws IOException { this(new ServerSocket(0, 50, InetAddress.getLoopbackAddress())); }

	Device(ServerSocket server) {
		this.server = server;
		// what the manager asks once a device is found
		on("STILL_ALIVE?", "STILL_ALIVE!");
		on("GET_WIFISSID", "SSID:off/any");
		on("HAS_SERVER_DYNAMIC_IP", "true");
		on("IS_ETH_CONNECTED", "true");
		on("GET_AUDIO_RIPPING_OPTION", "flac");
		on("GET_PROGRAM_VERSION", "kinoserver 03.09.00");
		on("IS_MINIM_INSTALLED", "true");
		on("IS_LIVEMONITOR_ON", "false");
		on("IS_VIDEORIP_AVAILABLE", "true");
		on("GET_VIDEORIP_PREF_LANG", "English");
		Thread t = new Thread(this::acceptLoop);
		t.setDaemon(true);
		t.start();
	}

	Device on(String command, String... steps) { replies.put(command, steps); return this; }

	/** The next logged command (with its parameters after " | ") that starts with the given text. */
	String next(String prefix) throws InterruptedException {
		String line = poll(prefix, 15000);
		if (line == null) throw new AssertionError("the device never got " + prefix);
		return line;
	}

	/** True when a command starting with the given text comes within the time. */
	boolean got(String prefix, long millis) throws InterruptedException {
		return poll(prefix, millis) != null;
	}

	private String poll(String prefix, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		for (String line; (line = log.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; )
			if (line.startsWith(prefix)) return line;
		return null;
	}

	private void acceptLoop() {
		try {
			while (true) {
				Socket s = server.accept();
				synchronized (connections) { connections.add(s); }
				Thread t = new Thread(() -> serve(s));
				t.setDaemon(true);
				t.start();
			}
		} catch (IOException closed) {}
	}

	private void serve(Socket s) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
			PrintWriter out = new PrintWriter(s.getOutputStream(), true);
			for (String cmd; (cmd = in.readLine()) != null; ) {
				StringBuilder entry = new StringBuilder(cmd);
				String[] steps = replies.getOrDefault(cmd, new String[] { "ERROR_UNKNOW_REQUEST" });
				boolean drop = false;
				for (String step : steps) {
					if (step.equals("?")) entry.append(" | ").append(in.readLine());
					else if (step.startsWith("~")) Thread.sleep(Long.parseLong(step.substring(1)));
					else if (step.equals("!")) drop = true;
					else out.println(step);
				}
				if (drop) dropConnections();
				log.add(entry.toString());
			}
		} catch (Exception closed) {}
	}

	void dropConnections() {
		synchronized (connections) {
			for (Socket c : connections) try { c.close(); } catch (IOException e) {}
			connections.clear();
		}
	}

	/**
	 * Connects the manager's logic to this device and runs what the manager does on a device found;
	 * after a lost connection, the manager's own search goes on with it.
	 */
	void connect(KinoClientBusinessLogics logics) throws Exception {
		String ip = server.getInetAddress().getHostAddress();
		logics.serverAddress = ip;
		logics.kinoServerIP = ip + " (dhcp)";
		logics.serverFound = true;
		logics.TCPSocket = new Socket(ip, server.getLocalPort());
		if (searching()) {
			Ui.waitFor("the manager's search to find the device", () -> !searching());
			return;
		}
		java.lang.reflect.Method found = KinoClientBusinessLogics.class.getDeclaredMethod("handleServerFound");
		found.setAccessible(true);
		found.invoke(logics);
	}

	static boolean searching() {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof KinoClientBusinessLogics.FindServerIPClientThread) return true;
		return false;
	}

	/**
	 * Answers the manager's discovery probe on UDP 3428 with this reply, from each given local
	 * address (none: from the address the probe came to). Only inside the test namespace.
	 */
	static java.net.DatagramSocket answerProbes(String reply, String... from) throws IOException {
		java.net.DatagramSocket probes = new java.net.DatagramSocket(3428);
		Thread t = new Thread(() -> {
			try {
				byte[] buf = new byte[256];
				while (true) {
					java.net.DatagramPacket p = new java.net.DatagramPacket(buf, buf.length);
					probes.receive(p);
					String probe = new String(p.getData(), 0, p.getLength());
					byte[] out = reply.getBytes();
					java.net.DatagramPacket answer = new java.net.DatagramPacket(out, out.length, p.getAddress(), Integer.parseInt(probe.split(":")[1]));
					if (from.length == 0) probes.send(answer);
					for (String address : from)
						try (java.net.DatagramSocket s = new java.net.DatagramSocket(0, InetAddress.getByName(address))) { s.send(answer); }
				}
			} catch (IOException closed) {}
		});
		t.setDaemon(true);
		t.start();
		return probes;
	}

	@Override
	public void close() throws IOException {
		dropConnections();
		server.close();
	}
}
