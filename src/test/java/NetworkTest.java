/*
 * Checks the network settings against the scripted Device: a static address is validated before
 * being sent, and a Wi-Fi join tells the user each answer of the device. Dynamic IP and Ethernet
 * are offered only when the device reports they are not already in use. Commands that reboot the
 * device are scripted to drop every connection after answering, and the logged parameters show
 * what the manager sent.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Jobs 11 to 14: static IP, Wi-Fi, dynamic IP, Ethernet. */
class NetworkTest extends Connected {

	@Test
	void aStaticIpIsCheckedConfirmedAndSent() throws Exception {
		// The device reads the address, answers done, then drops every connection as a reboot
		// would.
		device.on("SET_STATIC_IP", "?", "done", "!");
		reconnect();
		Ui.press(s.setStaticIp_JButtonText);
		// 300 is over 255, so the address is refused before anything is sent.
		Ui.answer(s.setStaticIpDialog_title, 0, "10.200.0.300");
		assertEquals(s.inputStringisNotAnIpAddressMessage, Ui.message(s.staticIpNotSetString));
		Ui.press(s.setStaticIp_JButtonText);
		Ui.answer(s.setStaticIpDialog_title, 0, "10.200.0.50");
		Ui.answer(s.requiredRebootString, 0);
		assertEquals(s.staticIpSetOperationConcludedSuccesfullyDialogMessage, Ui.message(s.staticIpSetString));
		assertEquals("SET_STATIC_IP | 10.200.0.50", device.next("SET_STATIC_IP"));
	}

	@Test
	void anAddressIsFourNumbersUpTo255() {
		assertTrue(KinoClientBusinessLogics.isIpAddress("10.200.0.255"));
		// Three numbers, 256, a negative and a word are each refused, while 255 is allowed.
		for (String wrong : new String[] { "10.200.0", "10.200.0.256", "10.200.-1.1", "10.200.zero.1" })
			assertFalse(KinoClientBusinessLogics.isIpAddress(wrong), wrong);
	}

	@Test
	void wifiJoinTellsEachAnswerOfTheDevice() throws Exception {
		// The list comes after a second, between start and end markers, and the quotes around Home
		// Wifi must be gone from the choices shown.
		device.on("GET_ALL_WIFIS", "~1000", "START_SSIDS_LIST", "\"Home Wifi\"", "Guest", "END_SSIDS_LIST");
		// "!": the device drops the connection instead of answering
		String[][] outcomes = { { "Authentication failed", s.wifiAuthenticationfailedDialog_title }, { "Connection Error", s.failedConnectionToWifiDialog_title },
				{ "!", s.failedConnectionToWifiDialog_title }, { "Connected", s.successfulConnectionToWifiDialog_title } };
		for (String[] outcome : outcomes) {
			reconnect();
			// Three "?" steps read the SSID, the password and the end marker; the answer is held
			// back a second.
			device.on("CONNECT_TO_WIFI", "?", "?", "?", "~1000", outcome[0]);
			Ui.press(s.connectToWifi_JButtonText);
			assertArrayEquals(new Object[] { "Home Wifi", "Guest" }, Ui.pane(s.chooseWifiSSIDViaDialog_title).getSelectionValues());
			Ui.answer(s.chooseWifiSSIDViaDialog_title, 0, "Home Wifi");
			Ui.answer(s.askWifiPasswordViaDialog_title, 0, "secret");
			Ui.message(outcome[1]);
			assertEquals("CONNECT_TO_WIFI | Home Wifi | secret | END_CONNECTION_PARAMETERS", device.next("CONNECT_TO_WIFI"));
		}
		reconnect();
		Ui.press(s.connectToWifi_JButtonText);
		Ui.answer(s.chooseWifiSSIDViaDialog_title, 0, "Guest");
		// With an empty password nothing reaches the device.
		Ui.answer(s.askWifiPasswordViaDialog_title, 0, "");
		assertFalse(device.got("CONNECT_TO_WIFI", 1000));

		// A connected SSID blocks a new join; the off answer is put back because the device is
		// shared by the whole class.
		device.on("GET_WIFISSID", "SSID:Home Wifi");
		reconnect();
		Ui.press(s.connectToWifi_JButtonText);
		Ui.message(s.disconnectWifiBeforeReconnectingItDialog_title);
		device.on("GET_WIFISSID", "SSID:off/any");
	}

	@Test
	void dynamicIpAndEthernetOnlyWhenNotAlreadySo() throws Exception {
		device.on("HAS_SERVER_DYNAMIC_IP", "true").on("IS_ETH_CONNECTED", "true");
		reconnect();
		// Both buttons are disabled while the device already has a dynamic IP and Ethernet.
		assertFalse(StartTest.find(frame, s.setDynamicIp_JButtonText).isEnabled());
		assertFalse(StartTest.find(frame, s.connectToEth_JButtonText).isEnabled());

		// Both commands only drop the connection, as a reboot would, yet the manager must still
		// report success.
		device.on("HAS_SERVER_DYNAMIC_IP", "false").on("IS_ETH_CONNECTED", "false").on("SET_DYNAMIC_IP", "!").on("CONNECT_TO_ETHERNET", "!");
		reconnect();
		Ui.press(s.setDynamicIp_JButtonText);
		Ui.answer(s.requiredRebootString, 0);
		Ui.message(s.dynamicIpSetString);
		device.next("SET_DYNAMIC_IP");

		reconnect();
		Ui.press(s.connectToEth_JButtonText);
		Ui.answer(s.requiredRebootString, 0);
		Ui.message(s.successfulConnectionToEthDialog_title);
		device.next("CONNECT_TO_ETHERNET");
	}
}
