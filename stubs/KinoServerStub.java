// STAND-IN for the KinoServer device, which cannot be had here: a plain program that plays the device
// for the manager. It answers the discovery probe on UDP 3428 and the manager's line commands on
// TCP 3430, with a state read from a properties file that the commands change. Nothing is really
// configured, installed, mounted or run. The Live Monitor activation code is refused, always.
//   java stubs/KinoServerStub.java stubs/kinoserver.properties
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class KinoServerStub {

	static final String MANAGER_VERSION = "kinoserver 03.09.00";
	static final long SLOW_MILLIS = 1500; // the device's slow commands take a second or more
	static Properties state = new Properties();
	static Path dataDir;
	static final List<Socket> clients = new ArrayList<>();
	static String versionAfterReboot = null;

	public static void main(String[] args) throws Exception {
		Path file = Paths.get(args.length > 0 ? args[0] : "stubs/kinoserver.properties");
		dataDir = file.toAbsolutePath().getParent();
		try (Reader r = Files.newBufferedReader(file)) { state.load(r); }
		InetAddress bind = InetAddress.getByName(get("bind"));
		final DatagramSocket udp = new DatagramSocket(new InetSocketAddress(bind, 3428));
		new Thread(() -> answerProbes(udp)).start();
		ServerSocket tcp = new ServerSocket(3430, 50, bind);
		System.out.println("KinoServer stand-in on " + bind.getHostAddress() + " (UDP 3428, TCP 3430)");
		while (true) {
			final Socket s = tcp.accept();
			synchronized (clients) { clients.add(s); }
			new Thread(() -> serve(s)).start();
		}
	}

	static String get(String key) { synchronized (state) { return state.getProperty(key, "").trim(); } }
	static boolean is(String key) { return Boolean.parseBoolean(get(key)); }
	static void set(String key, Object value) { synchronized (state) { state.setProperty(key, String.valueOf(value)); } }

	static void answerProbes(DatagramSocket udp) {
		byte[] buf = new byte[256];
		while (true) {
			try {
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				udp.receive(p);
				String msg = new String(p.getData(), 0, p.getLength());
				if (!msg.startsWith("helloKinoServer:")) continue;
				int port = Integer.parseInt(msg.substring(16).trim());
				byte[] out = ("KinoServerOK:" + (is("dhcp") ? "DHCP" : "STATIC")).getBytes();
				udp.send(new DatagramPacket(out, out.length, p.getAddress(), port));
			} catch (Exception e) { System.out.println("probe: " + e); }
		}
	}

	// The device reboots: every connection is dropped and the new state answers from now on
	static void reboot() {
		if (versionAfterReboot != null) { set("programVersion", versionAfterReboot); versionAfterReboot = null; }
		synchronized (clients) {
			for (Socket c : clients) try { c.close(); } catch (IOException e) {}
			clients.clear();
		}
		System.out.println("-- rebooted");
	}

	static void slow() { try { Thread.sleep(SLOW_MILLIS); } catch (InterruptedException e) {} }

	static void serve(Socket s) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
			PrintWriter out = new PrintWriter(s.getOutputStream(), true);
			String cmd;
			while ((cmd = in.readLine()) != null) {
				System.out.println(cmd);
				if (answer(cmd.trim(), in, out)) reboot();
			}
		} catch (IOException e) {
		} finally {
			synchronized (clients) { clients.remove(s); }
		}
	}

	// Answers one command; true when the device must reboot after it
	static boolean answer(String cmd, BufferedReader in, PrintWriter out) throws IOException {
		switch (cmd) {
		case "STILL_ALIVE?": out.println("STILL_ALIVE!"); return false;
		case "GET_WIFISSID": out.println("SSID:" + (get("ssid").isEmpty() ? "off/any" : get("ssid"))); return false;
		case "GET_ALL_WIFIS":
			slow();
			out.println("START_SSIDS_LIST");
			for (String ssid : wifis().keySet()) out.println("\"" + ssid + "\"");
			out.println("END_SSIDS_LIST");
			return false;
		case "CONNECT_TO_WIFI": {
			String ssid = in.readLine(), password = in.readLine();
			in.readLine(); // END_CONNECTION_PARAMETERS
			slow();
			String known = wifis().get(ssid);
			if (known == null) { out.println("Connection Error"); return false; }
			if (!known.equals(password)) { out.println("Authentication failed"); return false; }
			set("ssid", ssid); set("eth", false);
			out.println("Connected");
			return true;
		}
		case "CONNECT_TO_ETHERNET": set("eth", true); set("ssid", "off/any"); return true;
		case "SET_STATIC_IP": System.out.println("  " + in.readLine()); set("dhcp", false); out.println("done"); return true;
		case "SET_DYNAMIC_IP": set("dhcp", true); return true;
		case "HAS_SERVER_DYNAMIC_IP": out.println(is("dhcp")); return false;
		case "IS_ETH_CONNECTED": out.println(is("eth")); return false;
		case "SET_OWNCLOUD_IP": System.out.println("  " + in.readLine()); out.println("done"); return false;
		case "GET_HOSTNAME": out.println(get("hostname")); return false;
		case "SET_HOSTNAME": out.println("READY"); set("hostname", in.readLine()); out.println("done"); return true;
		case "DOES_UBUNTU_USER_EXISTS": out.println("READY"); out.println(users().containsKey(in.readLine()) ? "yes" : "no"); return false;
		case "DOES_UBUNTU_USER_PASSWORD_MATCH": {
			out.println("READY");
			String user = in.readLine(), password = in.readLine();
			out.println(password != null && password.equals(users().get(user)) ? "yes" : "no");
			return false;
		}
		case "SET_PASSWORD": {
			Map<String, String> users = users();
			users.put(in.readLine(), in.readLine());
			StringBuilder sb = new StringBuilder();
			for (Map.Entry<String, String> u : users.entrySet()) sb.append(sb.length() > 0 ? "," : "").append(u.getKey()).append(':').append(u.getValue());
			set("users", sb);
			return false;
		}
		case "GET_AUDIO_RIPPING_OPTION": out.println(get("audioRippingOpt")); return false;
		case "SET_NEW_AUDIO_RIPPING_OPT": set("audioRippingOpt", in.readLine()); return false;
		case "IS_VIDEORIP_AVAILABLE": out.println(is("videoRip")); return false;
		case "GET_VIDEORIP_PREF_LANG": out.println(get("videoRipLang")); return false;
		case "SET_VIDEORIP_PREF_LANG": set("videoRipLang", in.readLine()); return false;
		case "IS_VIDEORIP_ACCEPTED": out.println(is("videoRipAccepted")); return false;
		case "ACCEPT_VIDEORIP": set("videoRipAccepted", true); return false;
		case "IS_BDMV_OUTPUT_SET": out.println(is("bdmv")); return false;
		case "SET_BDMV_OUTPUT": set("bdmv", true); return false;
		case "UNSET_BDMV_OUTPUT": set("bdmv", false); return false;
		case "GET_SERVER_VIDEO_RIPPING_PROGRESS":
			if (get("rippingTitle").isEmpty()) out.println("{\"ripping\":false}");
			else out.println("{\"ripping\":true,\"title\":\"" + get("rippingTitle") + "\",\"percentage\":" + get("rippingPercentage") + "}");
			return false;
		case "GET_REMOTE_CONNECTION_STATUS":
			out.println(get("mount").isEmpty() ? "CONNECTION : NO" : "CONNECTION : YES : " + get("mount").replace(" ", "\\040"));
			return false;
		case "REMOTE_CONNECTION_GUEST": out.println(mount(in.readLine(), null, null)); return false;
		case "REMOTE_CONNECTION_NONGUEST": out.println(mount(in.readLine(), in.readLine(), in.readLine())); return false;
		case "GET_SERVER_STATS":
			for (String line : Stats.lines()) out.println(line);
			out.println("END_STATS");
			return false;
		case "DOWNLOAD_DEB": {
			String url = in.readLine();
			slow();
			String name = url.substring(url.lastIndexOf('/') + 1);
			boolean found = Arrays.asList(get("plexPackages").split(",")).contains(name);
			if (found) set("downloaded", name);
			out.println(found ? "FILE_FOUND" : "FILE_NOT_FOUND");
			return false;
		}
		case "INSTALL_DEB": {
			String name = in.readLine();
			slow();
			out.println(name.equals(get("downloaded")) ? "SUCCESS" : "FILE_NOT_FOUND");
			return false;
		}
		case "UPDATE_AND_UPGRADE": slow(); out.println("done"); return true;
		case "IS_MINIM_INSTALLED": out.println(is("minimInstalled")); return false;
		case "INSTALL_MINIMSERVER": slow(); set("minimInstalled", true); out.println("MINIM_INSTALLED"); return true;
		case "GET_PROGRAM_VERSION": out.println(get("programVersion")); return false;
		case "EXEC_BASH_COMMAND": {
			String command = in.readLine();
			System.out.println("  not run: " + command);
			// The command is only printed, never run. A command naming kinoserver.jar just makes
			// the next reboot report the fixed MANAGER_VERSION, whatever that command would have
			// installed.
			if (command != null && command.contains("kinoserver.jar")) versionAfterReboot = MANAGER_VERSION;
			out.println("EXEC_BASH_COMMAND_END");
			return false;
		}
		case "IS_LIVEMONITOR_ON": out.println(is("liveMonitor")); return false;
		case "GET_LIVEMONITOR_DAYS": out.println(get("liveMonitorDays")); return false;
		case "IS_VALID_LIVEMONITOR_CODE": in.readLine(); out.println("false"); return false; // a purchase check: every code is refused
		case "CONFIG_LIVEMONITOR":
			for (int i = 0; i < 5; i++) in.readLine();
			out.println("invalid_code");
			return false;
		case "GET_LIVEMONITOR_PERSONALINFO":
			out.println(is("liveMonitor") ? get("liveMonitorPersonalInfo") : "NO_DATA");
			return false;
		case "RECONFIG_LIVEMONITOR": {
			if (!is("liveMonitor")) { for (int i = 0; i < 4; i++) in.readLine(); out.println("error"); return false; }
			set("liveMonitorPersonalInfo", String.join("_l:@:m_", in.readLine(), in.readLine(), in.readLine(), in.readLine()));
			out.println("done");
			return true;
		}
		case "QUIT_LIVEMONITOR":
			if (!is("liveMonitor")) { out.println("error"); return false; }
			set("liveMonitor", false);
			out.println("done");
			return true;
		case "GET_LIVEMONITOR_MONITORDATA":
			slow();
			if (is("liveMonitor")) for (String line : Files.readAllLines(dataDir.resolve(get("monitorData")))) out.println(line);
			out.println("ENDOF_MONITORDATA");
			return false;
		case "REBOOT": return true;
		case "SHUTDOWN": reboot(); System.out.println("-- shut down"); System.exit(0); return false;
		default: out.println("ERROR_UNKNOW_REQUEST"); return false;
		}
	}

	// "name:password,name:password"
	static Map<String, String> pairs(String key) {
		Map<String, String> map = new LinkedHashMap<>();
		for (String pair : get(key).split(",")) {
			int colon = pair.indexOf(':');
			if (colon > 0) map.put(pair.substring(0, colon), pair.substring(colon + 1));
		}
		return map;
	}
	static Map<String, String> wifis() { return pairs("wifis"); }
	static Map<String, String> users() { return pairs("users"); }

	// shares: "path" for a guest share, "path user password" for one with a user, comma separated
	static String mount(String path, String user, String password) {
		slow();
		if (path.equals(get("mount"))) return "already mounted";
		for (String share : get("shares").split(",")) {
			String[] parts = share.trim().split(" ");
			if (!parts[0].equals(path)) continue;
			boolean guest = parts.length == 1;
			if (guest ? user == null : (parts[1].equals(user) && parts[2].equals(password))) {
				set("mount", path);
				return "successfully mounted";
			}
			return "not mounted : permission denied";
		}
		return "not mounted : no such share";
	}

	// The device's stats lines, in Italian, with this machine's values where it has them
	static class Stats {
		static List<String> lines() throws IOException {
			List<String> lines = new ArrayList<>();
			long[] cpu0 = cpuTimes();
			long[] net0 = netBytes();
			slow();
			long[] cpu1 = cpuTimes();
			long[] net1 = netBytes();
			long up = (long) Double.parseDouble(read("/proc/uptime").split(" ")[0]) / 60;
			lines.add("Uptime : " + up / 1440 + " giorni, " + up / 60 % 24 + " ore, " + up % 60 + " minuti");
			String temp = read("/sys/class/thermal/thermal_zone0/temp");
			if (!temp.isEmpty()) lines.add("Temperatura CPU : " + Long.parseLong(temp.trim()) / 1000 + " gradi");
			long idle = cpu1[1] - cpu0[1], total = cpu1[0] - cpu0[0];
			lines.add(String.format(Locale.ROOT, "Uso della CPU : %.1f%%", total > 0 ? 100.0 * (total - idle) / total : 0));
			Map<String, Long> mem = new HashMap<>();
			for (String l : read("/proc/meminfo").split("\n")) {
				String[] f = l.split("\\s+");
				if (f.length > 1) mem.put(f[0].replace(":", ""), Long.parseLong(f[1]));
			}
			long memTotal = mem.getOrDefault("MemTotal", 0L), memUsed = memTotal - mem.getOrDefault("MemAvailable", 0L);
			lines.add("Uso della memoria RAM : " + readable(memUsed) + " / " + readable(memTotal) + " (" + (memTotal > 0 ? 100 * memUsed / memTotal : 0) + "%)");
			File root = new File("/");
			long diskUsed = (root.getTotalSpace() - root.getFreeSpace()) / 1024;
			lines.add("Uso del disco di sistema : " + readable(diskUsed) + " / " + readable(root.getTotalSpace() / 1024));
			lines.add("Dati in ingresso su rete : " + readable((net1[0] - net0[0]) / 1024) + "/s");
			lines.add("Dati in uscita da rete : " + readable((net1[1] - net0[1]) / 1024) + "/s");
			return lines;
		}
		static String read(String path) {
			try { return new String(Files.readAllBytes(Paths.get(path))); } catch (IOException e) { return ""; }
		}
		static long[] cpuTimes() { // total, idle
			String[] f = read("/proc/stat").split("\n")[0].trim().split("\\s+");
			long total = 0;
			for (int i = 1; i < f.length; i++) total += Long.parseLong(f[i]);
			return new long[] { total, f.length > 4 ? Long.parseLong(f[4]) : 0 };
		}
		static long[] netBytes() { // received, sent, loopback left out
			long rx = 0, tx = 0;
			for (String l : read("/proc/net/dev").split("\n")) {
				if (!l.contains(":") || l.trim().startsWith("lo:")) continue;
				String[] f = l.substring(l.indexOf(':') + 1).trim().split("\\s+");
				rx += Long.parseLong(f[0]);
				tx += Long.parseLong(f[8]);
			}
			return new long[] { rx, tx };
		}
		static String readable(long kb) {
			if (kb >= 1024 * 1024) return String.format(Locale.ROOT, "%.1fGB", kb / 1048576.0);
			if (kb >= 1024) return String.format(Locale.ROOT, "%.1fMB", kb / 1024.0);
			return kb + "KB";
		}
	}
}
