/*
 * Drives the connected window through the Swing thread. More and Back swap the services and
 * settings views, and About opens both from the menu and from the settings. Picking Italian in the
 * languages submenu replaces the frame, so frame and s are reassigned to the new instance and its
 * strings, and later tests in the class see the Italian window.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Window;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Jobs 5, 7 and 10: the settings panel, About, and the language switch. */
class FrameTest extends Connected {

	@Test
	void moreShowsTheSettingsAndBackTheServices() throws Exception {
		Ui.press(s.goToMore_JButtonText);
		Ui.waitFor("the settings", () -> StartTest.find(frame, s.back_JButtonText).isShowing());
		assertFalse(StartTest.find(frame, s.goToMore_JButtonText).isShowing());
		Ui.press(s.back_JButtonText);
		Ui.waitFor("the services", () -> StartTest.find(frame, s.goToMore_JButtonText).isShowing());
	}

	@Test
	void aboutShowsTheVersionAndTheMailFromTheMenuAndTheSettings() throws Exception {
		SwingUtilities.invokeAndWait(frame.getJMenuBar().getMenu(1).getItem(2)::doClick);
		Window about = Ui.window("KinoServer Manager About"::equals);
		assertTrue(Ui.labels(about).contains("KinoServer Manager v. 03.09.00\ninfo@contact.example"));
		// Closes About as a user would, with a closing event, before opening it again from the
		// settings.
		SwingUtilities.invokeAndWait(() -> about.dispatchEvent(new java.awt.event.WindowEvent(about, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		showSettings();
		Ui.press(s.menuItemAbout);
		Ui.window("KinoServer Manager About"::equals);
	}

	@Test
	void italianRebuildsTheWindowInPlaceWithItsPanelAndState() throws Exception {
		reconnect();
		KinoClientJFrame old = frame;
		// A known position, set first, makes the later check that the new frame kept it
		// meaningful.
		SwingUtilities.invokeAndWait(() -> old.setLocation(40, 30));
		assertTrue(Ui.labels(old).contains(s.wifissid_notConnectedString));
		Point where = old.getLocation();
		JMenu languages = (JMenu) old.getJMenuBar().getMenu(0).getMenuComponent(1);
		SwingUtilities.invokeAndWait(languages.getItem(1)::doClick);

		// getInstance now returns a new frame. The old one must no longer be displayable, and the
		// new one must keep its position, the settings view, the enabled static-IP button and the
		// Wi-Fi label.
		KinoClientJFrame italian = frame = KinoClientJFrame.getInstance();
		assertNotSame(old, italian);
		assertFalse(old.isDisplayable());
		KinoStrings ita = s = italian.KStrings;
		assertEquals(KinoStrings.ITA, ita.language);
		assertEquals(ita.menuItemRescanServer, italian.getJMenuBar().getMenu(0).getItem(0).getText());
		Ui.waitFor("the old position", () -> where.equals(italian.getLocation()));
		assertTrue(StartTest.find(italian, ita.back_JButtonText).isShowing());
		assertTrue(StartTest.find(italian, ita.setStaticIp_JButtonText).isEnabled());
		assertTrue(Ui.labels(italian).contains("KinoServer IP: " + logics.kinoServerIP + "\n" + ita.wifissid_notConnectedString));
	}
}
