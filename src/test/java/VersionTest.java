import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Jobs 23 and 24: the device's program version against the manager's. */
class VersionTest extends Connected {

	@Test
	void aNewerDeviceProgramOffersTheDownloadAndOnlyThat() throws Exception {
		for (String version : new String[] { "03.09.00", "3.10.0" }) {
			device.on("GET_PROGRAM_VERSION", "kinoserver " + version);
			reconnect();
			device.next("GET_PROGRAM_VERSION");
			device.next("GET_PROGRAM_VERSION");
			Thread.sleep(1000);
			assertFalse(Ui.showing(s.newManagerAvailable_title), version);
		}
		device.on("GET_PROGRAM_VERSION", "kinoserver 03.10.00");
		reconnect();
		assertEquals(s.newManagerAvailable_message, String.valueOf(Ui.pane(s.newManagerAvailable_title).getMessage()));
		Ui.answer(s.newManagerAvailable_title, 1);
		Ui.waitFor("the notice to close", () -> !Ui.showing(s.newManagerAvailable_title));
	}

	@Test
	void anObsoleteDeviceProgramIsReplacedAndTheDeviceRebooted() throws Exception {
		device.on("GET_PROGRAM_VERSION", "2.5").on("EXEC_BASH_COMMAND", "?", "EXEC_BASH_COMMAND_END");
		new Thread(() -> { try { device.connect(logics); } catch (Exception e) {} }).start();
		assertEquals(s.serverupdatedThenRebootedDialog_message, Ui.message(s.serverupdatedThenRebootedDialog_title));
		assertTrue(device.next("EXEC_BASH_COMMAND").contains("kinoserver.jar"));
		device.next("REBOOT");
	}

	@Test
	void aCorrectVersionIsThreeGroupsOfTwoDigits() {
		assertTrue(UpdateThread.isCorrectVersionString("03.09.00"));
		for (String wrong : new String[] { null, "3.9.0", "03.09.00.1", "03-09-00" })
			assertFalse(UpdateThread.isCorrectVersionString(wrong), wrong);
	}
}
