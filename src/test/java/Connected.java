import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/** The manager's window, connected to a test device on loopback, for the tests of one class. */
abstract class Connected {
	static KinoClientJFrame frame;
	static KinoStrings s;
	static KinoClientBusinessLogics logics;
	static Device device;

	@BeforeAll
	static void connect() throws Exception {
		frame = KinoClientJFrame.getInstance();
		s = frame.KStrings;
		logics = KinoClientBusinessLogics.getInstance(frame);
		device = new Device();
	}

	/** Connects, as when a device is found, and shows the settings panel. */
	static void reconnect() throws Exception {
		device.connect(logics);
		Ui.waitFor("the device found", () -> Ui.labels(frame).contains(logics.kinoServerIP));
		showSettings();
	}

	static void showServices() throws Exception {
		javax.swing.JButton back = StartTest.find(frame, s.back_JButtonText);
		if (back.isShowing()) javax.swing.SwingUtilities.invokeAndWait(back::doClick);
	}

	static void showSettings() throws Exception {
		javax.swing.JButton more = StartTest.find(frame, s.goToMore_JButtonText);
		if (more.isShowing()) javax.swing.SwingUtilities.invokeAndWait(more::doClick);
	}

	@AfterAll
	static void disconnect() throws Exception {
		device.close();
	}
}
