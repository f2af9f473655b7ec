/*
 * Runs the manager from main against a device on TCP 3430 and a probe answerer, then follows the
 * start: a rescan refused during the search, the Live Monitor days notice, the address and Wifi
 * labels, the enabled buttons, a lost connection with its recovery, and a rescan once connected.
 * ipLabel takes the first label in the content pane as the address line. menuItem and find look a
 * control up by its exact text and fail the test when nothing matches.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

/** Jobs 1, 4 and 22, from the manager's start, with discovery (run inside the test namespace). */
class StartTest {

	static JLabel ipLabel(KinoClientJFrame frame) {
		return Ui.all(frame.getContentPane(), JLabel.class).get(0);
	}

	static JMenuItem menuItem(KinoClientJFrame frame, String text) {
		for (JMenuItem item : Ui.all(frame.getJMenuBar().getMenu(0).getPopupMenu(), JMenuItem.class))
			if (text.equals(item.getText())) return item;
		throw new AssertionError("no menu item " + text);
	}

	@Test
	void startFindsTheDeviceShowsItsStateFollowsItsLossAndRescans() throws Exception {
		ServerSocket tcp = new ServerSocket();
		tcp.setReuseAddress(true);
		tcp.bind(new InetSocketAddress(3430));
		try (Device device = new Device(tcp); java.net.DatagramSocket probes = Device.answerProbes("KinoServerOK:STATIC")) {
			device.on("GET_WIFISSID", "SSID:HomeWifi").on("HAS_SERVER_DYNAMIC_IP", "false").on("IS_ETH_CONNECTED", "false")
				.on("IS_MINIM_INSTALLED", "false").on("IS_LIVEMONITOR_ON", "true").on("GET_LIVEMONITOR_DAYS", "7");
			new Thread(() -> KinoClientJFrame.main(new String[0])).start();
			KinoClientJFrame frame = KinoClientJFrame.getInstance();
			KinoStrings s = frame.KStrings;
			// Waiting for the searching dialog makes the rescan below happen while discovery still
			// runs.
			Ui.window(s.searchingForKinoServersDialog_title::equals);

			// job 4: no rescan while the search runs
			Ui.waitFor("menu", () -> frame.getJMenuBar() != null);
			javax.swing.SwingUtilities.invokeLater(menuItem(frame, s.menuItemRescanServer)::doClick);
			// The click goes through invokeLater because the error dialog it raises must be
			// answered on this thread.
			assertEquals(s.errorMessageAlreadyScanning, Ui.message(s.errorString));

			// job 1: the device found; the Live Monitor's days are few
			assertTrue(Ui.message(s.remainingLiveMonitorDaysMessage_title).contains(" 7"));
			// The pattern needs a dotted address followed by "(static)", which follows from the
			// probe's STATIC answer.
			Ui.waitFor("the device's address", () -> ipLabel(frame).getText().matches("KinoServer IP: [0-9.]+ \\(static\\)"));
			assertTrue(Ui.labels(frame).contains("Wifi ssid: HomeWifi\n"));
			JButton dynamicIp = find(frame, s.setDynamicIp_JButtonText), ethernet = find(frame, s.connectToEth_JButtonText);
			// The device reports a static address and no Ethernet, so the buttons to switch to a
			// dynamic address and to Ethernet must both be enabled.
			assertTrue(dynamicIp.isEnabled() && ethernet.isEnabled());
			assertEquals(s.goToMinimServer_JButtonText_Install, find(frame, s.goToMinimServer_JButtonText_Install).getText());
			Ui.waitFor("the searching dialog to close", () -> !Ui.showing(s.searchingForKinoServersDialog_title));
			String found = ipLabel(frame).getText();

			// job 22: the device is lost, then found again
			device.on("IS_LIVEMONITOR_ON", "false");
			device.dropConnections();
			Ui.waitFor("the lost connection", () -> ipLabel(frame).getText().startsWith(s.lostConnectionWithKinoServerJLabelPrefixText));
			// While the device is lost, its buttons must be disabled, and the static-address
			// button is the one checked.
			assertFalse(find(frame, s.setStaticIp_JButtonText).isEnabled());
			// On recovery the label must return to exactly the text it showed before the loss.
			Ui.waitFor("the device again", () -> ipLabel(frame).getText().equals(found));
			assertTrue(find(frame, s.setStaticIp_JButtonText).isEnabled());

			// job 4: a rescan once found
			javax.swing.SwingUtilities.invokeLater(menuItem(frame, s.menuItemRescanServer)::doClick);
			// A rescan must first show the rescanning text, then the same address line again.
			Ui.waitFor("the rescan", () -> ipLabel(frame).getText().equals(s.rescanningForServers));
			Ui.waitFor("the device after the rescan", () -> ipLabel(frame).getText().equals(found));
		}
	}

	static JButton find(java.awt.Container in, String text) {
		for (JButton b : Ui.all(in, JButton.class))
			if (text.equals(b.getText())) return b;
		throw new AssertionError("no button " + text);
	}
}
