/*
 * Starts the manager with two devices answering the discovery probe. The choice prompt must list
 * both addresses in ascending order even though they answer in the other order. Picking the second
 * address must make the frame show it, and the manager must then start its queries.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;

/** Job 2: two devices answer the probe; the user picks one (inside the test namespace). */
class SeveralDevicesTest {

	@Test
	void theUserPicksOneOfTheDevicesThatAnswer() throws Exception {
		ServerSocket tcp = new ServerSocket();
		// Address reuse lets the fixed port 3430 be bound again right after an earlier test has
		// closed it.
		tcp.setReuseAddress(true);
		tcp.bind(new InetSocketAddress(3430));
		try (Device device = new Device(tcp); java.net.DatagramSocket probes = Device.answerProbes("KinoServerOK:DHCP", "127.0.0.2", "127.0.0.1")) {
			new Thread(() -> KinoClientJFrame.main(new String[0])).start();
			KinoClientJFrame frame = KinoClientJFrame.getInstance();
			javax.swing.JOptionPane choice = Ui.pane(frame.KStrings.askWhichKinoServerDialog_title);
			assertArrayEquals(new Object[] { "127.0.0.1", "127.0.0.2" }, choice.getSelectionValues());
			Ui.answer(frame.KStrings.askWhichKinoServerDialog_title, 0, "127.0.0.2");
			Ui.waitFor("the device chosen", () -> Ui.labels(frame).contains("KinoServer IP: 127.0.0.2 (dhcp)\n"));
			device.next("GET_WIFISSID");
		}
	}
}
