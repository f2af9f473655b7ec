/*
 * Checks the server name, the user password change, the hardware stats window and the Plex update
 * against scripted replies. password walks the buttons to the password prompt and fills its four
 * fields in order: user, old, new, repeat. plex walks to the Plex prompt and gives the address as
 * the input value. Each test drives a prompt repeatedly, first with input that must be refused and
 * then with input that must go through.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Jobs 15, 16 and 17: name and password, stats, Plex update. */
class SettingsTest extends Connected {

	static void password(String user, String old, String new1, String new2) throws Exception {
		Ui.press(s.setServerBasicInfo_JButtonText);
		Ui.press(s.setKinoUserPasswordJButtonText);
		Ui.answer(s.askPasswordServerDialog_title, 0, user, old, new1, new2);
	}

	@Test
	void thePasswordIsSetForAUserThatExistsWithItsOldPasswordTypedTwice() throws Exception {
		device.on("DOES_UBUNTU_USER_EXISTS", "READY", "?", "no").on("DOES_UBUNTU_USER_PASSWORD_MATCH", "READY", "?", "?", "no").on("SET_PASSWORD", "?", "?");
		reconnect();
		// "neW" differs from "new" only in case, so the repeat check must be case-sensitive.
		password("kino", "old", "new", "neW");
		Ui.message(s.differentPasswordsStringErrorTitle);
		password("nobody", "old", "new", "new");
		Ui.message(s.ubuntuServerDoesntExistDialog_title);
		device.on("DOES_UBUNTU_USER_EXISTS", "READY", "?", "yes");
		// From here the user exists, so the old password has to be checked on the device. A wrong
		// one must stop the change, so no SET_PASSWORD may arrive within 500 ms.
		password("kino", "wrong", "new", "new");
		Ui.message(s.userPasswordNoMatchDoneDialog_title);
		assertEquals("DOES_UBUNTU_USER_PASSWORD_MATCH | kino | wrong", device.next("DOES_UBUNTU_USER_PASSWORD_MATCH"));
		assertFalse(device.got("SET_PASSWORD", 500));
		device.on("DOES_UBUNTU_USER_PASSWORD_MATCH", "READY", "?", "?", "yes");
		password("kino", "old", "new", "new");
		// The done message wraps the user name between its two parts.
		assertEquals(s.settingPasswordServerDoneDialog_messagePart1 + "kino" + s.settingPasswordServerDoneDialog_messagePart2, Ui.message(s.settingPasswordServerDoneDialog_title));
		assertEquals("SET_PASSWORD | kino | new", device.next("SET_PASSWORD"));
	}

	@Test
	void theNameIsShownCheckedAndSet() throws Exception {
		device.on("GET_HOSTNAME", "kinoserver").on("SET_HOSTNAME", "READY", "?", "done");
		reconnect();
		// Each of these names must be refused: two letters, a hyphen, and sixteen characters.
		// "kino01" below must pass.
		for (String wrong : new String[] { "ab", "kino-01", "kinoserver012345" }) {
			Ui.press(s.setServerBasicInfo_JButtonText);
			Ui.press(s.setKinoHostnameJButtonText);
			// The prompt must show the current name from GET_HOSTNAME, ending in ": kinoserver)".
			assertTrue(String.valueOf(Ui.pane(s.setHostnameDialog_title).getMessage()).contains(": kinoserver)"));
			Ui.answer(s.setHostnameDialog_title, 0, wrong);
			Ui.message(s.givenHostnameNotValid_title);
		}
		Ui.press(s.setServerBasicInfo_JButtonText);
		Ui.press(s.setKinoHostnameJButtonText);
		Ui.answer(s.setHostnameDialog_title, 0, "kino01");
		// A valid name is set only after the reboot prompt is confirmed.
		Ui.answer(s.requiredRebootString, 0);
		Ui.message(s.hostnameSetString);
		assertEquals("SET_HOSTNAME | kino01", device.next("SET_HOSTNAME"));
	}

	@Test
	void statsAreShownInEnglishAndRefreshed() throws Exception {
		// The Italian lines must come out in English: "giorni" becomes days, "ora" hour,
		// "Temperatura CPU" CPU's temperature, "gradi" C degrees, and "Uso della CPU" CPU's usage.
		device.on("GET_SERVER_STATS", "~1000", "Uptime : 2 giorni, 1 ora, 5 minuti", "Temperatura CPU : 45 gradi", "Uso della CPU : 12%", "END_STATS");
		reconnect();
		Ui.press(s.stats_JButtonText);
		Window stats = Ui.window("KinoServer Manager hardware info"::equals);
		assertTrue(Ui.labels(stats).contains("Uptime : 2 days, 1 hour, 5 minutes\nCPU's temperature : 45 C degrees\nCPU's usage : 12%\n"));
		device.next("GET_SERVER_STATS");
		// The open window must query again by itself, and the new one-line reply must replace the
		// whole text.
		device.on("GET_SERVER_STATS", "Uso della CPU : 99%", "END_STATS");
		Ui.waitFor("the refresh", () -> Ui.labels(stats).equals("CPU's usage : 99%\n"));
		SwingUtilities.invokeAndWait(() -> stats.setVisible(false));
	}

	static void plex(String url) throws Exception {
		Ui.press(s.upgdate_JButtonText);
		Ui.press(s.jButtonUpdatePlexMediaServerText);
		Ui.answer(s.askPlexUpdateURLViaDialog_title, 0, url);
	}

	@Test
	void plexIsDownloadedFromItsAddressThenInstalled() throws Exception {
		reconnect();
		plex("");
		Ui.message(s.emptyPlexUpdateURLDialog_title);
		// An http address must be refused. The accepted address below uses https.
		plex("http://downloads.plex.tv/plex.amd64.deb");
		Ui.message(s.wrongPlexUpdateURLDialog_title);
		String url = "https://downloads.plex.tv/plex-media-server-new/1.41/debian/plexmediaserver_1.41_amd64.deb";
		// Each row holds the download reply, the install reply and the dialog title expected. The
		// first row fails at download, so its install reply is empty.
		String[][] outcomes = { { "FILE_NOT_FOUND", "", s.noDownloadPlexUpdateDialog_title }, { "FILE_FOUND", "FILE_NOT_FOUND", s.nofilePlexUpdateDialog_title },
				{ "FILE_FOUND", "EXCEPTION", s.unexpectedErrorWhilePlexUpdateDialog_title }, { "FILE_FOUND", "SUCCESS", s.updatePlexDoneDialog_title } };
		for (String[] outcome : outcomes) {
			device.on("DOWNLOAD_DEB", "?", "~1000", outcome[0]).on("INSTALL_DEB", "?", "~1000", outcome[1]);
			// The spaces around the address must be trimmed before it is sent.
			plex(" " + url + " ");
			Ui.message(outcome[2]);
			assertEquals("DOWNLOAD_DEB | " + url, device.next("DOWNLOAD_DEB"));
		}
		// The install request must carry only the file name, the part of the address after the
		// last slash.
		assertEquals("INSTALL_DEB | plexmediaserver_1.41_amd64.deb", device.next("INSTALL_DEB"));
	}
}
