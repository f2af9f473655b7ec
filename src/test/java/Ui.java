import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** What a user does with the manager's windows: find them, read them, press and type. */
class Ui {

	static void waitFor(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 40000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(50);
		}
	}

	/**
	 * The dialog with this title that holds a JOptionPane, once it has opened as far as a user
	 * sees it: it has the focus, so its show is over and the pane has set its own starting value.
	 */
	static JOptionPane pane(String title) throws InterruptedException {
		JOptionPane[] found = new JOptionPane[1];
		waitFor("dialog " + title, () -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
					List<JOptionPane> panes = all(w, JOptionPane.class);
					if (panes.isEmpty()) continue;
					if (w.isFocused()) { found[0] = panes.get(0); return true; }
					// Shown while another window closed, it can lose the focus to that one: the user clicks it.
					SwingUtilities.invokeLater(() -> { if (!w.isFocused()) ((JDialog) w).getContentPane().requestFocus(); });
				}
			return false;
		});
		return found[0];
	}

	/**
	 * Answers the dialog with this title: types the texts into its fields, in order (or gives its
	 * input), then chooses the option with this index (0 is OK or Yes).
	 */
	static void answer(String title, int option, String... texts) throws Exception {
		JOptionPane pane = pane(title);
		SwingUtilities.invokeAndWait(() -> {
			List<JTextComponent> fields = all(pane, JTextComponent.class);
			for (int i = 0; i < texts.length; i++)
				if (pane.getWantsInput()) pane.setInputValue(texts[i]);
				else fields.get(i).setText(texts[i]);
			Object[] options = pane.getOptions();
			pane.setValue(options != null ? options[option] : Integer.valueOf(option));
		});
	}

	/** Closes the message dialog with this title and gives its text. */
	static String message(String title) throws Exception {
		JOptionPane pane = pane(title);
		String text = String.valueOf(pane.getMessage());
		SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
		return text;
	}

	/** Presses the button with this text, as the user does, without waiting for what it opens. */
	static void press(String text) throws InterruptedException {
		AbstractButton[] found = new AbstractButton[1];
		waitFor("button " + text, () -> {
			for (Window w : Window.getWindows())
				for (AbstractButton b : all(w, AbstractButton.class))
					if (text.equals(b.getText()) && b.isShowing()) { found[0] = b; return true; }
			return false;
		});
		SwingUtilities.invokeLater(found[0]::doClick);
	}

	/** True while a dialog with this title shows. */
	static boolean showing(String title) {
		for (Window w : Window.getWindows())
			if (w.isShowing() && w instanceof JDialog && title.equals(((JDialog) w).getTitle())) return true;
		return false;
	}

	/** The showing window whose title passes the test. */
	static Window window(Predicate<String> title) throws InterruptedException {
		Window[] found = new Window[1];
		waitFor("window", () -> {
			for (Window w : Window.getWindows()) {
				String t = w instanceof JDialog ? ((JDialog) w).getTitle() : w instanceof java.awt.Frame ? ((java.awt.Frame) w).getTitle() : null;
				if (w.isShowing() && t != null && title.test(t)) { found[0] = w; return true; }
			}
			return false;
		});
		return found[0];
	}

	static String labels(Container in) {
		StringBuilder sb = new StringBuilder();
		for (JLabel l : all(in, JLabel.class)) sb.append(l.getText()).append('\n');
		return sb.toString();
	}

	static <T> List<T> all(Component c, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(c)) found.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) found.addAll(all(child, type));
		return found;
	}
}
