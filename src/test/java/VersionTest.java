/*
 * Checks how the manager reacts to the device's program version. A matching version raises no
 * notice, and a newer one offers the download notice. A version that is not the NN.NN.NN form
 * makes the manager send a replacement command naming the program jar, then a reboot. The last
 * test calls UpdateThread.isCorrectVersionString directly.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Jobs 23 and 24: the device's program version against the manager's. */
class VersionTest extends Connected {

	@Test
	void aNewerDeviceProgramOffersTheDownloadAndOnlyThat() throws Exception {
		device.on("GET_PROGRAM_VERSION", "kinoserver 03.09.00");
		reconnect();
		device.next("GET_PROGRAM_VERSION");
		device.next("GET_PROGRAM_VERSION");
		// The pause gives a notice time to appear, so its absence means none was raised for
		// 03.09.00.
		Thread.sleep(1000);
		assertFalse(Ui.showing(s.newManagerAvailable_title));
		device.on("GET_PROGRAM_VERSION", "kinoserver 03.10.00");
		reconnect();
		assertEquals(s.newManagerAvailable_message, String.valueOf(Ui.pane(s.newManagerAvailable_title).getMessage()));
		Ui.answer(s.newManagerAvailable_title, 1);
		Ui.waitFor("the notice to close", () -> !Ui.showing(s.newManagerAvailable_title));
	}

	@Test
	void anObsoleteDeviceProgramIsReplacedAndTheDeviceRebooted() throws Exception {
		// a bare number, and a name before a number that is not NN.NN.NN
		for (String version : new String[] { "2.5", "kinoserver 3.1" }) {
			device.on("GET_PROGRAM_VERSION", version).on("EXEC_BASH_COMMAND", "?", "EXEC_BASH_COMMAND_END");
			// connect runs on its own thread so that this thread can answer the update message
			// while connect runs. Any exception connect throws is dropped.
			new Thread(() -> { try { device.connect(logics); } catch (Exception e) {} }).start();
			assertEquals(s.serverupdatedThenRebootedDialog_message, Ui.message(s.serverupdatedThenRebootedDialog_title), version);
			assertTrue(device.next("EXEC_BASH_COMMAND").contains("https://download.vendor.example/kinoserver.jar"), version);
			device.next("REBOOT");
		}
	}

	@Test
	void aCorrectVersionIsThreeGroupsOfTwoDigits() {
		assertTrue(UpdateThread.isCorrectVersionString("03.09.00"));
		// The test expects null, missing leading zeros, a fourth group and hyphens all to be
		// refused.
		for (String wrong : new String[] { null, "3.9.0", "03.09.00.1", "03-09-00" })
			assertFalse(UpdateThread.isCorrectVersionString(wrong), wrong);
	}
}
