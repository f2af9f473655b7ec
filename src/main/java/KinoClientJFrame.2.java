import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

// gui, interface with business logics (KinoClientBusinessLogics).
public class KinoClientJFrame extends JFrame {
	
	private static KinoClientJFrame instance = null;
	
	private KinoClientBusinessLogics logics;
	
	/**
	 * Cleared whenever the stats loading dialog is hidden.
	 */
	private JFrame jFrameStats = null; 
	// loading stats interface:
	private JDialog jDialogLoadingStats = null;
	
	// looking for wifi interface :
	public JDialog jDialogLoadingWifi = null;
	
	// showMenuUpdate
	private JButton jButtonUpdatePlex;
	private JDialog jDialogUpdateMenu = null;
	
	// showMenuSystem:
	private JDialog jDialogBasicSettingsMenu = null;
	private JDialog jDialogPowerMenu = null;
	private JButton jButtonShutdown;
	private JButton jButtonReboot;
	private JButton jButtonUpdgateUbuntuServer;
	private JButton jButtonChangeKinoServerUsernamePassword;
	private JButton jButtonsetKinoHostname;
	
	// showMenuLiveMonitor
	private JButton jButtonModifyLiveMonitor = null;
	private JButton jButtonQuitLiveMonitor = null;
	private JButton jButtonSeeLiveMonitorTempGraph = null;
	private JDialog jDialogLiveMonitorMenu = null;

	/**
	 * Stringhe mostrate dall'interfaccia.
	 */
	public KinoStrings KStrings = new KinoStrings(0);

	/**
	 * Mostra una finestra per settare il nuovo nome dell'HOST.
	 * Invia al server il nuovo HOSTNAME da applicare.
	 * @param oldHostname da mostrare all'utente nella finestra
	 */
	private void setHostname(String oldHostname) {
		String title = KStrings.setHostnameDialog_title;
		String message = KStrings.setHostnameDialog_message;
		if (oldHostname != null && !oldHostname.isEmpty())
			message += " ("+KStrings.current+": "+oldHostname+") :";
		else
			message += " :";
		// show dialog and wait
		String newHostname = JOptionPane.showInputDialog(instance, message, title, JOptionPane.PLAIN_MESSAGE);
		// analyze result
		if (newHostname == null) return;
		URL imgURL;
		ImageIcon image;
		imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		image = new ImageIcon(imgURL);
		if (newHostname != null && illegalHostname(newHostname)) {
			JOptionPane.showMessageDialog(instance, 
					KStrings.givenHostnameNotValid_message, 
					KStrings.givenHostnameNotValid_title, 
					JOptionPane.INFORMATION_MESSAGE, image);
			return;
		}
		// show dialog to know if they want to apply the change (reboot)
		int r = JOptionPane.showConfirmDialog(instance, KStrings.rebootNecessaryForHostnameSetDialogMessage, KStrings.requiredRebootString , JOptionPane.OK_CANCEL_OPTION , -1);
		// With OK_CANCEL_OPTION, OK returns the same value as YES_OPTION (0). Cancel, and closing
		// the window (CLOSED_OPTION, -1), both end up in this branch.
		if (r != JOptionPane.YES_OPTION) {
			JOptionPane.showMessageDialog(instance, KStrings.setHostnameOperationCancelledDialogMessage, KStrings.hostnameNotSetString, 
					JOptionPane.INFORMATION_MESSAGE, image);
			return;
		} else {
			String result = logics.sendSetNewHostnameRequest(newHostname);
			// A null result ends the method with no dialog. Any reply other than
			// "ERROR_UNKNOW_REQUEST" is reported as success.
			if (result == null)
				return;
			else if (result.equals("ERROR_UNKNOW_REQUEST")) {
				JOptionPane.showMessageDialog(instance, 
						KStrings.ERROR_UNKNOW_REQUEST_message_text, 
						KStrings.ERROR_UNKNOW_REQUEST_message_title, JOptionPane.ERROR_MESSAGE, image);
					return;
			} else {
				JOptionPane.showMessageDialog(instance, KStrings.setHostnameOperationConcludedSuccesfullyDialogMessage, KStrings.hostnameSetString, 
						JOptionPane.INFORMATION_MESSAGE, image);
				return;
			}
		}
	}

	/**
	 * @return true if the hostname is not valid, false otherwise
	 */
	private boolean illegalHostname(String hostname) {
		// A valid name has 3 to 15 characters, each an ASCII letter or digit. For example,
		// "kino01" passes; "ab" is too short; "my-host" and "kino server" fail on '-' and ' '; 16
		// characters are too long. The '*' in the pattern would accept "", but the length checks
		// have already rejected it.
		if (hostname == null) return true;
		if (hostname.isEmpty()) return true;
		if (hostname.length() < 3) return true;
		if (hostname.length() > 15) return true;
		Pattern pattern = Pattern.compile("[a-zA-Z0-9]*");
		Matcher matcher = pattern.matcher(hostname);
		if (!matcher.matches()) return true;
		return false;
	}

	/**
	 * Mostra il menu con le operazioni di base da alterare sul server
	 * - username e password server
	 * - hostname del server
	 */
	private void setAndShowBasicSettingsMenu() {
		JPanel jPanel = new JPanel();
		GridLayout gl = new GridLayout(2,1);
		gl.setVgap(15);
		gl.setHgap(15);
		jPanel.setLayout(gl);
		jPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
			jPanel.add(jButtonChangeKinoServerUsernamePassword);
			jPanel.add(jButtonsetKinoHostname);
		jPanel.setBounds(0, 0, 0, 0);
		String title = KStrings.basicSettingsMenuDialog_title;
		// The null check lets only one settings menu exist at a time. If one is already open, this
		// call builds a panel and then shows nothing. The dialog is modal, so setVisible(true)
		// below returns only once the menu is hidden.
		if (jDialogBasicSettingsMenu == null) {
			jDialogBasicSettingsMenu = new JDialog(instance, title, true);
			jDialogBasicSettingsMenu.addComponentListener(new ComponentListener() {
				@Override
				public void componentHidden(ComponentEvent e) {
					// Hiding the menu resets the field to null, which is what lets the next call
					// build a new dialog. The buttons are cleared too, so they must be created
					// again before the menu is shown again.
					jDialogBasicSettingsMenu = null;
					jButtonChangeKinoServerUsernamePassword = null;
					jButtonsetKinoHostname = null;
				}
				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
			});
			Point p = getLocation();
			// Dialog positions are fixed offsets from the main frame's top-left corner, so each
			// menu opens over the frame.
			jDialogBasicSettingsMenu.setLocation(p.x+120, p.y+150);
			jDialogBasicSettingsMenu.add(jPanel);
				jDialogBasicSettingsMenu.setSize(260, 200);
				jDialogBasicSettingsMenu.setResizable(false);
			jDialogBasicSettingsMenu.setVisible(true);
		}
	}
	
	/**
	 * Mostra il menu con le operazioni di update da alterare sul server
	 */	
	private void setAndShowUpdateMenu() {
		JPanel jPanel = new JPanel();
		GridLayout gl = new GridLayout(1,1);
		gl.setVgap(15);
		gl.setHgap(15);
		jPanel.setLayout(gl);
		jPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
			jPanel.add(this.jButtonUpdatePlex);
		jPanel.setBounds(0, 0, 0, 0);
		String title = KStrings.updateMenuDialog_title;
		if (jDialogUpdateMenu == null) {
			jDialogUpdateMenu = new JDialog(instance, title, true);
			jDialogUpdateMenu.addComponentListener(new ComponentListener() {
				@Override
				public void componentHidden(ComponentEvent e) {
					// The panel shows only jButtonUpdatePlex. Both button fields are cleared on
					// hide.
					jDialogUpdateMenu = null;
					jButtonUpdgateUbuntuServer = null;
					jButtonUpdatePlex = null;
				}
				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
			});
			Point p = getLocation();
			jDialogUpdateMenu.setLocation(p.x+120, p.y+190);
			jDialogUpdateMenu.add(jPanel);
				jDialogUpdateMenu.setSize(260, 120);
				jDialogUpdateMenu.setResizable(false);
			jDialogUpdateMenu.setVisible(true);
		}
	}

	/**
	 * Mostra un pannello con le operazioni di controllo sul server:
	 * - spegnimento
	 * - reboot
	 */
	protected void showPowerOptions() {
		// buttons:
		jButtonShutdown = initJButtonWithIcon(KStrings.shutdown_JButtonText, "/images/shutdownIconPowerMenu.png", true);
			// The frame is copied into a local so the anonymous listeners can refer to it.
			JFrame thisJFrame = instance;
			jButtonShutdown.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The power menu is closed before the confirmation opens. The server request
					// runs only on OK.
					closePowerOptions();
					int result = JOptionPane.showConfirmDialog(thisJFrame, KStrings.areYouSureShutDownKinoServerMessage, KStrings.confirmString, JOptionPane.OK_CANCEL_OPTION, -1);
					if (result == JOptionPane.YES_OPTION) logics.handleShutDownRequest(); 
				}
			});
			jButtonReboot = initJButtonWithIcon(KStrings.reboot_JButtonText, "/images/rebootIcon.png", true);
			jButtonReboot.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					closePowerOptions();
					int result = JOptionPane.showConfirmDialog(thisJFrame, KStrings.areYouSureRebootKinoServerMessage, KStrings.confirmString, JOptionPane.OK_CANCEL_OPTION, -1);
					if (result == JOptionPane.YES_OPTION) logics.handleRebootRequest();	
				}
			});

		// jpanel and listener:
		JPanel jPanel = new JPanel();
		GridLayout gl = new GridLayout(2,1);
		gl.setVgap(15);
		gl.setHgap(15);
		jPanel.setLayout(gl);
		jPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
			jPanel.add(jButtonShutdown);
			jPanel.add(jButtonReboot);
		jPanel.setBounds(0, 0, 0, 0);
		String title = "";
		if (jDialogPowerMenu == null) {
			// The power menu has an empty title.
			jDialogPowerMenu = new JDialog(instance, title, true);
			jDialogPowerMenu.addComponentListener(new ComponentListener() {
				@Override
				public void componentHidden(ComponentEvent e) {
					jDialogPowerMenu = null;
					jButtonShutdown = null;
					jButtonReboot = null;
				}
				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
			});
			Point p = getLocation();
			jDialogPowerMenu.setLocation(p.x+105, p.y+135);
			jDialogPowerMenu.add(jPanel);
				jDialogPowerMenu.setSize(290, 230);
				jDialogPowerMenu.setResizable(false);
			jDialogPowerMenu.setVisible(true);
		}
	}

	/**
	 * Closes live monitor options and resets its internal variables.
	 */
	public void closeLiveMonitorOptions() {
		if (this.jDialogLiveMonitorMenu != null) {
			// Hiding first also fires componentHidden, which clears the same fields. Clearing them
			// again here keeps the method correct even if no listener is attached.
			this.jDialogLiveMonitorMenu.setVisible(false);
			this.jDialogLiveMonitorMenu.dispose();
			this.jDialogLiveMonitorMenu = null;
			this.jButtonModifyLiveMonitor = null;
			this.jButtonQuitLiveMonitor = null;
			this.jButtonSeeLiveMonitorTempGraph = null;
		}
	}

	/**
	 * Mostra un pannello con le operazioni con il programmino live monitor:
	 * - cambia info personali
	 * - termina servizio
	 * - graficone super cool
	 */
	protected void showLiveMonitorOptions() {
		// init:
		this.jButtonModifyLiveMonitor = new JButton(KStrings.liveMonitor_JButtonChangePersonalInfoText);
		this.jButtonModifyLiveMonitor.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The menu is modal, so its setVisible(true) in setAndShowLiveMonitorMenu blocks
				// until the menu is hidden. Closing it first lets that call return before the next
				// dialog opens.
				closeLiveMonitorOptions();
				handleLiveMonitorReconfiguration();
			}
		});
		this.jButtonQuitLiveMonitor = new JButton(KStrings.liveMonitor_JButtonTerminateServiceText);
		this.jButtonQuitLiveMonitor.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				closeLiveMonitorOptions();
				handleLiveMonitorQuit();
			}
		});
		this.jButtonSeeLiveMonitorTempGraph = new JButton(KStrings.liveMonitor_JButtonViewRecentDataText);
		this.jButtonSeeLiveMonitorTempGraph.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				closeLiveMonitorOptions();
				showLMChartsJDialog();
			}
		});
		// show:
		setAndShowLiveMonitorMenu();
	}

	/**
	 * Mostra il menu con le operazioni da effettuate sull'applicazione live monitor sul server:
	 * - cambia configurazione
	 * - termina servizio
	 */
	private void setAndShowLiveMonitorMenu() {
		JPanel jPanel = new JPanel();
		// Three rows, one per live monitor action, in the order they are added below.
		GridLayout gl = new GridLayout(3,1);
		gl.setVgap(10);
		gl.setHgap(15);
		jPanel.setLayout(gl);
		jPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
			jPanel.add(this.jButtonModifyLiveMonitor);
			jPanel.add(this.jButtonQuitLiveMonitor);
			jPanel.add(this.jButtonSeeLiveMonitorTempGraph);
		jPanel.setBounds(0, 0, 0, 0);
		if (jDialogLiveMonitorMenu == null) {
			jDialogLiveMonitorMenu = new JDialog(instance, KStrings.liveMonitor_titleMenu, true);
			jDialogLiveMonitorMenu.addComponentListener(new ComponentListener() {
				@Override
				public void componentHidden(ComponentEvent e) {
					jDialogLiveMonitorMenu = null;
					jButtonModifyLiveMonitor = null;
					jButtonQuitLiveMonitor = null;
					jButtonSeeLiveMonitorTempGraph = null;
				}
				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
			});
			Point p = getLocation();
			jDialogLiveMonitorMenu.setLocation(p.x+120, p.y+135);
			jDialogLiveMonitorMenu.add(jPanel);
				jDialogLiveMonitorMenu.setSize(260, 230);
				jDialogLiveMonitorMenu.setResizable(false);
			jDialogLiveMonitorMenu.setVisible(true);
		}
	}

	/**
	 * Mostra dati da modificare, aspetta input utente, manda al serv, riattiva.
	 */
	private void handleLiveMonitorReconfiguration() {
		URL imgURL;
		ImageIcon image;
		imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		image = new ImageIcon(imgURL);
		String[] userData;
		String[] newUserData = null;
		userData = logics.getLiveMonitorPersonalInfo();
		// Only a reply of exactly four fields pre-fills the dialog. A null or differently sized
		// reply opens it empty.
		if (userData != null && userData.length == 4)
			newUserData = askLiveMonitorDataViaDialog(true, userData[0], userData[1], userData[2], userData[3]);
		else
			newUserData = askLiveMonitorDataViaDialog(true, null, null, null, null);
		if (newUserData != null) { // asked correctly
			// sameData is false when there was no previous data, so that case always goes on to
			// the reboot prompt. Otherwise every field must match its old value, in order.
			boolean sameData = userData != null && newUserData.length == userData.length;
			for (int i=0; sameData && i < userData.length; i++)
				sameData &= userData[i].equals(newUserData[i]);
			if (sameData) { // nothing to change
				JOptionPane.showMessageDialog(instance, KStrings.liveMonitorReconfiguration_sameDataDialog_message , 
						KStrings.liveMonitorReconfiguration_sameDataDialog_title, JOptionPane.INFORMATION_MESSAGE, image);
					return;
			}
			int r = JOptionPane.showConfirmDialog(instance, KStrings.rebootNecessaryForLiveMontiorReconfigurationMessage, KStrings.requiredRebootString , JOptionPane.OK_CANCEL_OPTION , -1);
			if (r != JOptionPane.YES_OPTION) {
				JOptionPane.showMessageDialog(instance, KStrings.liveMonitorReconfiguration_canceledDialog_message , 
						KStrings.liveMonitorReconfiguration_canceledDialog_title, JOptionPane.INFORMATION_MESSAGE, image);
				return;
			} else {
				String outcome = logics.reconfigureLiveMonitor(newUserData);
				// The constant goes first, so a null outcome falls through to the generic error
				// rather than throwing.
				if ("done".equals(outcome)) {
					JOptionPane.showMessageDialog(instance, KStrings.liveMonitorReconfiguration_dataSuccesfullyChangedDialog_message , 
							KStrings.liveMonitorReconfiguration_dataSuccesfullyChangedDialog_title, JOptionPane.INFORMATION_MESSAGE, image);
					return;
				} else if ("connection_error".equals(outcome)) {
					JOptionPane.showMessageDialog(instance, KStrings.liveMonitorReconfiguration_connectionErrorDialog_message , 
							KStrings.liveMonitorReconfiguration_connectionErrorDialog_title, JOptionPane.ERROR_MESSAGE, image);
					return;
				} else {
					JOptionPane.showMessageDialog(instance, KStrings.liveMonitorReconfiguration_genericErrorDialog_message , 
							KStrings.liveMonitorReconfiguration_genericErrorDialog_title, JOptionPane.ERROR_MESSAGE, image);
					return;
				}
			}
		}
	}

	/**
	 * Mostra finestra di conferma riavvio
	 */
	private void handleLiveMonitorQuit() {
		URL imgURL;
		ImageIcon image;
		imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		image = new ImageIcon(imgURL);
		int r = JOptionPane.showConfirmDialog(instance, KStrings.rebootNecessaryForLiveMontiorQuitMessage, KStrings.requiredRebootString , JOptionPane.OK_CANCEL_OPTION , -1);
		if (r != JOptionPane.YES_OPTION) {
			JOptionPane.showMessageDialog(instance, KStrings.handleLiveMonitorQuit_cancelDialog_message , 
					KStrings.handleLiveMonitorQuit_cancelDialog_title, JOptionPane.INFORMATION_MESSAGE, image);
			return;
		} else {
			String conditionsMessage = KStrings.handleLiveMonitorQuit_conditionDialog_message;
			String title = KStrings.handleLiveMonitorQuit_conditionDialog_title ;
			String quit = KStrings.handleLiveMonitorQuit_conditionDialog_accept;
			String cancel = KStrings.handleLiveMonitorQuit_conditionDialog_cancel;
			// showOptionDialog returns the index of the chosen button. Index 0 is "quit", which
			// equals YES_OPTION. The cancel button (1) and closing the window (-1) both just
			// return. "default" matches no option, so no button is preselected.
			r = JOptionPane.showOptionDialog(instance, conditionsMessage, title, JOptionPane.OK_CANCEL_OPTION, -1, 
					null, new String[]{quit, cancel}, "default");
			if (r == JOptionPane.YES_OPTION) {
				String outcome = logics.quitLiveMonitor();
				if ("done".equals(outcome)) {
					JOptionPane.showMessageDialog(instance, KStrings.handleLiveMonitorQuit_succesfullQuitted_message , 
							KStrings.handleLiveMonitorQuit_succesfullQuitted_title, JOptionPane.INFORMATION_MESSAGE, image);
					return;
				} else if ("connection_error".equals(outcome)) {
					JOptionPane.showMessageDialog(instance, KStrings.handleLiveMonitorQuit_connectionErrorDialog_message , 
							KStrings.handleLiveMonitorQuit_connectionErrorDialog_title, JOptionPane.ERROR_MESSAGE, image);
					return;
				} else {
					JOptionPane.showMessageDialog(instance, KStrings.handleLiveMonitorQuit_genericErrorDialog_message , 
							KStrings.handleLiveMonitorQuit_genericErrorDialog_title, JOptionPane.ERROR_MESSAGE, image);
					return;
				}
			} else {
				return;
			}
			
		}
	}

	/** 
	 * mostra loading animation..
	 */
	public void startLookingForWifiAnimation() {
		// At most one searching dialog exists at a time. Because it is modal, this method does not
		// return until stopLookingForWifiAnimation or another hide closes the dialog.
		if (jDialogLoadingWifi == null) {
			JPanel lookingForWifiPanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForWifiPanel, BoxLayout.X_AXIS);
			lookingForWifiPanel.setLayout(layoutMgr);
			// The icon is loaded from the classpath, so the GIF must be packaged under /images.
			URL imageURL  = getClass().getResource("/images/loading-small-circle.gif");
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel();
			iconLabel.setIcon(imageIcon);
			// The label is set as the image observer so the animated GIF keeps repainting its
			// frames.
			imageIcon.setImageObserver(iconLabel);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));
				JLabel Label = new JLabel(KStrings.searchingForWifiDialog_message);
				Label.setBorder(BorderFactory.createEmptyBorder(0,10,0,10));
				lookingForWifiPanel.add(iconLabel);
				lookingForWifiPanel.add(Label);
			jDialogLoadingWifi = new JDialog(instance, KStrings.searchingForWifiDialog_title , true);
			jDialogLoadingWifi.addComponentListener(new ComponentListener() {
				@Override
				public void componentHidden(ComponentEvent e) {
					// Resetting the field to null lets the next start call open a new dialog.
					jDialogLoadingWifi = null;
				}
				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
			});
			Point p = getLocation();
			jDialogLoadingWifi.setLocation(p.x+110, p.y+200);
			jDialogLoadingWifi.add(lookingForWifiPanel);
			jDialogLoadingWifi.setSize(280, 100);
			jDialogLoadingWifi.setResizable(false);
			jDialogLoadingWifi.setVisible(true);
		}
	}
	/**
	 * ferma loading animation..
	 */
	public void stopLookingForWifiAnimation() {
		// The dialog is hidden before dispose, so componentHidden runs. The field is then cleared
		// in either case.
		if (this.jDialogLoadingWifi != null) {
			this.jDialogLoadingWifi.setVisible(false);
			this.jDialogLoadingWifi.dispose();
			this.jDialogLoadingWifi = null;
		}
	}
	
	
	/**
	 * Shows a modal loading dialog for the stats. It blocks the caller until hidden, and a second
	 * call while it is open does nothing.
	 */
	public void startLookingForStatsAnimation() {
		if (jDialogLoadingStats == null) {
			JPanel lookingForStatsPanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForStatsPanel, BoxLayout.X_AXIS);
			lookingForStatsPanel.setLayout(layoutMgr);
			URL imageURL  = getClass().getResource("/images/loading-small-circle.gif");
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel();
			iconLabel.setIcon(imageIcon);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));
			imageIcon.setImageObserver(iconLabel);
				JLabel Label = new JLabel(KStrings.lookingForStatsAnimationDialog_message);
				Label.setBorder(BorderFactory.createEmptyBorder(0,10,0,10));
				lookingForStatsPanel.add(iconLabel);
				lookingForStatsPanel.add(Label);
			jDialogLoadingStats = new JDialog(instance, KStrings.lookingForStatsAnimationDialog_title , true);
			jDialogLoadingStats.addComponentListener(new ComponentListener() {
				@Override
				public void componentHidden(ComponentEvent e) {
					// Hiding the loading dialog also drops the stats frame reference.
					jFrameStats = null;
					jDialogLoadingStats = null;
				}
				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
			});
			Point p = getLocation();
			jDialogLoadingStats.setLocation(p.x+75, p.y+200);
			jDialogLoadingStats.add(lookingForStatsPanel);
			jDialogLoadingStats.setSize(350, 100);
			jDialogLoadingStats.setResizable(false);
			jDialogLoadingStats.setVisible(true);
		}
	}
}
