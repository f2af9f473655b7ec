/*
 * Starts HelperClass as its own process in a fresh temporary directory and talks to it on port
 * 3445. That directory has no hashkeys.txt, so no key is saved and a key sent with its data gets
 * "refused" and leaves no mail. A second helper started in the same directory must end with status
 * 1 and write a mail with the termination subject to the data address, while the first keeps
 * running.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** Job 25: the helper service, run as its own program with the mutt stand-in (inside the test namespace). */
class HelperTest {

	static Process start(Path dir, Path mailbox) throws Exception {
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", new File("target/classes").getAbsolutePath(), "HelperClass")
				.directory(dir.toFile()).redirectErrorStream(true);
		// Puts the stubs directory before the system PATH, so the mutt that the helper runs
		// through /bin/sh is found there first.
		pb.environment().put("PATH", new File("stubs").getAbsolutePath() + File.pathSeparator + System.getenv("PATH"));
		pb.environment().put("KINO_MAILBOX", mailbox.toString());
		return pb.start();
	}

	@Test
	void aKeyNotSavedIsRefusedAndASecondCopyMailsSupportAndEnds() throws Exception {
		Path dir = Files.createTempDirectory("helper");
		Path mailbox = dir.resolve("mailbox.txt");
		Process helper = start(dir, mailbox);
		try {
			Socket live = null;
			// Retries up to 50 times, 200 ms apart (about 10 seconds), while the helper starts
			// listening.
			for (int i = 0; live == null && i < 50; i++)
				try { live = new Socket("127.0.0.1", 3445); } catch (java.io.IOException notYet) { Thread.sleep(200); }
			PrintWriter out = new PrintWriter(live.getOutputStream(), true);
			out.println("0123456789abcdef");
			out.println("{\"data\":\"2026/12/01 10:00:00\"}");
			out.println("ENDOF_MONITORDATA");
			assertEquals("refused", new BufferedReader(new InputStreamReader(live.getInputStream())).readLine());
			live.close();
			assertFalse(Files.exists(mailbox));

			Process second = start(dir, mailbox);
			assertTrue(second.waitFor(30, TimeUnit.SECONDS));
			assertEquals(1, second.exitValue());
			String mail = Files.readString(mailbox);
			assertTrue(mail.startsWith("To: " + HelperClass.emailToSendDataTo + "\nSubject: Errore : Terminazione KinoHelper Server\n"), mail);
			assertTrue(helper.isAlive());
		} finally {
			// Kills the first helper even when an assertion fails, so it does not keep holding
			// port 3445.
			helper.destroyForcibly();
		}
	}
}
