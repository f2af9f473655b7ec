import java.awt.Color;
import java.awt.Event;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class KinoClientJFrame extends JFrame { // NOSONAR

	private static final long serialVersionUID = 1L;
	private static KinoClientJFrame instance = null;
	public boolean askingWhichKinoServer = false;
	private KinoClientBusinessLogics logics;

	private JDialog jDialogRippingOptMenu = null;
	private JDialog jDialogRemoteConnection = null;

	private JLabel jlabelSERVER_IP, jlabelSERVER_WIFI;

	private JButton jButtonConnectToWifi;
	private JButton jButtonSetStaticIp;
	private JButton jButtonSetDynamicIp;
	private JButton jButtonConnectToEth;
	
	private JButton jButtonPower, jButtonShutdown, jButtonReboot, jButtonAbout, jButtoSetServerBasicInfo;
	private JButton jButtonStats, jButtonUpgdate, jButtonUpdgateUbuntuServer, jButtonChangeKinoServerUsernamePassword, jButtonUpdatePlex, jButtonsetKinoHostname;
	private JButton jButtonMonitoring, jButtonPlex, jButtonOwnCloud, jButtonWebmin, jButtonPower_mainPanel,  jButtonMinimServer;
	private JButton jButtonMore, jButtonBack;
	private JButton jButtonRipOption,  jButtonRemConn;
	private JButton jButtonRipFlacOpt, jButtonRipMp3Opt, jButtonRipWavOpt;
	JLabel jLabelVideoRippingProgressStatus = null;
	
	private JButton jButtonModifyLiveMonitor = null;
	private JButton jButtonQuitLiveMonitor = null;
	private JButton jButtonSeeLiveMonitorTempGraph = null;
	
	private JPanel settingsButtonsPanel= null; 
	private JPanel servicesButtonsPanel= null;
	private JFrame jFrameStats = null;
	private JFrame jFrameLMMData = null;
	private  String[] statsToShow = null;
	private JScrollPane jScrollStats=null;
	private JDialog jDialogLoadingStats = null;
	private JDialog jDialogLoadingLMMData = null;
	public JDialog jDialogLoadingWifi = null;
	private JDialog jDialogLoadingKinoServer = null;
	private JDialog jDialogUpdateMenu = null;
	private JDialog jDialogBasicSettingsMenu =null;
	private JDialog jDialogPowerMenu = null;
	private JDialog jDialogLoadingWifiAuthentication = null;
	private JDialog jDialogLoadingUpgdate = null;
	private JDialog jDialogLoadingUpdatePlex = null;
	private JDialog jDialogLoadingMinimServerInstall = null;
	private JDialog jDialogLiveMonitorMenu = null;
	private JFrame jFrameAbout = null;
	
	private String liveMonitorActivationCode = null;
	
	private JProgressBar videoRippingProgressBar = null;

	public static final String kinoServerManagerVersion = "kinoservermanager 03.09.00";
	private static final int guiWidth = 500;
	private static final int guiHeight = 500;

	//singleton
	public static KinoClientJFrame getInstance() {
		if (instance == null) {
			synchronized (KinoClientJFrame.class) 
			{ 
				if (instance == null) 
				{ 
					instance = new KinoClientJFrame(); 
				} 
			} 
		} 
		return instance;
	}
	
	public KinoStrings KStrings = new KinoStrings (0);
	
	
	protected String remoteConnectionResult;

	private KinoClientJFrame() {
		logics = KinoClientBusinessLogics.getInstance(this);
		// The default locale prints as e.g. "it_IT". Only Italian with a country part selects
		// language 1; every other locale, including a bare "it", falls back to English (0).
		String locale = Locale.getDefault() +"";
		if (locale.startsWith("it_")) {
			KStrings = new KinoStrings(1);
			logics.updateBusinessLogicsStrings(KStrings);
			setUpGUI(1, null);
		}
		else {
			KStrings = new KinoStrings(0);		
			logics.updateBusinessLogicsStrings(KStrings);
			setUpGUI(0, null);
		}		
	}

	/**
	 * Used when the language changes. It rebuilds the frame with the given strings and places it
	 * at the old frame's position. It also restores the settings panel and the lost-connection
	 * state the old frame showed.
	 */
	private KinoClientJFrame(int language, KinoStrings KStrings, int x, int y, boolean settingsPanelVisible, boolean onLostConnection, String wifiJLabelText) {
		logics =  KinoClientBusinessLogics.getInstance(this);
		this.KStrings = KStrings;
		setUpGUI(language, wifiJLabelText);
		logics.updateBusinessLogicsStrings(KStrings);
		// This runs after setUpGUI, so it overrides the centring done there and keeps the window
		// where the user had it.
		setLocation( new Point( x, y ) );
		if (settingsPanelVisible) {
			servicesButtonsPanel.setVisible( false );
			settingsButtonsPanel.setVisible( true );
			validate();
			invalidate();
			repaint();
		}
		if (onLostConnection) {
			updateJButtons(false);
			jlabelSERVER_IP.setText(KStrings.lostConnectionWithKinoServerJLabelText0);
			jlabelSERVER_WIFI.setText("");
			validate();
			invalidate();
			repaint();
			// Keeps the lost-connection message updating in the rebuilt frame.
			new updateLostConnectionMessageThread().start();
		}
		// A frame rebuilt before any server is found must show the IP label in the new language.
		// The lost-connection branch above sets the same label only when a server was found.
		if (! logics.serverFound) {//check needed for language switched
			jlabelSERVER_IP.setText(KStrings.kinoServerIpJLabelText + logics.kinoServerIP);
			validate();
			invalidate();
			repaint();
		}
	}

	private void setUpGUI(int language, String wifiJLabelText) {

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize( guiWidth , guiHeight );
		setResizable( false );
		setMenuBar(language);

		GridBagLayout gl = new GridBagLayout();
		setLayout( gl );
		GridBagConstraints gc = new GridBagConstraints();

		setTitle(" KinoServer Manager "); 
		URL imgURL = getClass().getResource("/images/icon.png");
		ImageIcon image = new ImageIcon(imgURL);
		setIconImage( image.getImage() );

		initTitlePanel(gc, wifiJLabelText);
		initServiceButtons(gc);
		initSettingsButtons(gc);
		// Service and settings buttons stay disabled until a server has been found.
		updateJButtons(logics.serverFound);

		setVisible( true );
		getContentPane().setBackground( Color.WHITE );
		setLocationRelativeTo(null); 
	}

	private void setMenuBar(final int language) {
		final JFrame thisJFrame = instance;
		final JMenuBar menuBar = new JMenuBar();
		JMenu menuFile = new JMenu( KStrings.barMenuFile );
		JMenu menuHelp = new JMenu( KStrings.barMenuHelp );

		JMenuItem menuItem_RescanServer = new JMenuItem( KStrings.menuItemRescanServer );
		menuItem_RescanServer.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// The rescan is refused while a search is running, and the user is shown an error
				// instead.
				if (logics.searchingServerThread == null) //i.e. not already scanning
				{
					rescanForServers();
				}
				else 
				{
					URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png"); 
					ImageIcon image = new ImageIcon(imgURL);
					JOptionPane.showMessageDialog(thisJFrame, KStrings.errorMessageAlreadyScanning, KStrings.errorString,
							JOptionPane.ERROR_MESSAGE, image);
				}
			}
		});
		menuFile.add( menuItem_RescanServer );		

		JMenu submenuLanguages = new JMenu( KStrings.barMenuSubMenuLanguages );
		submenuLanguages.setMnemonic( KeyEvent.VK_L );

		ButtonGroup rb_Languages_group = new ButtonGroup();
		JRadioButtonMenuItem rb_MenuItem_language_ENG = new JRadioButtonMenuItem( KStrings.English );
		if (language == 0)
			rb_MenuItem_language_ENG.setSelected( true );
		else 
			rb_MenuItem_language_ENG.setSelected( false );
		// The language is captured when the menu is built. Choosing the language already in use
		// does nothing; any other choice rebuilds the whole frame.
		rb_MenuItem_language_ENG.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				if (language != 0)
					changeKinoServerManagerLanguage(0);
			}
		});
		rb_Languages_group.add( rb_MenuItem_language_ENG );
		submenuLanguages.add( rb_MenuItem_language_ENG );
		JRadioButtonMenuItem rb_MenuItem_language_ITA = new JRadioButtonMenuItem( KStrings.Italian );
		if (language == 1)
			rb_MenuItem_language_ITA.setSelected( true );
		else 
			rb_MenuItem_language_ITA.setSelected( false );
		rb_MenuItem_language_ITA.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				if (language != 1)
					changeKinoServerManagerLanguage(1);
			}
		});
		rb_Languages_group.add( rb_MenuItem_language_ITA );
		submenuLanguages.add( rb_MenuItem_language_ITA );

		menuFile.add( submenuLanguages );

		menuFile.addSeparator();
		JMenuItem menuItem_Exit = new JMenuItem( KStrings.menuItemExit );
		menuItem_Exit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, Event.CTRL_MASK));
		menuItem_Exit.addActionListener( new ActionListener() { //Closes the program
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});			menuFile.add( menuItem_Exit );
		JMenuItem menuItem_VisitWebsite = new JMenuItem( KStrings.menuItemvisitKinoServerWebsite );
		menuItem_VisitWebsite.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openBrowserOnKinoServerWebsite();
			}
		});			
		menuHelp.add( menuItem_VisitWebsite );		
		JMenuItem menuItem_VisitVideoTutorialsPage = new JMenuItem( KStrings.menuItemviewKinoServerVideoTutorials );
		menuItem_VisitVideoTutorialsPage.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openBrowserOnVideosTutorial();
			}
		});		
		menuHelp.add( menuItem_VisitVideoTutorialsPage );	
		JMenuItem menuItem_About = new JMenuItem( KStrings.menuItemAbout );
		menuItem_About.addActionListener( new ActionListener() { 
			public void actionPerformed(ActionEvent e) { showAbout(); }
		});			menuHelp.add( menuItem_About );
		menuBar.add( menuFile );
		menuBar.add( menuHelp );
		setJMenuBar( menuBar );
	}

	private void changeKinoServerManagerLanguage(int language) {
		closeAllExtraJframes();
		// Everything the new frame must restore is read from the old one here: panel visibility,
		// lost-connection state, position and the Wi-Fi label. The old frame is then disposed and
		// replaced.
		boolean settingsPanelIsVisible = settingsButtonsPanel.isVisible();
		boolean onLostConnection = false;
		if (jlabelSERVER_IP != null) {
			// Matching uses the old language's prefix, because the label still shows text in the
			// language being left.
			onLostConnection = jlabelSERVER_IP.getText().startsWith(KStrings.lostConnectionWithKinoServerJLabelPrefixText);
		}
		int x = instance.getX();
		int y = instance.getY();
		instance.setVisible(false);
		instance.dispose();
		instance = null;
		boolean notConnectedToWifi = false;
		String jlabelWifiText = jlabelSERVER_WIFI.getText();
		// This comparison uses the old language's strings, so it must run before KStrings is
		// replaced below. A "not connected" label is rebuilt in the new language; any other Wi-Fi
		// text, such as an SSID, is carried over unchanged.
		if (jlabelWifiText.equals(KStrings.wifissid_notConnectedString))
			notConnectedToWifi = true;
		KStrings = new KinoStrings(language);
		if (notConnectedToWifi)
			instance = new KinoClientJFrame(language, KStrings, x, y, settingsPanelIsVisible, onLostConnection, KStrings.wifissid_notConnectedString);
		else
			instance = new KinoClientJFrame(language, KStrings, x, y, settingsPanelIsVisible, onLostConnection, jlabelWifiText);
		// The business logic holds a reference to the frame it updates, so it must be pointed at
		// the replacement or later updates go to the disposed frame.
		logics.setKinoClientJFrame(instance);
	}

	/**
	 * Frames whose disposal throws are still dropped, so a failed close does not leave a reference
	 * to a half-closed window. Running animations are stopped too, because they belong to the
	 * frame being closed.
	 */
	private void closeAllExtraJframes() {
		if (jFrameStats != null) {

			try {
				jFrameStats.setVisible(false);
				jFrameStats.dispose();
				jFrameStats = null;
			}
			catch (Exception ex) {
				jFrameStats = null; }
		}
		if (jFrameLMMData != null) {

			try {
				jFrameLMMData.setVisible(false);
				jFrameLMMData.dispose();
				jFrameLMMData = null;
			}
			catch (Exception ex) {
				jFrameLMMData = null;}
		}
		if (jDialogRippingOptMenu != null) {
			jDialogRippingOptMenu.setVisible(false);
			jDialogRippingOptMenu.dispose();
		}
		if (jDialogRemoteConnection != null) {
			jDialogRemoteConnection.setVisible(false);
			jDialogRemoteConnection.dispose();
		}
		stopLookingForServersAnimation();
		stopLookingForUpgdateAnimation();
		stopLookingForWifiAuthenticationAnimation();
		stopLookingForUpdatePlexAnimation();
		stopLookingForMinimServerInstallAnimation();
	}

	protected void rescanForServers() {
		// Controls are disabled for the whole rescan; they depend on a found server.
		updateJButtons(false);
		jlabelSERVER_IP.setText(KStrings.rescanningForServers);
		jlabelSERVER_WIFI.setText("");
		validate();
		invalidate();
		repaint();
		if (jFrameStats != null) {
			try {
				jFrameStats.setVisible(false);
				jFrameStats.dispose();
				jFrameStats = null;
			}
			catch (Exception e) {
				jFrameStats = null; 
			}
		}
		if (jFrameLMMData != null) {
			try {
				jFrameLMMData.setVisible(false);
				jFrameLMMData.dispose();
				jFrameLMMData = null;
			}
			catch (Exception e) {
				jFrameLMMData = null;}
		}
		if (jDialogRippingOptMenu != null) {
			jDialogRippingOptMenu.setVisible(false);
			jDialogRippingOptMenu.dispose();
		}
		if (jDialogRemoteConnection != null) {
			jDialogRemoteConnection.setVisible(false);
			jDialogRemoteConnection.dispose();
		}
		stopLookingForServersAnimation();
		stopLookingForUpgdateAnimation();
		stopLookingForWifiAuthenticationAnimation();
		stopLookingForUpdatePlexAnimation();
		stopLookingForMinimServerInstallAnimation();
		// Server state is cleared before the search threads start, so this reset cannot overwrite
		// anything the new search sets.
		logics.serverFound = false;
		logics.serverAddress = null;
		logics.TCPSocket	= null;
		logics.startFindServerThread();
		logics.startTimeOutLookingForServersThread();	
		instance.startLookingForServersAnimation();
	}

	private void initTitlePanel(GridBagConstraints gc, String wifiJLabelText) {
			
		JPanel titlePanel = new JPanel();
		// The top cell holds the image panel; the IP and Wi-Fi labels are placed on top of the
		// image, pushed down by their 70-pixel top borders.
		GridLayout gl = new GridLayout(3, 1);
		titlePanel.setLayout(gl);
		URL imgURL = getClass().getResource("/images/KinoServer.png"); 
		ImageIcon image = new ImageIcon(imgURL);
		JImagePanel jp = new JImagePanel(image.getImage());
		jp.setAlignmentY(0.5f);
		jp.setAlignmentX(0.5f);
		jp.setXandY(0,0);
		titlePanel.add(jp);		
		JPanel shutdownPanel = new JPanel();
		shutdownPanel.setBorder(BorderFactory.createEmptyBorder( -2, 470,-4,  0 ));
		shutdownPanel.setBackground(Color.WHITE);
		gc.gridx = 0;
		gc.gridy = 0;
		gc.weightx = 0.1;
		gc.weighty = 0.0;
		imgURL = getClass().getResource("/images/smallShutdownIcon.png"); 
		image = new ImageIcon(imgURL);
		jButtonPower = new JButton( "", image );
		imgURL = getClass().getResource("/images/smallShutdownPressedIcon.png"); 
		image = new ImageIcon(imgURL);
		jButtonPower.setPressedIcon(image);
		jButtonPower.setFocusPainted(false);
		jButtonPower.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		
		jButtonPower.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				showPowerOptions();
			}
		});
		shutdownPanel.add(jButtonPower );

		jlabelSERVER_IP = new JLabel(KStrings.kinoServerIpJLabelText + logics.kinoServerIP, SwingConstants.RIGHT);
		jlabelSERVER_IP.setBorder(BorderFactory.createEmptyBorder( 70,0,10, 5 ));
		jp.add(jlabelSERVER_IP);
		// A single space, not empty text, keeps the label's text height in the layout before any
		// Wi-Fi state is known.
		if (wifiJLabelText == null) {
			jlabelSERVER_WIFI = new JLabel(" ", SwingConstants.RIGHT);
		}
		else {
			jlabelSERVER_WIFI = new JLabel(wifiJLabelText, SwingConstants.RIGHT);
		}
		jlabelSERVER_WIFI.setBorder(BorderFactory.createEmptyBorder( 70, 5, 10, 0 ));
		jp.add(jlabelSERVER_WIFI);
		gc.gridx = 0;
		gc.gridy = 1;
		gc.weightx = 0.5;
		gc.weighty = 0.1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		add( jp, gc);			
	}

	/**
	 * Clearing the dialog and its buttons makes the next showPowerOptions build them fresh.
	 * Calling this when the menu is not open does nothing.
	 */
	public void closePowerOptions() {
		if (jDialogPowerMenu != null) {
			jDialogPowerMenu.setVisible(false);
			jDialogPowerMenu.dispose();
			jDialogPowerMenu = null;
			jButtonShutdown = null;
			jButtonReboot = null;
		}
	}

	/**
	 * Same rule as closePowerOptions: the next showUpdateOptions rebuilds the dialog and its
	 * buttons, and calling this with nothing open does nothing.
	 */
	public void closeUpdateOptions() {
		if (jDialogUpdateMenu != null) {
			jDialogUpdateMenu.setVisible(false);
			jDialogUpdateMenu.dispose();
			jDialogUpdateMenu = null;
			jButtonUpdgateUbuntuServer = null;
			jButtonUpdatePlex = null;
		}
	}

	/**
	 * Same rule as closePowerOptions for the basic-settings dialog and its two buttons.
	 */
	public void closeBasicSettingsOptions() {
		if (jDialogBasicSettingsMenu != null) {
			jDialogBasicSettingsMenu.setVisible(false);
			jDialogBasicSettingsMenu.dispose();
			jDialogBasicSettingsMenu = null;
			jButtonChangeKinoServerUsernamePassword = null;
			jButtonsetKinoHostname = null;
		}
	}

	protected void showUpdateOptions() {
		// Both buttons are recreated on every opening of the menu and released again by
		// closeUpdateOptions.
		jButtonUpdgateUbuntuServer = initJButtonWithIcon(KStrings.jButtonUpdgateUbuntuServerText, "/images/ubuntuIcon.png", true);
		final KinoClientJFrame thisjF = instance;
		jButtonUpdgateUbuntuServer.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// The menu is closed before the confirmation so only one dialog is on screen.
				// Cancel or closing the confirmation starts no upgrade.
				closeUpdateOptions();
				int result = JOptionPane.showConfirmDialog(thisjF,
						KStrings.rebootNecessaryForSystemUpgdateMessage,
						KStrings.requiredRebootString,
						JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
				if (result == 0) //user pressed ok
					logics.handleServerUpgdate();
			}
		});

		jButtonUpdatePlex = initJButtonWithIcon(KStrings.jButtonUpdatePlexMediaServerText, "/images/plexUpdateIcon.png", true);
		jButtonUpdatePlex.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// A null URL from the dialog means no update request is sent.
				closeUpdateOptions();
				String uRL = askPlexUpdateURLViaDialog();
				if (uRL != null)
					logics.handlePlexUpdateRequest(uRL);
			}
		});

		setAndShowUpdateMenu();
	}

	/**
	 * Each choice closes this menu before starting its own dialog.
	 */
	protected void showBasicSettingsOptions() {
		jButtonChangeKinoServerUsernamePassword = new JButton(KStrings.setKinoUserPasswordJButtonText);
		jButtonChangeKinoServerUsernamePassword.setFocusPainted(false);
		jButtonChangeKinoServerUsernamePassword.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				closeBasicSettingsOptions();
				setServerPassword();
			}
		});

		jButtonsetKinoHostname = new JButton(KStrings.setKinoHostnameJButtonText);
		jButtonsetKinoHostname.setFocusPainted(false);
		jButtonsetKinoHostname.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				closeBasicSettingsOptions();
				handleHostNameSetting();
			}
		});

		setAndShowBasicSettingsMenu();
	}

	protected void handleHostNameSetting() {
		String hostname = logics.getServerHostname();
		// The server answers with this literal when it does not recognise the request. An error is
		// shown and the hostname is left unchanged.
		if (hostname.equals("ERROR_UNKNOW_REQUEST")) {
			URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png"); 
			ImageIcon image = new ImageIcon(imgURL);
			JOptionPane.showMessageDialog(instance,	KStrings.ERROR_UNKNOW_REQUEST_message_text, KStrings.ERROR_UNKNOW_REQUEST_message_title,
					JOptionPane.ERROR_MESSAGE, image);
			return;
		}
		setHostname(hostname);
		
	}

	
}
