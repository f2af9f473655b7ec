/*
 * Checks the ripping-options dialog: the audio format buttons, the video terms, the preferred
 * language, the output format and the rip progress, plus the audio-only dialog when the device has
 * no video ripping. open presses the button and returns the first tabbed pane in the dialog, and
 * close hides that dialog on the event thread. radio searches every descendant for a radio button
 * by its text. One test calls the client's video queries straight on a socket to a device that
 * never answers, and checks each query leaves the socket's read timeout at 0.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Job 20: the ripping options, audio and video. */
class RippingTest extends Connected {

	static JTabbedPane open() throws Exception {
		Ui.press(s.ripOption_JButtonText);
		Window dialog = Ui.window(s.rippingAudioVideoOptMenuDialog_title::equals);
		return Ui.all(dialog, JTabbedPane.class).get(0);
	}

	static void close(JTabbedPane tabs) throws Exception {
		SwingUtilities.invokeAndWait(() -> tabs.getTopLevelAncestor().setVisible(false));
	}

	static JRadioButton radio(JTabbedPane tabs, String text) {
		for (JRadioButton r : Ui.all(tabs, JRadioButton.class)) if (text.equals(r.getText())) return r;
		// Failing with the wanted text names the missing radio button in the test report.
		throw new AssertionError(text);
	}

	@Test
	void audioFormatVideoTermsLanguageOutputAndProgress() throws Exception {
		// Every reply is scripted before reconnect, so the device can answer the video queries the
		// manager makes while connecting.
		device.on("IS_VIDEORIP_AVAILABLE", "true").on("SET_NEW_AUDIO_RIPPING_OPT", "?").on("IS_BDMV_OUTPUT_SET", "false").on("IS_VIDEORIP_ACCEPTED", "false")
				.on("ACCEPT_VIDEORIP").on("SET_VIDEORIP_PREF_LANG", "?").on("SET_BDMV_OUTPUT").on("UNSET_BDMV_OUTPUT")
				.on("GET_SERVER_VIDEO_RIPPING_PROGRESS", "{\"ripping\":true,\"title\":\"Film\",\"percentage\":42}");
		reconnect();
		device.next("GET_VIDEORIP_PREF_LANG");
		JTabbedPane tabs = open();
		// The dialog must have four tabs, the last being the video format one. Index 1 is the
		// language tab, which is disabled later.
		assertEquals(4, tabs.getTabCount());
		assertEquals(s.ripping_videoFormatTabtitle, tabs.getTitleAt(3));

		// audio: the current format is the one that can't be chosen
		assertFalse(StartTest.find(tabs, s.flacFormatText).isEnabled());
		// Pressing mp3 must send it, then swap which button is disabled. The format in use is
		// always the one that can't be pressed.
		Ui.press(s.mp3FormatText);
		assertEquals("SET_NEW_AUDIO_RIPPING_OPT | mp3", device.next("SET_NEW_AUDIO"));
		JButton mp3 = StartTest.find(tabs, s.mp3FormatText);
		Ui.waitFor("mp3 chosen", () -> !mp3.isEnabled() && StartTest.find(tabs, s.flacFormatText).isEnabled());

		// video: the terms once, then the preferred language
		SwingUtilities.invokeLater(() -> tabs.setSelectedIndex(1));
		// The language tab was selected with invokeLater because the terms prompt it raises is
		// answered here. invokeAndWait would wait on the event thread while that prompt blocks it.
		// Option 0 accepts the terms.
		Ui.answer(s.videoRippingActivation_conditions_title, 0);
		device.next("ACCEPT_VIDEORIP");
		@SuppressWarnings("unchecked")
		JComboBox<String> languages = Ui.all(tabs, JComboBox.class).get(0);
		SwingUtilities.invokeAndWait(() -> languages.setSelectedIndex(2));
		// Whatever language the list shows, the device must receive the English name of the entry
		// at index 2, as KinoStrings.translateLangName gives it.
		assertEquals("SET_VIDEORIP_PREF_LANG | " + KinoStrings.translateLangName(s.videoRippingLanguages[2], KinoStrings.ENG), device.next("SET_VIDEORIP_PREF"));

		// the progress of the disc being ripped
		JProgressBar bar = Ui.all(tabs, JProgressBar.class).get(0);
		// 42 is the percentage in the scripted progress reply. The status label is the prefix, a
		// space, then the title "Film".
		Ui.waitFor("the progress", () -> bar.getValue() == 42 && bar.isVisible());
		assertTrue(Ui.labels(tabs).contains(s.videoRippingProgressLabelStatusPrefix + " Film"));

		// the whole disk turns the language tab off, and the device keeps it
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(3));
		// doClick runs on the event thread and the test waits for it. The device must get
		// SET_BDMV_OUTPUT, and the language tab must then be disabled.
		SwingUtilities.invokeAndWait(radio(tabs, s.videoRip_chooseFormat_bdmv)::doClick);
		device.next("SET_BDMV_OUTPUT");
		assertFalse(tabs.isEnabledAt(1));
		close(tabs);
		// With the new reply the reopened dialog must start with BDMV chosen and the language tab
		// off. That state can only come from the device, not from the closed dialog.
		device.on("IS_BDMV_OUTPUT_SET", "true");
		JTabbedPane again = open();
		assertFalse(again.isEnabledAt(1));
		assertTrue(radio(again, s.videoRip_chooseFormat_bdmv).isSelected());
		SwingUtilities.invokeAndWait(radio(again, s.videoRip_chooseFormat_mkv)::doClick);
		device.next("UNSET_BDMV_OUTPUT");
		assertTrue(again.isEnabledAt(1));
		close(again);
	}

	@Test
	void aVideoQueryNotAnsweredIn5SecondsLeavesNoTimeLimitOnTheConnection() throws Exception {
		// The silent device scripts these three queries without any reply. The expected results
		// are false, false and true, and the read timeout must be back to 0 (no limit) after each
		// call.
		try (Device silent = new Device(); java.net.Socket socket = new java.net.Socket(silent.server.getInetAddress(), silent.server.getLocalPort())) {
			silent.on("IS_VIDEORIP_AVAILABLE").on("IS_BDMV_OUTPUT_SET").on("IS_VIDEORIP_ACCEPTED");
			assertFalse(KinoClientTcpCommunication.checkIfServerHasVideoRippingInstalled(socket));
			assertEquals(0, socket.getSoTimeout());
			assertFalse(KinoClientTcpCommunication.isBDMVset(socket));
			assertEquals(0, socket.getSoTimeout());
			assertTrue(KinoClientTcpCommunication.isVideoRipAccepted(socket));
			assertEquals(0, socket.getSoTimeout());
		}
	}

	@Test
	void aDeviceWithoutVideoRippingGetsTheAudioChoiceOnly() throws Exception {
		device.on("IS_VIDEORIP_AVAILABLE", "false");
		reconnect();
		device.next("IS_VIDEORIP_AVAILABLE");
		Ui.press(s.ripOption_JButtonText);
		Window audio = Ui.window(s.rippingAudioOnlyOptMenuDialog_title::equals);
		// No tabs and exactly three buttons: the audio-only dialog offers the format choice and
		// nothing else.
		assertTrue(Ui.all(audio, JTabbedPane.class).isEmpty());
		assertEquals(3, Ui.all(audio, JButton.class).size());
		SwingUtilities.invokeAndWait(() -> audio.setVisible(false));
	}
}
