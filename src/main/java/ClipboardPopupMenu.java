/*
 * Attaches a right-click menu to a text component. installForComponent builds the menu and
 * registers a mouse listener on the component that shows it, and addPasteFunction adds items whose
 * click pastes into that same component, which the menu keeps from its construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

// The right-click menu of a text field; its paste item pastes the clipboard into the field.
public class ClipboardPopupMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;
	private final JTextComponent textComponent;

	/**
	 * Private, so the only way to get a menu is installForComponent, which also wires the mouse
	 * listener that shows it.
	 */
	private ClipboardPopupMenu(JTextComponent textComponent) {
		this.textComponent = textComponent;
	}

	public static ClipboardPopupMenu installForComponent(JTextComponent textComponent) {
		final ClipboardPopupMenu popup = new ClipboardPopupMenu(textComponent);
		textComponent.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) { showIfPopup(e); }
			@Override
			public void mouseReleased(MouseEvent e) { showIfPopup(e); }
			// Both press and release are checked because which of them is the popup trigger
			// depends on the platform; showing at the event's x and y puts the menu under the
			// pointer.
			private void showIfPopup(MouseEvent e) {
				if (e.isPopupTrigger())
					popup.show(e.getComponent(), e.getX(), e.getY());
			}
		});
		return popup;
	}

	public void addPasteFunction(String label) {
		JMenuItem paste = new JMenuItem(label);
		paste.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				textComponent.paste();
			}
		});
		add(paste);
	}
}
