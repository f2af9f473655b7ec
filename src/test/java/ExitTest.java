/*
 * Runs the manager in a JVM of its own, in English, through the nested Manager entry point, and
 * checks that it ends with status 0 within a time limit and what it printed. In exit mode Manager
 * clicks the fourth item of the first menu and prints its text and accelerator. In any other mode
 * it starts the real manager with no device and, on another thread, times how long the no-device
 * dialog takes and prints the seconds and its message.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Jobs 3 and 6: the manager ends, so it runs in a JVM of its own (inside the test namespace). */
class ExitTest {

	/** The manager's start, with the user's answer to the dialog that ends it. */
	public static class Manager {
		public static void main(String[] args) throws Exception {
			if (args[0].equals("exit")) {
				KinoClientJFrame frame = KinoClientJFrame.getInstance();
				JMenuItem exit = frame.getJMenuBar().getMenu(0).getItem(3);
				System.out.println(exit.getText() + " " + exit.getAccelerator());
				SwingUtilities.invokeLater(exit::doClick);
				return;
			}
			new Thread(() -> {
				try {
					KinoStrings s = new KinoStrings(KinoStrings.ENG);
					long start = System.currentTimeMillis();
					String message = Ui.message(s.noServerFoundDialog_title);
					System.out.println((System.currentTimeMillis() - start) / 1000 + "s " + message);
				} catch (Exception e) { e.printStackTrace(); }
			}).start();
			KinoClientJFrame.main(args);
		}
	}

	static String run(String mode, int seconds) throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.language=en", "-Duser.country=US",
				"-cp", System.getProperty("java.class.path"), "ExitTest$Manager", mode).redirectErrorStream(true).start();
		// A manager still running after the limit is killed, so the test cannot hang, and then
		// fails.
		if (!p.waitFor(seconds, TimeUnit.SECONDS)) {
			p.destroyForcibly();
			fail("the manager did not end");
		}
		assertEquals(0, p.exitValue());
		return new String(p.getInputStream().readAllBytes());
	}

	@Test
	void noDeviceIn30SecondsTellsTheUserAndEnds() throws Exception {
		String out = run("search", 60);
		KinoStrings s = new KinoStrings(KinoStrings.ENG);
		// Integer division prints 29.4 s as 29, so the pattern accepts any whole-second count from
		// 29 to 39 before the message.
		assertTrue(out.matches("(?s).*\\b(29|3\\d)s " + java.util.regex.Pattern.quote(s.noServerFoundDialog_message) + ".*"), out);
	}

	@Test
	void fileExitEndsTheManagerAndHasCtrlQ() throws Exception {
		KinoStrings s = new KinoStrings(KinoStrings.ENG);
		assertTrue(run("exit", 20).contains(s.menuItemExit + " " + KeyStroke.getKeyStroke("ctrl pressed Q")));
	}
}
