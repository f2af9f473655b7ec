import java.awt.Desktop;
import java.awt.GridLayout;
import java.net.URI;
import java.net.URL;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class KinoClientJFrame extends JFrame {

	private static KinoClientJFrame instance = null;

	private KinoClientBusinessLogics logics;

	// UI elements
	private JButton jButtonConnectToWifi;
	private JButton jButtonSetStaticIp;
	private JButton jButtonSetDynamicIp;
	private JButton jButtonConnectToEth;
	private JButton jButtonPower;
	private JButton jButtonShutdown;
	private JButton jButtonReboot;
	private JButton jButtonAbout;

	private JButton jButtoSetServerBasicInfo;
	private JButton jButtonStats;
	private JButton jButtonUpgdate;
	private JButton jButtonUpdgateUbuntuServer;
	private JButton jButtonUpdatePlex;

	private JButton jButtonMonitoring;

	private JButton jButtonPlex;
	private JButton jButtonOwnCloud;
	private JButton jButtonWebmin;
	private JButton jButtonPower_mainPanel;
	private JButton jButtonMinimServer;
	private JButton jButtonMore;
	private JButton jButtonBack;
	private JButton jButtonRipOption;
	private JButton jButtonRemConn;

	private JButton jButtonModifyLiveMonitor = null;
	private JButton jButtonQuitLiveMonitor = null;

	private JButton jButtonSeeLiveMonitorTempGraph = null;

	public KinoStrings KStrings = new KinoStrings(0);

	// enables/disables the buttons and sets their tooltips (taken from KStrings) according to the server connection
	public void updateJButtons(boolean serverConnected) {

		jButtonConnectToWifi.setEnabled(serverConnected);
		jButtonPlex.setEnabled(serverConnected);
		jButtonOwnCloud.setEnabled(serverConnected);
		jButtonWebmin.setEnabled(serverConnected);
		jButtonSetStaticIp.setEnabled(serverConnected);
		jButtonPower_mainPanel.setEnabled(serverConnected);
		jButtonMinimServer.setEnabled(serverConnected);
		jButtonRemConn.setEnabled(serverConnected);
		// reset the [jButtonMinimServer] icon when the server is not connected
		if (!serverConnected) {
			// The icon resource must be on the classpath. A missing resource gives a null URL, and
			// ImageIcon then throws NullPointerException.
			URL imgURL = getClass().getResource("/images/minimserverIcon.png");
			ImageIcon image = new ImageIcon(imgURL);
			jButtonMinimServer.setIcon(image);
		}
		// The dynamic-IP and Ethernet buttons also stay disabled when the server is already in
		// that mode. Their tooltips below follow the same isDHCP and isETH flags.
		jButtonSetDynamicIp.setEnabled(serverConnected && !logics.isDHCP);
		jButtonConnectToEth.setEnabled(serverConnected && !logics.isETH);

		// More, Back and About are always enabled, whatever the connection state, so navigation
		// and About keep working offline.
		jButtonMore.setEnabled(true);
		jButtonBack.setEnabled(true);
		jButtonMore.setToolTipText(KStrings.toolTip_JButtonMore);
		jButtonBack.setToolTipText(KStrings.toolTip_JButtonBack);

		jButtonAbout.setEnabled(true);
		jButtonAbout.setToolTipText(KStrings.toolTip_JButtonAbout);

		jButtonRipOption.setEnabled(serverConnected);
		jButtoSetServerBasicInfo.setEnabled(serverConnected);
		jButtonStats.setEnabled(serverConnected);
		jButtonUpgdate.setEnabled(serverConnected);
		jButtonMonitoring.setEnabled(serverConnected);
		jButtonPower.setEnabled(serverConnected);

		if (serverConnected) {
			jButtonPlex.setToolTipText(KStrings.toolTip_JButtonPlex_serverConnected);
			jButtonOwnCloud.setToolTipText(KStrings.toolTip_JButtonOwnCloud_serverConnected);
			jButtonWebmin.setToolTipText(KStrings.toolTip_JButtonWebmin_serverConnected);
			jButtonPower_mainPanel.setToolTipText(KStrings.toolTip_JButtonPower_serverConnected);
			jButtonMinimServer.setToolTipText(KStrings.toolTip_JButtonMinimserver_serverConnected);
			jButtonSetStaticIp.setToolTipText(KStrings.toolTip_JButtonSetStaticIp_serverConnected);
			jButtonConnectToWifi.setToolTipText(KStrings.toolTip_JButtonConnectToWifi_serverConnected);
			if (logics.isDHCP) {
				jButtonSetDynamicIp.setToolTipText(KStrings.toolTip_JButtonSetDynamicIp_serverConnected_isAlreadyDhcp);
			} else {
				jButtonSetDynamicIp.setToolTipText(KStrings.toolTip_JButtonSetDynamicIp_serverConnected_isNotAlreadyDhcp);
			}
			if (logics.isETH) {
				jButtonConnectToEth.setToolTipText(KStrings.toolTip_JButtonConnectToEth_serverConnected_isAlreadyEth);
			} else {
				jButtonConnectToEth.setToolTipText(KStrings.toolTip_JButtonConnectToEth_serverConnected_isNotAlreadyEth);
			}
			jButtoSetServerBasicInfo.setToolTipText(KStrings.toolTip_JButtonSetServerBasicInfo_serverConnected);
			jButtonStats.setToolTipText(KStrings.toolTip_JButtonStats_serverConnected);
			jButtonUpgdate.setToolTipText(KStrings.toolTip_JButtonUpgdate_serverConnected);
			jButtonMonitoring.setToolTipText(KStrings.toolTip_JButtonMonitoring_serverConnected);
			jButtonRipOption.setToolTipText(KStrings.toolTip_JButtonRipOption_serverConnected);
			jButtonPower.setToolTipText(KStrings.toolTip_JButtonPower_serverConnected);
			jButtonRemConn.setToolTipText(KStrings.toolTip_JButtonRemConn_serverConnected);
		} else if (!serverConnected) {
			jButtonPlex.setToolTipText(KStrings.toolTip_JButtonPlex_serverNotConnected);
			jButtonOwnCloud.setToolTipText(KStrings.toolTip_JButtonOwnCloud_serverNotConnected);
			jButtonWebmin.setToolTipText(KStrings.toolTip_JButtonWebmin_serverNotConnected);
			jButtonPower_mainPanel.setToolTipText(KStrings.toolTip_JButtonPower_serverNotConnected);
			jButtonMinimServer.setToolTipText(KStrings.toolTip_JButtonMinimserver_serverNotConnected);
			jButtonSetStaticIp.setToolTipText(KStrings.toolTip_JButtonSetStaticIp_serverNotConnected);
			jButtonConnectToWifi.setToolTipText(KStrings.toolTip_JButtonConnectToWifi_serverNotConnected);
			jButtonSetDynamicIp.setToolTipText(KStrings.toolTip_JButtonSetDynamicIp_serverNotConnected);
			jButtonConnectToEth.setToolTipText(KStrings.toolTip_JButtonConnectToEth_serverNotConnected);
			jButtoSetServerBasicInfo.setToolTipText(KStrings.toolTip_JButtonSetServerBasicInfo_serverNotConnected);
			jButtonStats.setToolTipText(KStrings.toolTip_JButtonStats_serverNotConnected);
			jButtonUpgdate.setToolTipText(KStrings.toolTip_JButtonUpgdate_serverNotConnected);
			jButtonMonitoring.setToolTipText(KStrings.toolTip_JButtonMonitoring_serverNotConnected);
			jButtonRipOption.setToolTipText(KStrings.toolTip_JButtonRipOption_serverNotConnected);
			jButtonPower.setToolTipText(KStrings.toolTip_JButtonPower_serverNotConnected);
			jButtonRemConn.setToolTipText(KStrings.toolTip_JButtonRemConn_serverNotConnected);
		}
		// the buttons below may not have been created yet, so check them for null first
		if (jButtonShutdown != null) {
			jButtonShutdown.setEnabled(serverConnected);
		}
		if (jButtonReboot != null) {
			jButtonReboot.setEnabled(serverConnected);
		}
		if (jButtonUpdgateUbuntuServer != null) {
			jButtonUpdgateUbuntuServer.setEnabled(serverConnected);
		}
		if (jButtonUpdatePlex != null) {
			jButtonUpdatePlex.setEnabled(serverConnected);
		}
		if (jButtonModifyLiveMonitor != null) {
			jButtonModifyLiveMonitor.setEnabled(serverConnected);
		}
		if (jButtonQuitLiveMonitor != null) {
			jButtonQuitLiveMonitor.setEnabled(serverConnected);
		}
		if (jButtonSeeLiveMonitorTempGraph != null) {
			jButtonSeeLiveMonitorTempGraph.setEnabled(serverConnected);
		}

	}

	private void openBrowserOnWebMin() {
		URI uri = null;
		String iPaddress = "";
		if (logics.kinoServerIP != null) {
			String arrayWithIpAndEthOrWifi[] = logics.kinoServerIP.split(" ");
			iPaddress = arrayWithIpAndEthOrWifi[0];
		}
		// Only a string accepted by isIpAddress is put into the URI, so a rejected address opens
		// nothing instead of reaching URI.create.
		if (KinoClientBusinessLogics.isIpAddress(iPaddress)) {
			uri = URI.create("https://" + iPaddress + ":10000");
		}
		// if "uri" is still 'null', please don't open any URL
		if (uri != null) {
			openWebpage(uri);
		}
	}

	private void openBrowserOnAjenti() {
		URI uri = null;
		String iPaddress = "";
		if (logics.kinoServerIP != null) {
			String arrayWithIpAndEthOrWifi[] = logics.kinoServerIP.split(" ");
			iPaddress = arrayWithIpAndEthOrWifi[0];
		}
		if (KinoClientBusinessLogics.isIpAddress(iPaddress)) {
			uri = URI.create("https://" + iPaddress + ":8000");
		}
		// if "uri" is still 'null', please don't open any URL
		if (uri != null) {
			openWebpage(uri);
		}
	}

	private void openBrowserOnPlex() {
		URI uri = null;
		String iPaddress = "";
		if (logics.kinoServerIP != null) {
			String arrayWithIpAndEthOrWifi[] = logics.kinoServerIP.split(" ");
			iPaddress = arrayWithIpAndEthOrWifi[0];
		}
		if (KinoClientBusinessLogics.isIpAddress(iPaddress)) {
			uri = URI.create("http://" + iPaddress + ":32400/web/index.html");
		}
		// if "uri" is still 'null', please don't open any URL
		if (uri != null) {
			openWebpage(uri);
		}
	}

	private void openBrowserOnVideosTutorial() {
		URI uri = null;
		// URI.create throws IllegalArgumentException on a malformed string, and that exception
		// leaves this method uncaught.
		uri = URI.create(KStrings.urlDocumentation);
		// if "uri" is still 'null', please don't open any URL
		if (uri != null) {
			openWebpage(uri);
		}
	}

	private void openBrowserOnKinoServerWebsite() {
		URI uri = null;
		// A malformed urlKinoWebsite makes URI.create throw IllegalArgumentException out of this
		// method.
		uri = URI.create(KStrings.urlKinoWebsite);
		// if "uri" is still 'null', please don't open any URL
		if (uri != null) {
			openWebpage(uri);
		}
	}

	private void openBrowserOnKinoServerDownloadPage() {
		URI uri = null;
		uri = URI.create("http://product-site.example/risorse/download/area-download/");
		// if "uri" is still 'null', please don't open any URL
		if (uri != null) {
			openWebpage(uri);
		}
	}

	private void openBrowserOnTransmission() {
		URI uri = null;
		String iPaddress = "";
		if (logics.kinoServerIP != null) {
			String arrayWithIpAndEthOrWifi[] = logics.kinoServerIP.split(" ");
			iPaddress = arrayWithIpAndEthOrWifi[0];
		}
		if (KinoClientBusinessLogics.isIpAddress(iPaddress)) {
			uri = URI.create("http://" + iPaddress + ":9091/transmission/web/");
		}
		// if "uri" is still 'null', please don't open any URL
		if (uri != null) {
			openWebpage(uri);
		}
	}

	private void openBrowserOnMinimServer() {
		URI uri = null;
		String iPaddress = "";
		if (logics.kinoServerIP != null) {
			String arrayWithIpAndEthOrWifi[] = logics.kinoServerIP.split(" ");
			iPaddress = arrayWithIpAndEthOrWifi[0];
		}
		if (KinoClientBusinessLogics.isIpAddress(iPaddress)) {
			uri = URI.create("http://" + iPaddress + ":9790");
		}
		// if "uri" is still 'null', please don't open any URL
		if (uri != null) {
			openWebpage(uri);
		}
	}

	private void openBrowserOnOwnCloud() {
		// first, ask the server to update the IP used by owncloud
		logics.sendUpdateOwnCloudIPIpRequest();
		// now perform checks
		URI uri = null;
		String iPaddress = "";
		if (logics.kinoServerIP != null) {
			String arrayWithIpAndEthOrWifi[] = logics.kinoServerIP.split(" ");
			iPaddress = arrayWithIpAndEthOrWifi[0];
		}
		if (KinoClientBusinessLogics.isIpAddress(iPaddress)) {
			uri = URI.create("http://" + iPaddress + "/owncloud/index.php/apps/files/");
		}
		// if "uri" is still 'null', please don't open any URL
		if (uri != null) {
			openWebpage(uri);
		}
	}

	private static void openWebpage(URI uri) {
		// Without desktop or BROWSE support this method does nothing at all. A failed browse is
		// only printed to the error stream, so callers get no signal either way.
		Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
		if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
			try {
				desktop.browse(uri);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void showNoWifiFoundDialog() {
		// Dialogs are owned by the static instance. When that is null, JOptionPane falls back to
		// its default frame.
		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);
		JOptionPane.showMessageDialog(KinoClientJFrame.instance, KStrings.noWifiFoundDialog_message, KStrings.noWifiFoundDialog_title, JOptionPane.ERROR_MESSAGE, image);
	}

	public void showDisconnectWifiBeforeReconnectingItDialog() {
		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);
		JOptionPane.showMessageDialog(KinoClientJFrame.instance, KStrings.disconnectWifiBeforeReconnectingItDialog_message,
				KStrings.disconnectWifiBeforeReconnectingItDialog_title, JOptionPane.ERROR_MESSAGE, image);
	}

	private void showSomeProblemWithWifiConnectionDialog() {
		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);
		JOptionPane.showMessageDialog(KinoClientJFrame.instance, KStrings.wifiNotWorkingDialog_message, KStrings.wifiNotWorkingDialog_title, JOptionPane.ERROR_MESSAGE, image);
	}

	public void showNoDownloadPlexUpdateDialog() {
		// The Plex update animation is stopped before the modal dialog opens, so it does not keep
		// running behind the error message.
		stopLookingForUpdatePlexAnimation();
		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);
		JOptionPane.showMessageDialog(KinoClientJFrame.instance, KStrings.noDownloadPlexUpdateDialog_message, KStrings.noDownloadPlexUpdateDialog_title, JOptionPane.ERROR_MESSAGE, image);
	}

	public void showNofilePlexUpdateDialog() {
		stopLookingForUpdatePlexAnimation();
		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);
		JOptionPane.showMessageDialog(KinoClientJFrame.instance, KStrings.nofilePlexUpdateDialog_message, KStrings.nofilePlexUpdateDialog_title, JOptionPane.ERROR_MESSAGE, image);
	}

	public void showUnexpectedErrorWhilePlexUpdateDialog() {
		stopLookingForUpdatePlexAnimation();
		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);
		JOptionPane.showMessageDialog(KinoClientJFrame.instance, KStrings.unexpectedErrorWhilePlexUpdateDialog_message, KStrings.unexpectedErrorWhilePlexUpdateDialog_title,
				JOptionPane.ERROR_MESSAGE, image);
	}

	public String chooseWifiSSIDViaDialog(String[] ssidS) {
		// The result is null when the user cancels or closes the dialog. There is no preselected
		// SSID.
		String ssid = (String) JOptionPane.showInputDialog(KinoClientJFrame.instance, KStrings.chooseWifiSSIDViaDialog_message, KStrings.chooseWifiSSIDViaDialog_title,
				JOptionPane.PLAIN_MESSAGE, null, ssidS, null);
		return ssid;
	}

	String askPasswordViaDialog(String message, String title) {
		JPanel jp = new JPanel();
		GridLayout gl = new GridLayout(2, 1);
		jp.setLayout(gl);
		JLabel jl = new JLabel(message);
		final JPasswordField pf = new JPasswordField();
		jp.add(jl);
		jp.add(pf);
		String password = null;
		JOptionPane pane = new JOptionPane(jp, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION) {
			private static final long serialVersionUID = 1L;

			// give the focus to the password field when the dialog opens
			@Override
			public void selectInitialValue() {
				// Without this override the focus would go to the OK button and typing would not
				// reach the password field.
				pf.requestFocusInWindow();
			}
		};
		// The dialog is modal, so setVisible blocks until the user answers. Passing null as the
		// parent centres it on the screen rather than on this frame.
		JDialog dialog = pane.createDialog(null, title);
		dialog.setVisible(true);
		// The value is null when the dialog is closed without pressing a button. Cancel gives a
		// non-OK choice, and both cases return null.
		Object selectedValue = pane.getValue();
		if (selectedValue == null) {
			return null;
		}
		int choice = (Integer) selectedValue;
		if (choice == JOptionPane.OK_OPTION) {
			// On OK the field text is returned even when empty, so callers get "" rather than null
			// for a blank password.
			password = new String(pf.getPassword());
			return password;
		}
		return password;
	}

	String askPlexUpdateURLViaDialog() {
		JPanel jp = new JPanel();
		GridLayout gl = new GridLayout(2, 1);
		jp.setLayout(gl);
		JLabel jl = new JLabel(KStrings.askPlexUpdateURLViaDialog_message);
		JTextField tf = new JTextField();
		
		// The paste entry lets a copied download URL be inserted from the context menu.
		ClipboardPopupMenu clipBoard = ClipboardPopupMenu.installForComponent(tf);
	    clipBoard.addPasteFunction(KStrings.pasteString);
		
		jp.add(jl);
		jp.add(tf);
		int okCxl = JOptionPane.showConfirmDialog(KinoClientJFrame.instance, jp, KStrings.askPlexUpdateURLViaDialog_title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		String givenUrl = null;
		if (okCxl == JOptionPane.OK_OPTION) {
			givenUrl = tf.getText();
			// Emptiness is tested before trimming, so whitespace-only input gets past this check.
			// It becomes "" at the trim and is then rejected by the prefix test.
			if (givenUrl == null || givenUrl.isEmpty()) {
				URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
				ImageIcon image = new ImageIcon(imgURL);
				JOptionPane.showMessageDialog(KinoClientJFrame.instance, KStrings.emptyPlexUpdateURLDialog_message, KStrings.emptyPlexUpdateURLDialog_title,
						JOptionPane.ERROR_MESSAGE, image);
				return null;
			}
			givenUrl = givenUrl.trim();
			if (givenUrl.contains(" ") || !givenUrl.startsWith("https://downloads.plex.tv/") || !givenUrl.endsWith("amd64.deb")) {
				URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
				ImageIcon image = new ImageIcon(imgURL);
				JOptionPane.showMessageDialog(KinoClientJFrame.instance, KStrings.wrongPlexUpdateURLDialog_message, KStrings.wrongPlexUpdateURLDialog_title,
						JOptionPane.ERROR_MESSAGE, image);
				return null;
			}
			// the given URL has the expected form
			return givenUrl;
		}
		return null;
	}

	public void setServerPassword() {
		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		String data[] = askPassowrdServerViaDialog();
		// The dialog result must hold exactly three entries, read below as user, old password and
		// new password. A null or any other length means nothing is changed.
		if (data == null || data.length != 3) {
			return;
		}

		String user = data[0];
		String oldPassword = data[1];
		String newPassword = data[2];

		String userExists = UserExistsInServer(user);
		// A "check_unavailable" result skips both the user and the old-password checks, so the
		// change still goes ahead when the server cannot answer those requests. Only an explicit
		// "no" from either check stops it.
		if (!"check_unavailable".equals(userExists)) {
			if ("no".equals(userExists)) {
				JOptionPane.showMessageDialog(KinoClientJFrame.instance, KStrings.ubuntuServerDoesntExistDialog_message, KStrings.ubuntuServerDoesntExistDialog_title,
						JOptionPane.INFORMATION_MESSAGE, image);
				return;
			} else {
				// This check is reached only when the user check neither failed nor was
				// unavailable.
				String userPasswordMatch = UserPasswordMatchInServer(user, oldPassword);
				if (userPasswordMatch.equals("no")) {
					JOptionPane.showMessageDialog(KinoClientJFrame.instance, KStrings.userPasswordNoMatchDialog_message, KStrings.userPasswordNoMatchDoneDialog_title,
							JOptionPane.INFORMATION_MESSAGE, image);
					return;
				}
			}
		}

		// hand the new password over to the business logic
		logics.handleChangeOfPassword(user, newPassword);

		String message = KStrings.settingPasswordServerDoneDialog_messagePart1 + user + KStrings.settingPasswordServerDoneDialog_messagePart2;
		JOptionPane.showMessageDialog(KinoClientJFrame.instance, message, KStrings.settingPasswordServerDoneDialog_title, JOptionPane.INFORMATION_MESSAGE, image);
	}

	private String UserPasswordMatchInServer(String username, String password) {
		String result = logics.doesUserPasswordMatchInServer(username, password);
		// "ERROR_UNKNOW_REQUEST" is turned into "check_unavailable" so that setServerPassword
		// treats an unanswerable check as "skip the check" rather than as a mismatch.
		if (result.equals("ERROR_UNKNOW_REQUEST")) {
			return "check_unavailable";
		} else {
			return result;
		}
	}

	private String UserExistsInServer(String username) {
		String result = logics.doesUserExistsInServer(username);
		// This maps the same error code as UserPasswordMatchInServer, and setServerPassword relies
		// on both methods sharing the "check_unavailable" value.
		if (result.equals("ERROR_UNKNOW_REQUEST")) {
			return "check_unavailable";
		} else {
			return result;
		}
	}

}
