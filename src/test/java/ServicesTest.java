/*
 * Checks the services panel and the power menu against scripted device replies. The ownCloud
 * button must first send the device an address. The MinimServer install must report failure or
 * success from the device's reply. Reboot and shutdown must be sent only after a confirm.
 */
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Jobs 8 and 9: the services panel and the power menu. */
class ServicesTest extends Connected {

	@Test
	void ownCloudGetsTheDeviceAddressFirst() throws Exception {
		device.on("SET_OWNCLOUD_IP", "?", "done");
		reconnect();
		showServices();
		Ui.press(s.goToOwnCloud_JButtonText);
		// The address sent is the loopback one, where the manager reaches the scripted device.
		assertEquals("SET_OWNCLOUD_IP | 127.0.0.1", device.next("SET_OWNCLOUD_IP"));
	}

	@Test
	void minimServerIsInstalledWhenMissingAndTheOutcomeTold() throws Exception {
		device.on("IS_MINIM_INSTALLED", "false").on("INSTALL_MINIMSERVER", "~1000", "ERROR");
		reconnect();
		showServices();
		Ui.press(s.goToMinimServer_JButtonText_Install);
		Ui.answer(s.requiredRebootString, 0);
		// An ERROR reply must give the failure dialog. The second run's MINIM_INSTALLED reply must
		// give the success dialog.
		assertEquals(s.minimServerInstallationDoneDialog_fail_message, Ui.message(s.minimServerInstallationDoneDialog_fail_title));

		device.on("INSTALL_MINIMSERVER", "~1000", "MINIM_INSTALLED");
		Ui.press(s.goToMinimServer_JButtonText_Install);
		Ui.answer(s.requiredRebootString, 0);
		assertEquals(s.minimServerInstallationDoneDialog_success_message, Ui.message(s.minimServerInstallationDoneDialog_success_title));
		device.next("INSTALL_MINIMSERVER");
	}

	@Test
	void powerShutsDownOrRebootsAfterTheConfirm() throws Exception {
		device.on("REBOOT").on("SHUTDOWN", "!");
		reconnect();
		showServices();
		Ui.press(s.goToPowerMenu_JButtonText);
		Ui.press(s.reboot_JButtonText);
		Ui.answer(s.confirmString, 0);
		device.next("REBOOT");
		// Once the reboot is sent, the frame's labels must start with the lost-connection text.
		Ui.waitFor("the lost connection", () -> Ui.labels(frame).startsWith(s.lostConnectionWithKinoServerJLabelPrefixText));

		reconnect();
		// jButtonPower is a private field of the frame, so it is read by reflection. invokeLater
		// leaves the test thread free to answer the confirm the click raises.
		java.lang.reflect.Field power = KinoClientJFrame.class.getDeclaredField("jButtonPower");
		power.setAccessible(true);
		SwingUtilities.invokeLater(((JButton) power.get(frame))::doClick);
		Ui.press(s.reboot_JButtonText);
		Ui.answer(s.confirmString, 1);
		// Option 1 declines the confirm, so no REBOOT may arrive within 500 ms.
		assertFalse(device.got("REBOOT", 500));
		SwingUtilities.invokeLater(((JButton) power.get(frame))::doClick);
		Ui.press(s.shutdown_JButtonText);
		Ui.answer(s.confirmString, 0);
		device.next("SHUTDOWN");
	}
}
