/*
 * Drives the manager's remote-connection (NAS mount) dialogs against the scripted device and
 * checks what the user sees and what the device is asked. open scripts the status reply before it
 * presses the button, then returns the connection-type dialog. user chains the path, user and
 * optional password prompts. The tests cover the mount status line, blank and padded guest paths,
 * commas in user or password, and the result dialog for each mount reply.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import org.junit.jupiter.api.Test;

/** Job 21: the remote connection (NAS mount). */
class RemoteConnectionTest extends Connected {

	static Window open(String status) throws Exception {
		// The status reply is scripted before the press, so it is in place when the press makes
		// the manager ask for it.
		device.on("GET_REMOTE_CONNECTION_STATUS", status);
		Ui.press(s.remConn_JButtonText);
		return Ui.window(s.typeOfRemoteConnectionDialog_title::equals);
	}

	@Test
	void theStatusLineTellsWhatIsMounted() throws Exception {
		reconnect();
		// In the reply, \040 is the octal escape for a space, and the label must show "//nas/my
		// films". Ui.labels ends each label with a newline, hence the trailing "\n".
		assertTrue(Ui.labels(open("CONNECTION : YES : //nas/my\\040films")).contains(s.currentStatus_Remoto + s.remotoMountStatus_connectedTo + "//nas/my films\n"));
		Ui.press(s.guestRemoteConnectionString);
		// Ui.answer turns 2 into the plain value 2 only when the pane has no custom options, and
		// that value equals JOptionPane.CANCEL_OPTION. Otherwise 2 picks the third option.
		Ui.answer(s.askRemoteConnectionPathDialog_title, 2);
		assertTrue(Ui.labels(open("CONNECTION : NO")).contains(s.currentStatus_Remoto + s.remotoMountStatus_notConnected + "\n"));
		Ui.press(s.guestRemoteConnectionString);
		Ui.answer(s.askRemoteConnectionPathDialog_title, 2);
	}

	@Test
	void aGuestMountNeedsAPath() throws Exception {
		device.on("REMOTE_CONNECTION_GUEST", "?", "~1000", "successfully mounted");
		reconnect();
		open("CONNECTION : NO");
		Ui.press(s.guestRemoteConnectionString);
		// Three blanks must count as an empty path, so the manager has to trim before it checks.
		// The padded path below must reach the device trimmed.
		Ui.answer(s.askRemoteConnectionPathDialog_title, 0, "   ");
		Ui.message(s.emptyRemoteConnectionPathDialog_title);
		open("CONNECTION : NO");
		Ui.press(s.guestRemoteConnectionString);
		Ui.answer(s.askRemoteConnectionPathDialog_title, 0, " //nas/public ");
		assertEquals(s.resultForRemoteConnectionSuccessDialog_message, Ui.message(s.resultForRemoteConnectionSuccessDialog_title));
		assertEquals("REMOTE_CONNECTION_GUEST | //nas/public", device.next("REMOTE_CONNECTION_GUEST"));
	}

	static void user(String name, String password) throws Exception {
		open("CONNECTION : NO");
		Ui.press(s.userRemoteConnectionString);
		Ui.answer(s.askRemoteConnectionPathDialog_title, 0, "//nas/private");
		Ui.answer(s.askUserForRemoteConnectionDialog_title, 0, name);
		// A null password skips the password prompt, because a user name with a comma is refused
		// before that prompt.
		if (password != null) Ui.answer(s.askPasswordForRemoteConnectionDialog_title, 0, password);
	}

	@Test
	void aUserMountNeedsAUserAndAPasswordWithoutCommas() throws Exception {
		reconnect();
		user("nas,user", null);
		Ui.message(s.wrongUserForRemoteConnectionDialog_title);
		user("nasuser", "pass,word");
		Ui.message(s.wrongPasswordForRemoteConnectionDialog_title);
		// Each row holds the device's mount reply, then the dialog title and message the manager
		// must show for it. "mounted?" stands for a reply the manager must report as unknown.
		String[][] outcomes = { { "not mounted : permission denied", s.resultForRemoteConnectionFailDialog_title, s.resultForRemoteConnectionFailDialog_message },
				{ "already mounted", s.resultForRemoteConnectionAlreadyMDialog_title, s.resultForRemoteConnectionAlreadyMDialog_message },
				{ "mounted?", s.resultForRemoteConnectionUnKnownDialog_title, s.resultForRemoteConnectionUnKnownDialog_message } };
		for (String[] outcome : outcomes) {
			device.on("REMOTE_CONNECTION_NONGUEST", "?", "?", "?", "~1000", outcome[0]);
			user("nasuser", "password");
			assertEquals(outcome[2], Ui.message(outcome[1]));
			// The request is expected to carry path, user and password in that order, joined by "
			// | ".
			assertEquals("REMOTE_CONNECTION_NONGUEST | //nas/private | nasuser | password", device.next("REMOTE_CONNECTION_NONGUEST"));
		}
	}
}
