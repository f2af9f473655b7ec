/*
 * Builds and drives the Swing main window of a desktop manager for a server on the local network.
 * It is a single frame whose header shows the server address and wifi state, and whose lower cell
 * shows either a services button grid or a settings button grid. No network code lives here:
 * server actions go through the shared KinoClientBusinessLogics object, and that object calls back
 * the public update, animation and dialog methods of this frame. Slow server calls run on
 * short-lived threads while a modal loading dialog blocks the caller, and the worker thread closes
 * that dialog when it is done. Changing the language disposes the frame and builds a new one, so
 * code should go through the static instance rather than keep older references.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.google.gson.Gson;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;

/**
 * The frame is reached through getInstance. Most dialogs are parented to the static instance
 * rather than to this, and that field is replaced when the language changes.
 */
public class KinoClientJFrame extends JFrame { // NOSONAR

	private static final long serialVersionUID = 1L;
	/**
	 * Set by getInstance and replaced by changeKinoServerManagerLanguage, which disposes the old
	 * frame and stores the rebuilt one. Any code that captured the old value still points at a
	 * disposed frame.
	 */
	private static KinoClientJFrame instance = null;
	/**
	 * True only while askWhichKinoServer has its server-choice dialog open. It is raised just
	 * before the modal call and lowered right after it returns.
	 */
	public boolean askingWhichKinoServer = false;
	/**
	 * The shared logic object, fetched by both constructors with this frame. After a language
	 * switch it is told about the new frame through setKinoClientJFrame, so its callbacks reach
	 * the window that is visible.
	 */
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
	/**
	 * Created with the video progress tab and set back to null when the ripping dialog is hidden.
	 * updateVideoProgressBarThread keeps polling only while this label and videoRippingProgressBar
	 * are both non-null.
	 */
	JLabel jLabelVideoRippingProgressStatus = null;
	
	/**
	 * These three buttons exist only while the live monitor menu is built. Every close path sets
	 * them back to null, which is why updateJButtons checks each one before use.
	 */
	private JButton jButtonModifyLiveMonitor = null;
	private JButton jButtonQuitLiveMonitor = null;
	private JButton jButtonSeeLiveMonitorTempGraph = null;
	
	private JPanel settingsButtonsPanel= null; 
	private JPanel servicesButtonsPanel= null;
	/**
	 * Null means no stats window is open. showStats, its refresher thread and the stats loading
	 * dialog's hide listener all read or clear this field to decide whether to keep going.
	 */
	private JFrame jFrameStats = null;
	private JFrame jFrameLMMData = null;
	/**
	 * The latest stat lines fetched by the thread that showStats starts, already translated for
	 * the current language.
	 */
	private  String[] statsToShow = null;
	/**
	 * The scroll pane built by the last setJFrameStatsContent call. Its scroll value is read
	 * before the pane is rebuilt, so a refresh keeps the user's position.
	 */
	private JScrollPane jScrollStats=null;
	private JDialog jDialogLoadingStats = null;
	private JDialog jDialogLoadingLMMData = null;
	/**
	 * Public and set to null by the dialog's own hide listener, so a null value means no wifi
	 * search animation is showing.
	 */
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
	
	/**
	 * Written by askLiveMonitorActivationCodeViaDialog and read later by
	 * handleLiveMonitorActivation. The code must therefore be asked for before the activation
	 * request is sent.
	 */
	private String liveMonitorActivationCode = null;
	
	private JProgressBar videoRippingProgressBar = null;

	/**
	 * The text after the first space is what the About window shows as the version, e.g. 03.09.00.
	 */
	public static final String kinoServerManagerVersion = "kinoservermanager 03.09.00";
	/**
	 * The frame is fixed at 500 by 500. Dialogs are placed at the frame origin plus 250 minus half
	 * their own size on each axis, which centres them on the frame; e.g. a 260 by 200 menu goes at
	 * offset (120, 150).
	 */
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
	
	public static void main(String[] args) {
		// Opens the window and starts the server search, as rescanForServers does
		KinoClientBusinessLogics logics = getInstance().logics;
		logics.startFindServerThread();
		logics.startTimeOutLookingForServersThread();
		// This loading dialog is modal, so the main thread waits here until the search code hides
		// it.
		instance.startLookingForServersAnimation();
	}
	
	/**
	 * Public so other classes can read the active texts. Both constructors replace this starting
	 * value before the window's texts are built.
	 */
	public KinoStrings KStrings = new KinoStrings (0);
	
	
	/**
	 * Filled by the worker thread in the remote connection handlers. The calling thread reads it
	 * only after that same worker has hidden the modal mounting animation.
	 */
	protected String remoteConnectionResult;

	/**
	 * Used only by getInstance. The language is chosen from the default locale, and the strings
	 * are handed to the logic before the GUI is built. The window then shows at the screen centre
	 * chosen in setUpGUI.
	 */
	private KinoClientJFrame() {
		logics = KinoClientBusinessLogics.getInstance(this);
		// The default locale prints as e.g. "it_IT". Only Italian with a country part selects
		// Italian; every other locale, including a bare "it", falls back to English.
		String locale = Locale.getDefault().toString();
		if (locale.startsWith("it_")) {
			KStrings = new KinoStrings(KinoStrings.ITA);
			logics.updateBusinessLogicsStrings(KStrings);
			setUpGUI(KinoStrings.ITA, null);
		}
		else {
			KStrings = new KinoStrings(KinoStrings.ENG);		
			logics.updateBusinessLogicsStrings(KStrings);
			setUpGUI(KinoStrings.ENG, null);
		}		
		setVisible( true );
	}

	/**
	 * Rebuild path for the language switch. It carries over the window position, which button
	 * panel was showing, whether the lost-connection message was on, and the wifi label text, so
	 * the user sees the same state in the new language.
	 */
	private KinoClientJFrame(int language, KinoStrings KStrings, int x, int y, boolean settingsPanelVisible, boolean onLostConnection, String wifiJLabelText) {
		logics =  KinoClientBusinessLogics.getInstance(this);
		this.KStrings = KStrings;
		setUpGUI(language, wifiJLabelText);
		logics.updateBusinessLogicsStrings(KStrings);
		// This runs after setUpGUI, so it overrides the centring done there and keeps the window
		// where the user had it. The frame shows only once placed: a move right after showing can
		// be undone by the window system's answer to the first placement.
		setLocation( new Point( x, y ) );
		setVisible( true );
		// setUpGUI always starts with the services panel showing, so the settings panel is swapped
		// back in here when it was open before the switch.
		if (settingsPanelVisible) {
			servicesButtonsPanel.setVisible( false );
			settingsButtonsPanel.setVisible( true );
			validate();
			invalidate();
			repaint();
		}
		// Restores the lost-connection look and starts a new dot-animation thread, whose loop
		// reads this frame's address label.
		if (onLostConnection) {
			updateJButtons(false);
			jlabelSERVER_IP.setText(KStrings.lostConnectionWithKinoServerJLabelText0);
			jlabelSERVER_WIFI.setText("");
			validate();
			invalidate();
			repaint();
			new updateLostConnectionMessageThread().start();
		}
		if (! logics.serverFound) {//check needed for language switched
			// With no server found, the label is rewritten with the new language's prefix followed
			// by whatever address text the logic still holds.
			jlabelSERVER_IP.setText(KStrings.kinoServerIpJLabelText + logics.kinoServerIP);
			validate();
			invalidate();
			repaint();
		}
	}

	/**
	 * Builds the window on a GridBagLayout: the power button in row 0, the header image with the
	 * address and wifi labels in row 1, and both button panels stacked in row 2. updateJButtons
	 * runs last because it touches buttons from the header and from both panels.
	 * setLocationRelativeTo(null) centres the frame on the screen; the rebuild constructor moves
	 * it afterwards.
	 */
	private void setUpGUI(int language, String wifiJLabelText) {

		// Closing the main window ends the whole program, not just this frame.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize( guiWidth , guiHeight );
		// A fixed size keeps the pixel offsets used for the power button border and for every
		// dialog position correct.
		setResizable( false );
		setMenuBar(language);

		GridBagLayout gl = new GridBagLayout();
		setLayout( gl );
		// One constraints object is shared by the three init methods and changed in place, so a
		// later call inherits values such as fill unless it sets them itself.
		GridBagConstraints gc = new GridBagConstraints();

		setTitle(KStrings.kinoServerManagerMainJFrameTitle); 
		// Resource paths start with a slash, so they are resolved from the classpath root.
		URL imgURL = getClass().getResource("/images/icon.png");
		ImageIcon image = new ImageIcon(imgURL);
		setIconImage( image.getImage() );

		initTitlePanel(gc, wifiJLabelText);
		initServiceButtons(gc);
		initSettingsButtons(gc);
		updateJButtons(logics.serverFound);

		getContentPane().setBackground( Color.WHITE );
		setLocationRelativeTo(null); 
	}

	/**
	 * Builds the File menu (rescan, language choice, exit) and the Help menu (website, tutorials,
	 * About). The language parameter marks which radio item starts selected, and it keeps a click
	 * on the language already in use from rebuilding the frame.
	 */
	private void setMenuBar(final int language) {
		final JFrame thisJFrame = instance;
		final JMenuBar menuBar = new JMenuBar();
		JMenu menuFile = new JMenu( KStrings.barMenuFile );
		JMenu menuHelp = new JMenu( KStrings.barMenuHelp );

		JMenuItem menuItem_RescanServer = new JMenuItem( KStrings.menuItemRescanServer );
		menuItem_RescanServer.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				if (logics.searchingServerThread == null) //i.e. not already scanning
				{
					rescanForServers();
				}
				else 
				{
					// When a search thread already exists, the rescan is refused with an error
					// dialog instead of starting a second search.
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
		// Exactly one radio item starts selected, matching the language the frame was built with;
		// the ButtonGroup keeps the two items exclusive afterwards.
		if (language == KinoStrings.ENG)
			rb_MenuItem_language_ENG.setSelected( true );
		else 
			rb_MenuItem_language_ENG.setSelected( false );
		rb_MenuItem_language_ENG.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Picking the language already in use does nothing; picking the other one rebuilds
				// the whole frame.
				if (language != KinoStrings.ENG)
					changeKinoServerManagerLanguage(KinoStrings.ENG);
			}
		});
		rb_Languages_group.add( rb_MenuItem_language_ENG );
		submenuLanguages.add( rb_MenuItem_language_ENG );
		JRadioButtonMenuItem rb_MenuItem_language_ITA = new JRadioButtonMenuItem( KStrings.Italian );
		if (language == KinoStrings.ITA)
			rb_MenuItem_language_ITA.setSelected( true );
		else 
			rb_MenuItem_language_ITA.setSelected( false );
		rb_MenuItem_language_ITA.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				if (language != KinoStrings.ITA)
					changeKinoServerManagerLanguage(KinoStrings.ITA);
			}
		});
		rb_Languages_group.add( rb_MenuItem_language_ITA );
		submenuLanguages.add( rb_MenuItem_language_ITA );

		menuFile.add( submenuLanguages );

		menuFile.addSeparator();
		JMenuItem menuItem_Exit = new JMenuItem( KStrings.menuItemExit );
		// Ctrl+Q exits the same way as the menu item. System.exit ends the program at once,
		// whatever windows are open.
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

	/**
	 * Replaces the frame with a freshly built one in the new language. State that lives only in
	 * widgets is read first, while KStrings still holds the old language, because the checks
	 * compare against old-language texts.
	 */
	private void changeKinoServerManagerLanguage(int language) {
		closeAllExtraJframes();
		boolean settingsPanelIsVisible = settingsButtonsPanel.isVisible();
		boolean onLostConnection = false;
		if (jlabelSERVER_IP != null) {
			// The lost-connection message is recognised by its prefix in the old language, so any
			// number of animated dots still matches.
			onLostConnection = jlabelSERVER_IP.getText().startsWith(KStrings.lostConnectionWithKinoServerJLabelPrefixText);
		}
		// The position is read before dispose so the new frame can open exactly where this one
		// was.
		int x = instance.getX();
		int y = instance.getY();
		instance.setVisible(false);
		instance.dispose();
		// instance is cleared before the new frame is built; the rebuild constructor is called
		// directly and does not go through getInstance.
		instance = null;
		boolean notConnectedToWifi = false;
		// The wifi label is read before KStrings changes. The not-connected text differs per
		// language, so it is swapped for the new language's version below, while an SSID line is
		// passed on unchanged.
		String jlabelWifiText = jlabelSERVER_WIFI.getText();
		if (jlabelWifiText.equals(KStrings.wifissid_notConnectedString))
			notConnectedToWifi = true;
		// From here on KStrings holds the new language, so comparisons against the old texts would
		// no longer match.
		KStrings = new KinoStrings(language);
		if (notConnectedToWifi)
			instance = new KinoClientJFrame(language, KStrings, x, y, settingsPanelIsVisible, onLostConnection, KStrings.wifissid_notConnectedString);
		else
			instance = new KinoClientJFrame(language, KStrings, x, y, settingsPanelIsVisible, onLostConnection, jlabelWifiText);
		// Points the shared logic at the new frame so its later callbacks update the window the
		// user sees.
		logics.setKinoClientJFrame(instance);
	}

	/**
	 * Closes every secondary window and loading dialog before the frame is replaced. If closing
	 * the stats or chart window throws, the field is still cleared, so the next open starts from
	 * scratch.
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
		// Each stop method does nothing when its dialog is absent, so all of them can be called
		// without checking first.
		stopLookingForServersAnimation();
		stopLookingForUpgdateAnimation();
		stopLookingForWifiAuthenticationAnimation();
		stopLookingForUpdatePlexAnimation();
		stopLookingForMinimServerInstallAnimation();
	}

	/**
	 * Puts the window in its disconnected look, closes every secondary window, clears the logic's
	 * connection state and starts a new search together with its timeout thread. The loading
	 * dialog at the end is modal, so the caller waits until the search code hides it.
	 */
	protected void rescanForServers() {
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
		// The found flag, address and socket are cleared before the search threads start, so
		// nothing in the logic keeps using the previous server during the new search.
		logics.serverFound = false;
		logics.serverAddress = null;
		logics.TCPSocket	= null;
		logics.startFindServerThread();
		logics.startTimeOutLookingForServersThread();	
		instance.startLookingForServersAnimation();
	}

	/**
	 * Places the small power button in row 0 and the header image, which carries the address and
	 * wifi labels, in row 1 of the frame's layout. The wifi label starts with the passed text, or
	 * with a single space when none is given.
	 */
	private void initTitlePanel(GridBagConstraints gc, String wifiJLabelText) {
			
		JPanel titlePanel = new JPanel();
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
		// The 470 pixel left inset pushes the button to the right end of the 500 pixel frame, and
		// the negative top and bottom insets pull the row tighter.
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
		add( shutdownPanel, gc );

		// The address label is filled from the logic's kinoServerIP at build time; later updates
		// rewrite it through updateGUIOnServerFound and the lost-connection paths.
		jlabelSERVER_IP = new JLabel(KStrings.kinoServerIpJLabelText + logics.kinoServerIP, SwingConstants.RIGHT);
		jlabelSERVER_IP.setBorder(BorderFactory.createEmptyBorder( 70,0,10, 5 ));
		jp.add(jlabelSERVER_IP);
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
		// fill stays HORIZONTAL on the shared constraints until initServiceButtons sets it to
		// BOTH.
		gc.fill = GridBagConstraints.HORIZONTAL;
		add( jp, gc);			
	}

	/**
	 * Hides and disposes the power dialog and forgets its two buttons, so updateJButtons stops
	 * touching them. It does nothing when the dialog is not open.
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
	 * Same pattern as closePowerOptions, for the update menu and its two buttons.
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
	 * Same pattern as closePowerOptions, for the basic settings menu and its two buttons.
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

	/**
	 * Builds the update buttons with their listeners, then shows the modal update menu; this call
	 * returns only after the menu has been hidden.
	 */
	protected void showUpdateOptions() {
		jButtonUpdgateUbuntuServer = initJButtonWithIcon(KStrings.jButtonUpdgateUbuntuServerText, "/images/ubuntuIcon.png", true);
		final KinoClientJFrame thisjF = instance;
		jButtonUpdgateUbuntuServer.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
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
				closeUpdateOptions();
				// A null URL means the user cancelled, or askPlexUpdateURLViaDialog already
				// rejected the input and showed its own error, so nothing is sent.
				String uRL = askPlexUpdateURLViaDialog();
				if (uRL != null)
					logics.handlePlexUpdateRequest(uRL);
			}
		});

		setAndShowUpdateMenu();
	}

	/**
	 * Builds the user/password and hostname buttons, then shows them in a modal menu. Each
	 * listener closes the menu first, so its own dialog does not open on top of it.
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
		// Reads the current hostname to show it as a hint. The reply ERROR_UNKNOW_REQUEST is
		// treated as an error: a message replaces the prompt and nothing is changed.
		String hostname = logics.getServerHostname();
		if (hostname.equals("ERROR_UNKNOW_REQUEST")) {
			URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png"); 
			ImageIcon image = new ImageIcon(imgURL);
			JOptionPane.showMessageDialog(instance,	KStrings.ERROR_UNKNOW_REQUEST_message_text, KStrings.ERROR_UNKNOW_REQUEST_message_title,
					JOptionPane.ERROR_MESSAGE, image);
			return;
		}
		setHostname(hostname);
		
	}

	/**
	 * Mostra una finestra per settare il nuovo nome dell'HOST.
	 * Invia al server il nuovo HOSTNAME da applicare.
	 * @param oldHostname da mostrare all'utente nella finestra
	 */
	private void setHostname(String oldHostname) {
		String title = KStrings.setHostnameDialog_title;
		String message = KStrings.setHostnameDialog_message;
		// The old name is added in parentheses only when the server returned a non-empty one;
		// otherwise the prompt just ends with a colon.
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
		// Validation runs before the reboot question, so an invalid name never leads to a reboot
		// prompt.
		if (newHostname != null && illegalHostname(newHostname)) {
			JOptionPane.showMessageDialog(instance, 
					KStrings.givenHostnameNotValid_message, 
					KStrings.givenHostnameNotValid_title, 
					JOptionPane.INFORMATION_MESSAGE, image);
			return;
		}
		// show dialog to know if they want to apply the change (reboot)
		int r = JOptionPane.showConfirmDialog(instance, KStrings.rebootNecessaryForHostnameSetDialogMessage, KStrings.requiredRebootString , JOptionPane.OK_CANCEL_OPTION , -1);
		if (r != JOptionPane.YES_OPTION) {
			JOptionPane.showMessageDialog(instance, KStrings.setHostnameOperationCancelledDialogMessage, KStrings.hostnameNotSetString, 
					JOptionPane.INFORMATION_MESSAGE, image);
			return;
		} else {
			// A null reply ends quietly, ERROR_UNKNOW_REQUEST shows an error, and any other reply
			// counts as success.
			String result = logics.sendSetNewHostnameRequest(newHostname);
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
		if (hostname == null) return true;
		if (hostname.isEmpty()) return true;
		if (hostname.length() < 3) return true;
		if (hostname.length() > 15) return true;
		// The star also matches zero characters, but the length checks above have already ruled
		// out the empty string.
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
		// Puts the two buttons in a two-row grid inside a modal dialog. setVisible(true) blocks
		// until the dialog is hidden, and the hide listener then clears the dialog and both button
		// fields.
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
		// Only one menu exists at a time; a non-null field means it is already open.
		if (jDialogBasicSettingsMenu == null) {
			jDialogBasicSettingsMenu = new JDialog(instance, title, true);
			jDialogBasicSettingsMenu.addComponentListener(new ComponentListener() {
				@Override
				public void componentHidden(ComponentEvent e) {
					jDialogBasicSettingsMenu = null;
					jButtonChangeKinoServerUsernamePassword = null;
					jButtonsetKinoHostname = null;
				}
				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
			});
			Point p = getLocation();
			// 120 plus half of the 260 pixel width gives 250, and 150 plus half of 200 gives 250,
			// so the menu is centred on the frame.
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
		// Shows a one-cell modal menu holding jButtonUpdatePlex. Its hide listener clears both
		// update button fields.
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
					jDialogUpdateMenu = null;
					jButtonUpdgateUbuntuServer = null;
					jButtonUpdatePlex = null;
				}
				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
			});
			Point p = getLocation();
			// 120 + 260/2 = 250 and 190 + 120/2 = 250, which centres this shorter dialog on the
			// frame.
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
			// Builds the shutdown and reboot buttons and shows them in a modal menu. Each listener
			// closes the menu before its confirm dialog, and only OK passes the request to the
			// logic.
			JFrame thisJFrame = instance;
			jButtonShutdown.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					closePowerOptions();
					// Confirm dialogs of this kind return 0 for OK, which equals YES_OPTION;
					// cancel or closing gives another value and nothing is sent.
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
			// 105 + 290/2 = 250 and 135 + 230/2 = 250 centre the untitled power menu on the frame.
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
		// Each of the three buttons closes the menu before acting, so the follow-up dialogs open
		// only after the modal menu has returned.
		this.jButtonModifyLiveMonitor.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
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
		// Three rows, one per button, in the order change data, terminate service, view recent
		// data.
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
			// 120 + 260/2 = 250 and 135 + 230/2 = 250 centre the menu on the frame.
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
		// The form is prefilled only when the server returns exactly four fields, in the order
		// name, surname, phone, email that askLiveMonitorDataViaDialog expects. Otherwise it
		// starts empty.
		userData = logics.getLiveMonitorPersonalInfo();
		if (userData != null && userData.length == 4)
			newUserData = askLiveMonitorDataViaDialog(true, userData[0], userData[1], userData[2], userData[3]);
		else
			newUserData = askLiveMonitorDataViaDialog(true, null, null, null, null);
		if (newUserData != null) { // asked correctly
			// The new data counts as unchanged only when old data exists, both arrays have the
			// same length and every field is equal. For example, changing just the email makes
			// sameData false and leads to the reboot question.
			boolean sameData = userData != null && newUserData.length == userData.length;
			for (int i=0; sameData && i < userData.length; i++)
				sameData &= userData[i].equals(newUserData[i]);
			if (sameData) { // nothing to change
				JOptionPane.showMessageDialog(instance, KStrings.liveMonitorReconfiguration_sameDataDialog_message , 
						KStrings.liveMonitorReconfiguration_sameDataDialog_title, JOptionPane.INFORMATION_MESSAGE, image);
					return;
			}
			// Reconfiguring needs a reboot, so the change is sent only after OK; cancel shows the
			// cancelled message.
			int r = JOptionPane.showConfirmDialog(instance, KStrings.rebootNecessaryForLiveMontiorReconfigurationMessage, KStrings.requiredRebootString , JOptionPane.OK_CANCEL_OPTION , -1);
			if (r != JOptionPane.YES_OPTION) {
				JOptionPane.showMessageDialog(instance, KStrings.liveMonitorReconfiguration_canceledDialog_message , 
						KStrings.liveMonitorReconfiguration_canceledDialog_title, JOptionPane.INFORMATION_MESSAGE, image);
				return;
			} else {
				// The outcome strings done and connection_error each get their own dialog; any
				// other value, null included, gets the generic error.
				String outcome = logics.reconfigureLiveMonitor(newUserData);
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
		// Asks twice: first a reboot confirmation, then a conditions dialog with custom buttons.
		// Only passing both sends the quit request.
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
			r = JOptionPane.showOptionDialog(instance, conditionsMessage, title, JOptionPane.OK_CANCEL_OPTION, -1, 
					null, new String[]{quit, cancel}, "default");
			// With custom options, showOptionDialog returns the index of the pressed button, so 0
			// (the quit button) equals YES_OPTION. Cancel gives 1 and closing gives -1, and both
			// end quietly.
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
		// Shows a modal loading dialog. The caller blocks in setVisible until another thread calls
		// stopLookingForWifiAnimation or the user closes the dialog; either way the hide listener
		// leaves the field null.
		if (jDialogLoadingWifi == null) {
			JPanel lookingForWifiPanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForWifiPanel, BoxLayout.X_AXIS);
			lookingForWifiPanel.setLayout(layoutMgr);
			URL imageURL  = getClass().getResource("/images/loading-small-circle.gif");
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel();
			iconLabel.setIcon(imageIcon);
			imageIcon.setImageObserver(iconLabel);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));
				JLabel label = new JLabel(KStrings.searchingForWifiDialog_message);
				label.setBorder(BorderFactory.createEmptyBorder(0,10,0,10));
				lookingForWifiPanel.add(iconLabel);
				lookingForWifiPanel.add(label);
			jDialogLoadingWifi = new JDialog(instance, KStrings.searchingForWifiDialog_title , true);
			jDialogLoadingWifi.addComponentListener(new ComponentListener() {
				@Override
				public void componentHidden(ComponentEvent e) {
					jDialogLoadingWifi = null;
				}
				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
			});
			Point p = getLocation();
			// 110 + 280/2 = 250 and 200 + 100/2 = 250 centre the dialog on the frame.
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
		// The field is copied first because hiding the dialog fires the listener that sets it to
		// null.
		JDialog dialog = this.jDialogLoadingWifi;
		if (dialog != null) {
			dialog.setVisible(false);
			dialog.dispose();
			this.jDialogLoadingWifi = null;
		}
	}
	
	
	public void startLookingForStatsAnimation() {
		// Besides clearing its own field, the hide listener also clears jFrameStats. The thread
		// started in showStats reads a null jDialogLoadingStats as a cancelled request.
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
				JLabel label = new JLabel(KStrings.lookingForStatsAnimationDialog_message);
				label.setBorder(BorderFactory.createEmptyBorder(0,10,0,10));
				lookingForStatsPanel.add(iconLabel);
				lookingForStatsPanel.add(label);
			jDialogLoadingStats = new JDialog(instance, KStrings.lookingForStatsAnimationDialog_title , true);
			jDialogLoadingStats.addComponentListener(new ComponentListener() {
				@Override
				public void componentHidden(ComponentEvent e) {
					jFrameStats = null;
					jDialogLoadingStats = null;
				}
				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
			});
			Point p = getLocation();
			// 75 + 350/2 = 250 and 200 + 100/2 = 250 centre the dialog on the frame.
			jDialogLoadingStats.setLocation(p.x+75, p.y+200);
			jDialogLoadingStats.add(lookingForStatsPanel);
			jDialogLoadingStats.setSize(350, 100);
			jDialogLoadingStats.setResizable(false);
			jDialogLoadingStats.setVisible(true);
		}
	}

/*
 *  METHODS TO SHOW ANIMATIONS WHILE WAITING STATS, LMMDATA AND IP RESETS
 */
	// FOR STATS

	/** 
	 * Hides the animation displayed when asking for Server Stats. 
	 */
	public void stopLookingForStatsAnimation()
	{
		//If the dialog is still open...
		JDialog dialog = jDialogLoadingStats;
		if(dialog != null)
		{
			//Close it
			dialog.setVisible(false);
			dialog.dispose();
			jDialogLoadingStats=null;
		} 
	}
	
	// END: FOR STATS

	
	// FOR LIVE MONITOR LM DATA

	/**
	 * Shows an animation while searching for LM
	 * Data
	 */
	public void startLookingForLiveMonitorLMDataAnimation()
	{
		// Hiding this dialog clears jFrameLMMData as well; the worker in showLMChartsJDialog reads
		// the null dialog field as cancellation.
		if(jDialogLoadingLMMData == null)
		{
			//Loading panel
			JPanel lookingForLMMDataPanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForLMMDataPanel, BoxLayout.X_AXIS);
			lookingForLMMDataPanel.setLayout(layoutMgr);
			URL imageURL = getClass().getResource("/images/loading-small-circle.gif"); 
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel(); 
			iconLabel.setIcon(imageIcon);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
			imageIcon.setImageObserver(iconLabel);
			JLabel label = new JLabel(KStrings.liveMonitorLMDataAnimationDialog_message); 
			label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
			lookingForLMMDataPanel.add(iconLabel);
			lookingForLMMDataPanel.add(label);

			jDialogLoadingLMMData = new JDialog(instance,KStrings.liveMonitorLMDataAnimationDialog_title,true);
			jDialogLoadingLMMData.addComponentListener(new ComponentListener() {
				@Override
				public void componentHidden(ComponentEvent e) 
				{
					jFrameLMMData = null;
					jDialogLoadingLMMData = null;
				}

				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
				
			});
			Point p = getLocation();
			// 70 + 360/2 = 250 and 200 + 100/2 = 250 centre the dialog on the frame.
			jDialogLoadingLMMData.setLocation(p.x+70, p.y+200);
			jDialogLoadingLMMData.add(lookingForLMMDataPanel);
			jDialogLoadingLMMData.setSize(360,100);
			jDialogLoadingLMMData.setResizable(false);
			jDialogLoadingLMMData.setVisible(true);
		}
	}

	/** 
	 * Hides the animation displayed when asking for LM Data. 
	 */
	public void stopLookingForLiveMonitorLMDataAnimation()
	{
		//If the dialog is still open
		JDialog dialog = jDialogLoadingLMMData;
		if(dialog != null)
		{
			//Close it
			dialog.setVisible(false);
			dialog.dispose();
			jDialogLoadingLMMData=null;
		} 
	}

	// END: FOR LIVE MONITOR LM DATA

	// FOR LOOKING FOR KINO SERVER
	/**
	 * If needed, displays an animation
	 * while searching for Kino Servers
	 */
	public void startLookingForServersAnimation()
	{
		// Uses the larger loading image. The caller, main or a menu action, stays blocked in
		// setVisible until the search code calls stopLookingForServersAnimation or the user closes
		// the dialog.
		if(jDialogLoadingKinoServer == null)
		{
			//Loading panel
			JPanel lookingForServersPanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForServersPanel, BoxLayout.X_AXIS);
			lookingForServersPanel.setLayout(layoutMgr);
			URL imageURL = getClass().getResource("/images/loading-circle.gif"); 
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel(); 
			iconLabel.setIcon(imageIcon);
			imageIcon.setImageObserver(iconLabel);
			JLabel label = new JLabel(KStrings.searchingForKinoServersDialog_message); 
			label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
			lookingForServersPanel.add(iconLabel);
			lookingForServersPanel.add(label);

			jDialogLoadingKinoServer = new JDialog(instance,KStrings.searchingForKinoServersDialog_title,true);
			jDialogLoadingKinoServer.addComponentListener(new ComponentListener() {
				@Override
				public void componentHidden(ComponentEvent e) 
				{
					jDialogLoadingKinoServer = null;
				}

				@Override public void componentResized(ComponentEvent e) {}
				@Override public void componentMoved(ComponentEvent e) {}
				@Override public void componentShown(ComponentEvent e) {}
				
			});
			Point p = getLocation();
			// 85 + 330/2 = 250 and 190 + 120/2 = 250 centre the dialog on the frame.
			jDialogLoadingKinoServer.setLocation(p.x+85, p.y+190);
			jDialogLoadingKinoServer.add(lookingForServersPanel);
			jDialogLoadingKinoServer.setSize(330,120);
			jDialogLoadingKinoServer.setResizable(false);
			jDialogLoadingKinoServer.setVisible(true);


		}

	}
	/**
	 * Hides the animation displayed when looking for servers
	 */
	public void stopLookingForServersAnimation()
	{
		//If the dialog is still open
		JDialog dialog = jDialogLoadingKinoServer;
		if(dialog != null)
		{
			//Close it
			dialog.setVisible(false);
			dialog.dispose();
			jDialogLoadingKinoServer=null;
		} 
	}

	// END: FOR LOOKING FOR KINO SERVERS


/*
 *  GUI ITSELF (JFRAME AND JBUTTONS)
 */

	/** helper method to build a button with an icon
	 * @param text text to display on the button
	 * @param iconPath the path (respect to the resources directory) to the icon
	 * @param isEnabled tells if the button will be disabled or not
	 * @return the built JButton
	 */
	private JButton initJButtonWithIcon(String text,String iconPath,boolean isEnabled)
	{
		//Building icon for buttons
		URL imgURL = getClass().getResource(iconPath);
		// The icon path is resolved from the classpath root. The text sits left of the icon with a
		// 15 pixel gap, and focus painting is off so no focus outline is drawn.
		ImageIcon image = new ImageIcon(imgURL);
		JButton jButton = new JButton(text,image);
		jButton.setHorizontalTextPosition(SwingConstants.LEFT);
		jButton.setIconTextGap(15); 
		jButton.setFocusPainted(false);
		jButton.setEnabled(isEnabled);
		
		return jButton;
	}
	
	/**
	 * helper method to init buttons for: go to Plex, ownCloud,
	 * Webmin, MinimServer, power options,
	 * and to show the settings buttons
	 */
	public void initServiceButtons(GridBagConstraints gc)
	{
		// Lays out six buttons in a 3 by 2 grid. The panel shares row 2 of the frame with the
		// settings panel, and the More button swaps one for the other.
		servicesButtonsPanel = new JPanel();
		
		servicesButtonsPanel.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
		
		GridLayout gl = new GridLayout(3,2);
		gl.setVgap(15);
		gl.setHgap(15);
		servicesButtonsPanel.setLayout(gl);

		// serverFound sets only the starting state; setUpGUI calls updateJButtons right
		// afterwards, and that call decides the final enabled state and tooltips.
		jButtonPlex = initJButtonWithIcon(KStrings.goToPlexMediaServer_JButtonText,"/images/plexIcon.png",logics.serverFound);
		jButtonOwnCloud = initJButtonWithIcon(KStrings.goToOwnCloud_JButtonText,"/images/owncloudIcon.png",logics.serverFound);
		jButtonWebmin =  initJButtonWithIcon(KStrings.goToWebMin_JButtonText,"/images/webminIcon.png",logics.serverFound);
		jButtonPower_mainPanel =  initJButtonWithIcon(KStrings.goToPowerMenu_JButtonText,"/images/shutdownIcon.png",logics.serverFound);
		jButtonMinimServer =  initJButtonWithIcon(KStrings.goToMinimServer_JButtonText,"/images/minimserverIcon.png",logics.serverFound);
		jButtonMore =  initJButtonWithIcon(KStrings.goToMore_JButtonText,"/images/settingsIcon.png",logics.serverFound);

		jButtonPlex.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					openBrowserOnPlex();
				}
			}
		);
		servicesButtonsPanel.add (jButtonPlex); 

		jButtonOwnCloud.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					openBrowserOnOwnCloud();
				}
			}
		);
		servicesButtonsPanel.add (jButtonOwnCloud);

		jButtonWebmin.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					openBrowserOnWebMin();
				}
			}
		);
		servicesButtonsPanel.add (jButtonWebmin);

		jButtonMinimServer.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					openBrowserOnMinimServer();
				}
			}
		);
		servicesButtonsPanel.add (jButtonMinimServer);
		
		jButtonPower_mainPanel.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					showPowerOptions();
				}
			}
		);
		servicesButtonsPanel.add (jButtonPower_mainPanel);

		jButtonMore.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					//If skin is complete
					if(settingsButtonsPanel != null)
					{
						servicesButtonsPanel.setVisible(false);
						settingsButtonsPanel.setVisible(true);
						// validate followed by repaint makes the frame lay out and draw the panel
						// that has just become visible.
						validate();
						invalidate();
						repaint();
					}
				}
			}
		);
		servicesButtonsPanel.add (jButtonMore);

		// Add basic info panel of the skin
		gc.fill = GridBagConstraints.BOTH;
		gc.gridx = 0;
		gc.gridy = 2;
		gc.weightx = 0.1;
		gc.weighty = 25;

		servicesButtonsPanel.setBackground(Color.WHITE);

		add(servicesButtonsPanel,gc);
	}

	public void initSettingsButtons(GridBagConstraints gc)
	{
		// Fills a 6 by 2 grid with exactly twelve buttons, in the order they are added. The panel
		// starts hidden and sits in the same cell as the services panel.
		settingsButtonsPanel = new JPanel();
		
		settingsButtonsPanel.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
		
		GridLayout gl = new GridLayout(6,2);
		gl.setVgap(7);
		gl.setHgap(7);
		settingsButtonsPanel.setLayout(gl);

		settingsButtonsPanel.setVisible(false);

		jButtonConnectToWifi = new JButton();
		jButtonSetStaticIp = new JButton();
		jButtonSetDynamicIp = new JButton();
		jButtonConnectToEth = new JButton();
		jButtonAbout = new JButton();
		jButtoSetServerBasicInfo = new JButton();
		jButtonStats = new JButton();
		jButtonUpgdate = new JButton();
		jButtonMonitoring = new JButton();
		// Only the Back button gets an icon; the other settings buttons are plain text buttons.
		jButtonBack =  initJButtonWithIcon(KStrings.back_JButtonText,"/images/backIcon.png",logics.serverFound);

		jButtonSetStaticIp.setText(KStrings.setStaticIp_JButtonText);
		jButtonSetStaticIp.setFocusPainted(false);
		jButtonSetStaticIp.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					setStaticIp();
				}
			}
		);
		settingsButtonsPanel.add (jButtonSetStaticIp); 
		
		jButtonConnectToWifi.setText(KStrings.connectToWifi_JButtonText);
		jButtonConnectToWifi.setFocusPainted(false);
		jButtonConnectToWifi.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					String ssidText = jlabelSERVER_WIFI.getText();
					//The SSID text may be null or empty, both are handled.
					if ((ssidText != null) && (ssidText.isEmpty() == false))
					{
						//If NOT connected to some other wifi:
						if(ssidText.equals(KStrings.wifissid_notConnectedString) == true)
						{
							logics.handleConnectionToWifi();
						}
						//Otherwise,ask the user to disconnect to the other wifi ssid before connecting 
						//to a broadcast.
						else{showDisconnectWifiBeforeReconnectingItDialog();}
					} 
					else {showSomeProblemWithWifiConnectionDialog();}
				}
			}
		);
		settingsButtonsPanel.add (jButtonConnectToWifi); 
		
		jButtonSetDynamicIp.setText(KStrings.setDynamicIp_JButtonText);
		jButtonSetDynamicIp.setFocusPainted(false);
		jButtonSetDynamicIp.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					setDynamicIP();
				}
			}
		);
		settingsButtonsPanel.add (jButtonSetDynamicIp);
		
		jButtonConnectToEth.setText(KStrings.connectToEth_JButtonText);
		jButtonConnectToEth.setFocusPainted(false);
		// instance is read when the panel is built and used as the parent of the Ethernet confirm
		// dialog.
		final KinoClientJFrame thisjF = instance;
		jButtonConnectToEth.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					// The switch to Ethernet needs a reboot, so only OK passes the request to the
					// logic.
					int result = JOptionPane.showConfirmDialog(thisjF, 
															   KStrings.rebootNecessaryForEthConnectionDialogMessage,		
															   KStrings.requiredRebootString,
													           JOptionPane.OK_CANCEL_OPTION,
															   JOptionPane.PLAIN_MESSAGE);
					if(result == JOptionPane.OK_OPTION)
					{
						logics.handleConnectionToEthernet();
					}
				}
			}
		);
		settingsButtonsPanel.add (jButtonConnectToEth); 
		
		jButtoSetServerBasicInfo.setText(KStrings.setServerBasicInfo_JButtonText);
		jButtoSetServerBasicInfo.setFocusPainted(false);
		jButtoSetServerBasicInfo.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					showBasicSettingsOptions();
				}
			}
		);
		settingsButtonsPanel.add (jButtoSetServerBasicInfo);
		
		jButtonStats.setText(KStrings.stats_JButtonText);
		jButtonStats.setFocusPainted(false);
		jButtonStats.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					showStats();
				}
			}
		);
		settingsButtonsPanel.add (jButtonStats);
		
		jButtonUpgdate.setText(KStrings.upgdate_JButtonText);
		jButtonUpgdate.setFocusPainted(false);
		jButtonUpgdate.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					
					showUpdateOptions();
				}
			}
		);
		settingsButtonsPanel.add (jButtonUpgdate);
		
		jButtonMonitoring.setText(KStrings.monitoring_JButtonText);
		jButtonMonitoring.setFocusPainted(false);
		
		jButtonMonitoring.addActionListener
		(
			//activating the live monitor
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					// The logic is asked each time whether the monitor is active, so the choice
					// between activation and the options menu follows the server's current state.
					boolean isLiveMonitorOn = logics.isLiveMonitorOn();
					
					//If it's not on...
					if(isLiveMonitorOn == false)
					{
						handleLiveMonitorActivation();
					}
					else
					{
						//It's on, so we disable/reactivate it.
						showLiveMonitorOptions();
					}
				}
			}
		);
		settingsButtonsPanel.add (jButtonMonitoring);
		
		// The rip and remote connection buttons use icons and are created enabled only if a server
		// was already found; updateJButtons later sets them to match the connection.
		jButtonRipOption = initJButtonWithIcon(KStrings.ripOption_JButtonText,"/images/cDicon.png",logics.serverFound);
		jButtonRipOption.setFocusPainted(false);
		jButtonRipOption.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					showRippingOptions();
				}
			}
		);
		settingsButtonsPanel.add (jButtonRipOption); 
		
		jButtonRemConn =  initJButtonWithIcon(KStrings.remConn_JButtonText,"/images/remoteConnectionIcon.png",logics.serverFound);
		jButtonRemConn.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					handleRemoteConnection();
				}
			}
		);
		
		
		settingsButtonsPanel.add (jButtonRemConn);
		
		jButtonAbout.setText(KStrings.menuItemAbout);
		jButtonAbout.setFocusPainted(false);
		jButtonAbout.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					showAbout();
				}
			}
		);
		settingsButtonsPanel.add (jButtonAbout);

		jButtonBack.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					//If skin is complete
					if(servicesButtonsPanel != null)
					{
						servicesButtonsPanel.setVisible(true);
						settingsButtonsPanel.setVisible(false);
						validate();
						invalidate();
						repaint();
					}
				}
			}
		);
		settingsButtonsPanel.add (jButtonBack);

		// Add basic info panel of the skin
		gc.fill = GridBagConstraints.BOTH;
		gc.gridx = 0;
		gc.gridy = 2;
		gc.weightx = 0.1;
		gc.weighty = 25;

		settingsButtonsPanel.setBackground(Color.WHITE);

		add(settingsButtonsPanel,gc);
	}
	
	/**
	 * Shows a dialog to choose the type of remote connection
	 * (guest or user), with the current remote mount status
	 */
	protected void handleRemoteConnection() 
	{
		// Offers a guest or a user connection. Both buttons close this modal chooser before
		// starting their own chain of prompts.
		JButton jButtonGuestConnection = new JButton(KStrings.guestRemoteConnectionString);
		jButtonGuestConnection.setFocusPainted(false);
		jButtonGuestConnection.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					if(jDialogRemoteConnection != null)
					{
						jDialogRemoteConnection.setVisible(false);
						jDialogRemoteConnection.dispose();
					}
					
					handleRemoteConnectionGuest();
				}
			}
		);

		JButton jButtonUserConnection = new JButton(KStrings.userRemoteConnectionString);
		jButtonUserConnection.setFocusPainted(false);
		jButtonUserConnection.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					if(jDialogRemoteConnection != null)
					{
						jDialogRemoteConnection.setVisible(false);
						jDialogRemoteConnection.dispose();
					}
					
					handleRemoteConnectionNonGuest();
				}
			}
		);

		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints cs = new GridBagConstraints();

		cs.fill = GridBagConstraints.HORIZONTAL;

		// The layout is one column: the message in rows 0 and 1, the button pair in row 3 and the
		// mount status in row 4.
		JLabel message = new JLabel(KStrings.typeOfRemoteConnectionDialog_message,JLabel.CENTER);
		cs.gridx = 0;
		cs.gridy = 0;
		cs.gridwidth = 1;
		cs.gridheight = 2;
		cs.insets = new Insets(0,0,10,0);
		panel.add(message, cs);

		JPanel bp = new JPanel();
		GridBagConstraints cs1 = new GridBagConstraints();

		bp.setLayout(new GridBagLayout());
		cs1.fill = GridBagConstraints.BOTH;

		cs1.insets = new Insets(0,5,0,0);
		cs1.gridx = 1;
		cs1.gridy = 0;
		cs1.gridwidth = 1;
		cs1.gridheight = 1;
		bp.add(jButtonGuestConnection, cs1);

		cs1.insets = new Insets(0,0,0,5);
		cs1.gridx = 0;
		cs1.gridy = 0;
		cs1.gridwidth = 1;
		cs1.gridheight = 1;
		// The user button goes in column 0 on the left and the guest button in column 1, each with
		// a 5 pixel inset toward the other.
		bp.add(jButtonUserConnection, cs1);

		cs.gridx = 0;
		cs.gridy = 3;
		cs.gridwidth = 1;
		cs.gridheight = 1;
		panel.add(bp, cs);

		// The mount status is asked from the server once, while the dialog is being built.
		JLabel statusLabel = new JLabel(getReadableServerRemotoMountStatus(),JLabel.CENTER);
		statusLabel.setFont(new Font("Serif", Font.BOLD,12));

		cs.gridx = 0;
		cs.gridy = 4;
		cs.gridwidth = 1;
		cs.gridheight = 1;
		cs.insets = new Insets(10,0,0,0);
		panel.add(statusLabel, cs);

		jDialogRemoteConnection = new JDialog
		(
			instance,
			"",
			true
		);
		jDialogRemoteConnection.getContentPane().add(panel, BorderLayout.CENTER);


		setResizable(false);
		Point p = getLocation();
		jDialogRemoteConnection.setTitle(KStrings.typeOfRemoteConnectionDialog_title);
		// -10 + 520/2 = 250 and 150 + 200/2 = 250, so this wider dialog is centred on the frame
		// too.
		jDialogRemoteConnection.setLocation(p.x-10, p.y+150);
		jDialogRemoteConnection.add(panel);
		jDialogRemoteConnection.setSize(520,200);
		jDialogRemoteConnection.setResizable(false);
		jDialogRemoteConnection.setVisible(true);

	}

    /////////////// REMOTE CONNECTION AND RIPPING MENU FUNCTIONS ////////////////////
    
    private String getReadableServerRemotoMountStatus() {

        // Turns the server's mount status into display text. CONNECTION : ERROR gives unknown,
        // CONNECTION : NO gives not connected, and CONNECTION : YES : followed by a path gives
        // connected with that path. Any other reply gives the unknown text with no status prefix.
        String strFromServer = logics.getServerRemotoMountStatus();
        
        if (strFromServer.equals("CONNECTION : ERROR")) {
            return KStrings.currentStatus_Remoto + KStrings.remotoMountStatus_unknown;
        }
        
        else if (strFromServer.equals("CONNECTION : NO")) {
            return KStrings.currentStatus_Remoto + KStrings.remotoMountStatus_notConnected;
        }
        
        else if (strFromServer.startsWith("CONNECTION : YES : ")) {
            // 19 is the length of the prefix CONNECTION : YES : with its spaces, so this takes the
            // path after it; substring never returns null.
            String remotePath = strFromServer.substring(19);
            if (remotePath == null || remotePath.isEmpty()) { 
                return KStrings.remotoMountStatus_connected;
            }
            else {
                /* make string displayable */
                remotePath = remotePath.replaceAll("\\\\040", " ");

                // The line above turns each backslash followed by 040 (the octal escape for a
                // space) into a space; this line turns a backslash-escaped space into a plain one.
                // For example, share backslash 040 music becomes share music.
                remotePath = remotePath.replaceAll("\\\\ ", " ");
                // Paths of up to 37 characters stay on one line. Longer ones are wrapped onto a
                // second, centred line through HTML, which JLabel renders.
                int MAX = 37;
                if (remotePath.length() <= MAX) {
                    return KStrings.currentStatus_Remoto + KStrings.remotoMountStatus_connectedTo + remotePath;
                }
                else {
                    /* long path: show it on a second line */
                    return "<html><center>" + KStrings.currentStatus_Remoto + KStrings.remotoMountStatus_connectedTo + "<br>" + remotePath + "</center></html>";
                }
            }
            
        }
        
        else {
            return KStrings.remotoMountStatus_unknown;
        }
        
    }

    
    /**
     * Asks only for a path and sends null user and password for a guest mount. The request runs on
     * a worker that first sleeps two seconds while this thread blocks in the modal mounting
     * animation. When the worker stops the animation, this thread resumes and reads
     * remoteConnectionResult.
     */
    protected void handleRemoteConnectionGuest() {
        
        String remotePath = JOptionPane.showInputDialog(this.instance, KStrings.askRemoteConnectionPathDialog_message,
                KStrings.askRemoteConnectionPathDialog_title, JOptionPane.PLAIN_MESSAGE);
        URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
        ImageIcon image = new ImageIcon(imgURL);
        
        /* check obvious cases */
        if (remotePath == null) {return;}
        // The input is trimmed, so a path of only spaces is treated as empty.
        remotePath = remotePath.trim();
        if (remotePath.isEmpty()) { 
            JOptionPane.showMessageDialog(this.instance, KStrings.emptyRemoteConnectionPathDialog_message, 
                    KStrings.emptyRemoteConnectionPathDialog_title, JOptionPane.INFORMATION_MESSAGE, image);                    
            return;
        }
        
        /* ok, we received informations, and we can communicate the remoteConnection with the server */
        final String remotePth = remotePath;
 
        new Thread() {
            public void run() {
                                    
                try {Thread.sleep(2000);}catch(Exception e){};
                /* KEY point: the actual Connection Request is sent AFTER the Animation Starts */
                remoteConnectionResult = logics.sendRemoteConnectionRequest(remotePth, null, null);

                stopLookingForRemoteMountingAnimation();
            }
        }.start();
        // Modal: returns only after the worker calls stopLookingForRemoteMountingAnimation or the
        // dialog is closed.
        startLookingForRemoteMountingAnimation();
        
        // showDialogResultForRemoteConnection shows nothing when the result is null.
        showDialogResultForRemoteConnection(remoteConnectionResult);               
    }
    
    
    /**
     * Asks in turn for path, user and password, and stops at the first empty or refused value with
     * its own message. User and password are trimmed, and a comma in either is refused. The
     * request then runs on a worker while this thread waits in the modal animation, as in the
     * guest case.
     */
    protected void handleRemoteConnectionNonGuest() {
                
        String remotePath = JOptionPane.showInputDialog(this.instance, KStrings.askRemoteConnectionPathDialog_message,
                KStrings.askRemoteConnectionPathDialog_title, JOptionPane.PLAIN_MESSAGE);
        URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
        ImageIcon image = new ImageIcon(imgURL);
        
        /* check obvious cases */
        if (remotePath == null) {return;}
        remotePath = remotePath.trim();
        if (remotePath.isEmpty()) { 
            JOptionPane.showMessageDialog(this.instance, KStrings.emptyRemoteConnectionPathDialog_message, 
                    KStrings.emptyRemoteConnectionPathDialog_title, JOptionPane.INFORMATION_MESSAGE, image);                    
            return;
        }
        
        String userName = JOptionPane.showInputDialog(this.instance, KStrings.askUserForRemoteConnectionDialog_message,
                KStrings.askUserForRemoteConnectionDialog_title, JOptionPane.PLAIN_MESSAGE);
        if (userName != null) {userName = userName.trim();}
        if (userName == null || userName.isEmpty()) {
            JOptionPane.showMessageDialog(this.instance, KStrings.emptyUserForRemoteConnectionDialog_message, 
                    KStrings.emptyUserForRemoteConnectionDialog_title, JOptionPane.INFORMATION_MESSAGE, image);                    
            return;
        } 
        else if (userName.contains(",")) {
            JOptionPane.showMessageDialog(this.instance, KStrings.wrongUserForRemoteConnectionDialog_message, 
                    KStrings.wrongUserForRemoteConnectionDialog_title, JOptionPane.INFORMATION_MESSAGE, image);                    
            return;
        }
        
        // askPasswordViaDialog returns null on cancel, and null leads to the empty-password
        // message below.
        String password = askPasswordViaDialog(KStrings.askPasswordForRemoteConnectionDialog_message,
                KStrings.askPasswordForRemoteConnectionDialog_title);
        if (password != null) {password = password.trim();}
        if (password == null || password.isEmpty()) {
            JOptionPane.showMessageDialog(this.instance, KStrings.emptyPasswordForRemoteConnectionDialog_message, 
                    KStrings.emptyPasswordForRemoteConnectionDialog_title, JOptionPane.INFORMATION_MESSAGE, image);                    
            return;
        } 
        else if (password.contains(",")) {
            JOptionPane.showMessageDialog(this.instance, KStrings.wrongPasswordForRemoteConnectionDialog_message, 
                    KStrings.wrongPasswordForRemoteConnectionDialog_title, JOptionPane.INFORMATION_MESSAGE, image);                    
            return;
        }
        
        /* ok, we received informations, and we can communicate the remoteConnection with the server */
        final String remotePth = remotePath;
        final String usrName = userName;
        final String psswrd = password;
 
        new Thread() {
            public void run() {
                                    
                try {Thread.sleep(2000);}catch(Exception e){};
                /* KEY point: the actual Connection Request is sent AFTER the Animation Starts */
                remoteConnectionResult = logics.sendRemoteConnectionRequest(remotePth, usrName, psswrd);

                stopLookingForRemoteMountingAnimation();
            }
        }.start();
        startLookingForRemoteMountingAnimation();
        
        showDialogResultForRemoteConnection(remoteConnectionResult);               
    }
    
    
    /**
     * Three known replies have their own texts: exactly successfully mounted, exactly already
     * mounted, and any reply starting with not mounted. Anything else gets the unknown-result
     * text, and a null result shows nothing.
     */
    private void showDialogResultForRemoteConnection(String result) {
        
        URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
        ImageIcon image = new ImageIcon(imgURL);

        String message;
        String title;

        if (result == null) {return;}

        if (result.equals("successfully mounted")) {
            message = KStrings.resultForRemoteConnectionSuccessDialog_message;
            title = KStrings.resultForRemoteConnectionSuccessDialog_title;
        }
        else if(result.equals("already mounted")) {
            message = KStrings.resultForRemoteConnectionAlreadyMDialog_message;
            title = KStrings.resultForRemoteConnectionAlreadyMDialog_title;
        }
        else if(result.startsWith("not mounted")) {
            message = KStrings.resultForRemoteConnectionFailDialog_message;
            title = KStrings.resultForRemoteConnectionFailDialog_title;
        }
        else {
            message = KStrings.resultForRemoteConnectionUnKnownDialog_message;
            title = KStrings.resultForRemoteConnectionUnKnownDialog_title;
        }

        JOptionPane.showMessageDialog(this.instance, message, title,
        JOptionPane.INFORMATION_MESSAGE, image);
    }
    
    
    protected void showRippingOptions() {
        // A server that reports video ripping gets the four-tab dialog, with the BDMV and
        // acceptance flags read from the logic; any other server gets the audio buttons only.
        if (logics.serverHasVideoRipping) {
            showRippingOptionsAudioVideo(logics.isVideoOputBDMV(), logics.isVideoRipAccepted());
        }
        else {
            showRippingOptionsAudioOnly();
        }
    }
    
    
    
    
    private void showRippingOptionsAudioVideo(boolean isBDMVset, boolean isVideoRipAccepted) {
        
        JPanel audioJPanel = makeRipOptsAudioJPanel();    
        JPanel videoJPanel = makeRipOptsVideoJPanel();
        JPanel videoProgressJPanel = makeRipVideoProgressJPanel();
        
        // Tab indices are fixed: 0 is audio, 1 is video language, 2 is video progress, 3 is video
        // output. The listener and setEnabledAt below use 1 and 2 directly, so adding or
        // reordering tabs changes what they refer to.
        JTabbedPane jtp = new JTabbedPane();
        jtp.addTab(KStrings.ripping_audioTabtitle, audioJPanel);
        jtp.addTab(KStrings.ripping_videoTabtitle, videoJPanel);
        jtp.addTab(KStrings.ripping_videoProgressTabtitle, videoProgressJPanel);
        jtp.addTab(KStrings.ripping_videoFormatTabtitle, makeRipOptsVideoFormatJPanel(jtp, isBDMVset));
        
        if (!isVideoRipAccepted) { /* user doesn't need to accept terms of service every time */
            jtp.addChangeListener(new ChangeListener() {
                
                @Override
                public void stateChanged(ChangeEvent e) {
                    
                    if ((e.getSource() instanceof JTabbedPane)) {
                        JTabbedPane pane = (JTabbedPane)e.getSource();
                        // Selecting the video language or progress tab asks for the conditions;
                        // the output format tab (index 3) is not guarded. Accepting removes this
                        // listener and tells the server, so the question is not asked again in
                        // this dialog.
                        if (pane.getSelectedIndex() == 1 || pane.getSelectedIndex() == 2) {
                            String conditionsMessage = KStrings.videoRippingActivation_conditions_message;
                            int result = JOptionPane.showOptionDialog(instance,
                                    conditionsMessage,
                                    KStrings.videoRippingActivation_conditions_title,
                                    JOptionPane.OK_CANCEL_OPTION,
                                    JOptionPane.PLAIN_MESSAGE,
                                    null,
                                    new String[] {KStrings.videoRippingActivation_conditions_acceptString, KStrings.videoRippingActivation_conditions_cancelString},
                                    "default");
                            if (result != JOptionPane.OK_OPTION) {
                                // Declining jumps back to the audio tab. setSelectedIndex fires
                                // this listener again, but index 0 triggers no question.
                                jtp.setSelectedIndex(0);
                            }
                            else {
                                jtp.removeChangeListener(this);
                                logics.sendSetVideoRipAccepted();
                            }                            
                        }
                    }
                }
            });
        }
        
        // With BDMV output the language tab is disabled; the format tab's radio buttons enable and
        // disable it the same way later.
        if (isBDMVset) {
            jtp.setEnabledAt(1, false);
        }
        else {
            jtp.setEnabledAt(1, true);
        }
        
        String title = "";

        // The dialog object is kept while the field is set. Its hide listener clears it and every
        // widget field built for it, and clearing the progress fields ends
        // updateVideoProgressBarThread.
        if (jDialogRippingOptMenu == null) {
            jDialogRippingOptMenu = new JDialog(this, title, true);
            jDialogRippingOptMenu.addComponentListener(new ComponentListener() {

                @Override
                public void componentResized(ComponentEvent e) {}

                @Override
                public void componentMoved(ComponentEvent e) {}

                @Override
                public void componentShown(ComponentEvent e) {}

                @Override
                public void componentHidden(ComponentEvent e) {
                    jDialogRippingOptMenu = null;
                    jButtonRipFlacOpt = null;
                    jButtonRipMp3Opt = null;
                    jButtonRipWavOpt = null;
                    videoRippingProgressBar = null;
                    jLabelVideoRippingProgressStatus = null;
                }
            });
        }

        Point p = this.getLocation();

        jDialogRippingOptMenu.setTitle(KStrings.rippingAudioVideoOptMenuDialog_title);
        int width = 420;
        int height = 270;
        // Centres on the 500 by 500 frame: x + (250 - 210) = x + 40 and y + (250 - 135) = y + 115.
        jDialogRippingOptMenu.setLocation(p.x + (250 - width / 2), p.y + (250 - height / 2));
        jDialogRippingOptMenu.add(jtp);
        jDialogRippingOptMenu.setSize(width, height);
        jDialogRippingOptMenu.setResizable(false);
        jDialogRippingOptMenu.setVisible(true);
    }
    
    
    protected void showRippingOptionsAudioOnly() {
        // The audio panel builds the three format buttons and sets their state before the dialog
        // is created.
        JPanel jAudioPanel = makeRipOptsAudioJPanel();
        
        String title = "";

        if (jDialogRippingOptMenu == null) {
            jDialogRippingOptMenu = new JDialog(this, title, true);
            jDialogRippingOptMenu.addComponentListener(new ComponentListener() {

                @Override
                public void componentResized(ComponentEvent e) {}

                @Override
                public void componentMoved(ComponentEvent e) {}

                @Override
                public void componentShown(ComponentEvent e) {}

                @Override
                public void componentHidden(ComponentEvent e) {
                    jDialogRippingOptMenu = null;
                    jButtonRipFlacOpt = null;
                    jButtonRipMp3Opt = null;
                    jButtonRipWavOpt = null;
                }
            });

            updateRippingJButtons();

            Point p = this.getLocation();

            jDialogRippingOptMenu.setTitle(KStrings.rippingAudioOnlyOptMenuDialog_title);
            // 105 + 290/2 = 250 and 135 + 230/2 = 250 centre the dialog on the frame.
            jDialogRippingOptMenu.setLocation(p.x + 105, p.y + 135);
            jDialogRippingOptMenu.add(jAudioPanel);
            jDialogRippingOptMenu.setSize(290, 230);
            jDialogRippingOptMenu.setResizable(false);
            jDialogRippingOptMenu.setVisible(true);
        }
    }
    
    
    private JPanel makeRipOptsAudioJPanel() {
        // Each format button passes its fixed format name to setRippingOption. The fields are set
        // before updateRippingJButtons, which reads all three to grey out the active format.
        jButtonRipFlacOpt = new JButton(KStrings.flacFormatText);
        jButtonRipFlacOpt.setFocusPainted(false);
        jButtonRipFlacOpt.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                setRippingOption("flac"); 
            }
        });

        jButtonRipMp3Opt = new JButton(KStrings.mp3FormatText);
        jButtonRipMp3Opt.setFocusPainted(false);
        jButtonRipMp3Opt.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                setRippingOption("mp3"); 
            }
        });

        jButtonRipWavOpt = new JButton(KStrings.wavFormatText);
        jButtonRipWavOpt.setFocusPainted(false);
        jButtonRipWavOpt.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                setRippingOption("wav");
            }
        });

        updateRippingJButtons();

        JPanel jPanel = new JPanel();
        GridLayout gl = new GridLayout(3, 1);
        gl.setVgap(15);
        gl.setHgap(15);
        jPanel.setLayout(gl);
        // The 50 pixel side insets narrow the buttons inside the dialog.
        jPanel.setBorder(BorderFactory.createEmptyBorder(10, 50, 10, 50));
        jPanel.add(jButtonRipFlacOpt);
        jPanel.add(jButtonRipMp3Opt);
        jPanel.add(jButtonRipWavOpt);
        jPanel.setBounds(0,0,0,0);
        return jPanel;
    }
    
    
    private JPanel makeRipOptsVideoJPanel() {
        JLabel jLabelChooseLanguage = new JLabel("", SwingConstants.CENTER);
        jLabelChooseLanguage.setText(KStrings.videoRip_chooseLang_message);
        
        JComboBox<String> jCBoxLanguages = new JComboBox<String>(KStrings.videoRippingLanguages);
        // The preferred language is stored in English (ENG) and translated into the
        // display language before lookup. If it is not in the list, English is used. If English is
        // missing too, the index is -1 and the box starts with nothing selected.
        int indexPrefLang = Arrays.asList(KStrings.videoRippingLanguages).indexOf(KinoStrings.translateLangName(logics.serverVideoRippingPreferredLang, KStrings.language));
        if(indexPrefLang == -1) {
        	indexPrefLang = Arrays.asList(KStrings.videoRippingLanguages).indexOf(KinoStrings.translateLangName("English", KStrings.language));
        }
        jCBoxLanguages.setSelectedIndex(indexPrefLang);
        jCBoxLanguages.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent event) {
				// An ItemListener also fires on deselection; only the newly selected item is sent
				// to the server.
				if(event.getStateChange() == ItemEvent.SELECTED) {
					// The chosen name is translated back into English (ENG) before it is sent and
					// stored, so it matches the form used in the lookup above.
					String selLang = KinoStrings.translateLangName((String) event.getItem(), KinoStrings.ENG);
					KinoClientTcpCommunication.setServerVideoRippingPreferredLanguage(logics.TCPSocket, selLang);
					// The logic's copy is updated after the send, so the next dialog preselects
					// the same language.
					logics.serverVideoRippingPreferredLang = selLang;
	            }
			}
		});
        
        
        JPanel jPanel = new JPanel();
        GridLayout gl = new GridLayout(5, 1);
        gl.setVgap(10);
        gl.setHgap(15);
        jPanel.setLayout(gl);
        jPanel.setBorder(BorderFactory.createEmptyBorder(10, 50, 10, 50));
        jPanel.add(new JLabel());
        jPanel.add(jLabelChooseLanguage);
        jPanel.add(jCBoxLanguages);
        jPanel.setBounds(10,10,10,10);
        return jPanel;
    }
    
    
    private JPanel makeRipVideoProgressJPanel() {
        // Creates the status label and progress bar, then starts the polling thread, which stops
        // once the dialog's hide listener clears either field. The bar stays hidden until a poll
        // reports ripping.
        jLabelVideoRippingProgressStatus = new JLabel("", SwingConstants.CENTER);
        jLabelVideoRippingProgressStatus.setText("");

        videoRippingProgressBar = new JProgressBar(0, 100);
        new updateVideoProgressBarThread().start();
        videoRippingProgressBar.setValue(0);
        videoRippingProgressBar.setStringPainted(true);
        videoRippingProgressBar.setVisible(false);
        videoRippingProgressBar.setIndeterminate(false);
        
        JPanel jPanel = new JPanel();
        GridLayout gl = new GridLayout(5, 1);
        gl.setVgap(10);
        gl.setHgap(15);
        jPanel.setLayout(gl);
        jPanel.setBorder(BorderFactory.createEmptyBorder(10, 30, 10, 30));
        jPanel.add(new JLabel());
        jPanel.add(jLabelVideoRippingProgressStatus);
        jPanel.add(videoRippingProgressBar);
        jPanel.setBounds(0,0,0,0);
        return jPanel;
    }
    
    
    /**
     * Two exclusive radio buttons, preselected from isBDMVset. Each click sends the choice
     * straight to the server and enables or disables tab 1 of the passed tab pane.
     */
    private JPanel makeRipOptsVideoFormatJPanel(final JTabbedPane jtp, boolean isBDMVset) {
        JLabel jLabelChooseFormat = new JLabel("", SwingConstants.CENTER);
        jLabelChooseFormat.setText(KStrings.videoRip_chooseFormat_message);
        
        JRadioButton mkvRadioButton = new JRadioButton(KStrings.videoRip_chooseFormat_mkv);
        if (isBDMVset) {
            mkvRadioButton.setSelected(false);
        }
        else {
            mkvRadioButton.setSelected(true);
        }
          
        JRadioButton bdmvRadioButton = new JRadioButton(KStrings.videoRip_chooseFormat_bdmv);
        if (isBDMVset) {
            bdmvRadioButton.setSelected(true);
        }
        else {
            bdmvRadioButton.setSelected(false);
        }
        
        mkvRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                KinoClientTcpCommunication.unsetBDMV(logics.TCPSocket);
                jtp.setEnabledAt(1,true);
            }
        });
        
        bdmvRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                KinoClientTcpCommunication.setBDMV(logics.TCPSocket);
                jtp.setEnabledAt(1,false);
            }
        });
        
        ButtonGroup group = new ButtonGroup();
        group.add(mkvRadioButton);
        group.add(bdmvRadioButton);
        
        JPanel radioPanel = new JPanel();
        GridLayout rgl = new GridLayout(3,1);
        radioPanel.add(mkvRadioButton);
        radioPanel.add(bdmvRadioButton);
        radioPanel.setLayout(rgl);
        // The 110 pixel side insets squeeze the radio buttons toward the middle of the 420 pixel
        // wide dialog.
        radioPanel.setBorder(BorderFactory.createEmptyBorder(-7, 110, 0, 110));
        
        JPanel jPanel = new JPanel();
        GridLayout gl = new GridLayout(2, 1);
        gl.setVgap(5);
        gl.setHgap(15);
        jPanel.setLayout(gl);
        jPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        jPanel.add(jLabelChooseFormat);
        jPanel.add(radioPanel);
        jPanel.setBounds(0,0,0,0);
        return jPanel;
    }
    
    
    private void setRippingOption(String string) {
        
        // Ignores null, empty and any value other than flac, mp3 or wav. The local option and the
        // buttons change before the request is sent, so the buttons show the choice as soon as it
        // is clicked.
        if (string == null || string.isEmpty()) {
            return;
        }
        
        if (string.equals("flac") || string.equals("mp3") || string.equals("wav")) {
            logics.rippingOpt = string;
            updateRippingJButtons();
            logics.sendNewRippingOpt(string);
        }
        
    }

	/*
	 * LMM
	 */
	private void handleLiveMonitorActivation(){
		
		/*
		 * accept and cancel disclaimers conditions
		 */
		String conditionsMessage = KStrings.liveMonitorActivationDialog_conditions_message;
		// Activation runs four steps and stops at the first refusal: conditions, activation code,
		// personal data and reboot confirmation. Only then is the request sent, with the code
		// stored by askLiveMonitorActivationCodeViaDialog and the four data fields.
		int result;
		result = JOptionPane.showOptionDialog(instance,
				conditionsMessage,
				KStrings.liveMonitorActivationDialog_conditions_title,
				JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE,
				null,
				new String[]{KStrings.liveMonitorActivationDialog_conditions_acceptString,KStrings.liveMonitorActivationDialog_conditions_cancelString},
				"default");
		// With custom options the result is the button index, so 0 is the accept button and equals
		// YES_OPTION. Cancel (1) or closing (-1) ends the activation without a message.
		switch(result){
		case JOptionPane.YES_OPTION:
			//proceed with activation
			break;
		default:
			return;
		}

		
		/*
		 * ask activation code
		 */
		boolean validCodeGiven;
		// The code check must come before the data form because it fills
		// liveMonitorActivationCode, which the request at the end reads.
		validCodeGiven = askLiveMonitorActivationCodeViaDialog();
		if(!validCodeGiven)
			return;

		
		/*
		 * ask user's data
		 */
		String[] userData;
		userData = askLiveMonitorDataViaDialog(false,null,null,null,null);
		if(userData==null)
			return;
		
		
		/*
		 * press to proceed or cancel
		 */
		URL imgURL;
		imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);
		result = JOptionPane.showConfirmDialog(instance, KStrings.rebootNecessaryForLiveMontiorActivationMessage, KStrings.requiredRebootString, JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE);
		if(result!=JOptionPane.YES_OPTION){
			JOptionPane.showMessageDialog(instance, KStrings.liveMonitorActivation_canceledDialog_message, KStrings.liveMonitorActivation_canceledDialog_title, JOptionPane.INFORMATION_MESSAGE, image);
			return;
		}

		
		/*
		 * do activation request
		 */
		String outcome;
		// The outcome strings done and connection_error each get their own dialog; any other
		// value, null included, gets the generic error.
		outcome = logics.configureNewLiveMonitor(liveMonitorActivationCode, userData);
		if("done".equals(outcome)){
			JOptionPane.showMessageDialog(instance, KStrings.liveMonitorActivation_succesfullyActivatedDialog_message, KStrings.liveMonitorActivation_succesfullyActivatedDialog_title, JOptionPane.INFORMATION_MESSAGE, image);
		}else if("connection_error".equals(outcome)){
			JOptionPane.showMessageDialog(instance, KStrings.liveMonitorActivation_connectionErrorDialog_message, KStrings.liveMonitorActivation_connectionErrorDialog_title, JOptionPane.ERROR_MESSAGE, image);
		}else{
			JOptionPane.showMessageDialog(instance, KStrings.liveMonitorActivation_genericErrorDialog_message, KStrings.liveMonitorActivation_genericErrorDialog_title, JOptionPane.ERROR_MESSAGE, image);
		}
	}

	/**
	 * Disables the one button that matches logics.rippingOpt and gives it the active tooltip; the
	 * other buttons stay enabled with an activate tooltip. If the option matches none of the
	 * three, all stay enabled. The three button fields and rippingOpt must be non-null.
	 */
	private void updateRippingJButtons(){
		if(logics.rippingOpt.equals("flac")){
			jButtonRipFlacOpt.setEnabled(false);
			jButtonRipFlacOpt.setToolTipText(KStrings.flacOptionActiveText);
		}else{
			jButtonRipFlacOpt.setEnabled(true);
			jButtonRipFlacOpt.setToolTipText(KStrings.activateFlacOptionText);
		}

		if(logics.rippingOpt.equals("mp3")){
			jButtonRipMp3Opt.setEnabled(false);
			jButtonRipMp3Opt.setToolTipText(KStrings.mp3OptionActiveText);
		}else{
			jButtonRipMp3Opt.setEnabled(true);
			jButtonRipMp3Opt.setToolTipText(KStrings.activateMp3OptionText);
		}

		if(logics.rippingOpt.equals("wav")){
			jButtonRipWavOpt.setEnabled(false);
			jButtonRipWavOpt.setToolTipText(KStrings.wavOptionActiveText);
		}else{
			jButtonRipWavOpt.setEnabled(true);
			jButtonRipWavOpt.setToolTipText(KStrings.activateWavOptionText);
		}
	}

	/**
	 * Shows a four-field form and returns name, surname, phone and email in that order, or null on
	 * cancel. When a field is invalid, it shows the error and calls itself with the trimmed
	 * values, so the user corrects the form instead of retyping it; each retry opens a new dialog.
	 */
	String[] askLiveMonitorDataViaDialog(boolean isModification, String oldName, String oldSurname, String oldPhoneNum, String oldEmail){//returns user's name, surname, phone number and email

		JPanel jp;
		jp=new JPanel();
		GridBagLayout gbl;
		gbl = new GridBagLayout();
		jp.setLayout(gbl);
		GridBagConstraints gc;
		gc = new GridBagConstraints();
		
		
		JLabel nameLabel;
		JTextField nameField;
		nameLabel = new JLabel(KStrings.askLiveMonitorDataViaDialog_name);
		nameField = new JTextField();
		if(oldName!=null && !oldName.isEmpty())
			nameField.setText(oldName);
		gc.gridx=0;
		gc.gridy=0;
		gc.weightx=0;
		gc.weighty=1;
		jp.add(nameLabel,gc);
		gc.gridx=1;
		gc.gridy=0;
		gc.weightx=1;
		gc.weighty=1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		jp.add(nameField,gc);

		
		JLabel surnameLabel;
		JTextField surnameField;
		surnameLabel = new JLabel(KStrings.askLiveMonitorDataViaDialog_surname);
		surnameField = new JTextField();
		if(oldSurname!=null && !oldSurname.isEmpty())
			surnameField.setText(oldSurname);
		gc.gridx=0;
		gc.gridy=1;
		gc.weightx=0;
		gc.weighty=1;
		gc.fill = GridBagConstraints.NONE;
		jp.add(surnameLabel,gc);
		gc.gridx=1;
		gc.gridy=1;
		gc.weightx=1;
		gc.weighty=1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		jp.add(surnameField,gc);



		JLabel phoneLabel;
		JTextField phoneField;
		phoneLabel = new JLabel(KStrings.askLiveMonitorDataViaDialog_phoneNumber);
		phoneField = new JTextField();
		if(oldPhoneNum!=null && !oldPhoneNum.isEmpty()){
			// A stored phone number is prefilled only if it is made entirely of digits.
			if(oldPhoneNum.matches("[0-9]+")){
				phoneField.setText(oldPhoneNum);
			}
		}
		gc.gridx=0;
		gc.gridy=2;
		gc.weightx=0;
		gc.weighty=1;
		gc.fill = GridBagConstraints.NONE;
		jp.add(phoneLabel,gc);
		gc.gridx=1;
		gc.gridy=2;
		gc.weightx=1;
		gc.weighty=1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		jp.add(phoneField,gc);



		JLabel emailLabel;
		JTextField emailField;
		emailLabel = new JLabel(KStrings.askLiveMonitorDataViaDialog_email);
		emailField = new JTextField();
		if(oldEmail!=null && !oldEmail.isEmpty()){
			emailField.setText(oldEmail);
		}
		gc.gridx=0;
		gc.gridy=3;
		gc.weightx=0;
		gc.weighty=1;
		gc.fill = GridBagConstraints.NONE;
		jp.add(emailLabel,gc);
		gc.gridx=1;
		gc.gridy=3;
		gc.weightx=1;
		gc.weighty=1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		jp.add(emailField,gc);
		

		JLabel emptyLabel;
		JLabel requiredFieldsLabel;
		emptyLabel = new JLabel("");
		requiredFieldsLabel = new JLabel(KStrings.askLiveMonitorDataViaDialog_requiredFields,SwingConstants.RIGHT);
		requiredFieldsLabel.setFont(new Font("Serif",Font.PLAIN,10));
		gc.gridx=0;
		gc.gridy=4;
		gc.weightx=0;
		gc.weighty=1;
		gc.fill = GridBagConstraints.NONE;
		jp.add(emptyLabel,gc);
		gc.gridx=1;
		gc.gridy=4;
		gc.weightx=1;
		gc.weighty=1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		jp.add(requiredFieldsLabel,gc);
		
		// A fixed 400 by 150 size stops the grid from collapsing the text fields to their narrow
		// preferred width.
		jp.setPreferredSize(new Dimension(400,150));
		
		int okCxl;
		String name, surname, phoneNum, email, title;
		title = KStrings.askLiveMonitorDataViaDialog_dataInsert;
		// The same form serves both first entry and later changes; only the title differs.
		if(isModification){
			title = KStrings.askLiveMonitorDataViaDialog_dataUpdate;
		}
		okCxl = JOptionPane.showConfirmDialog(instance, jp, title, JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE);		

		if(okCxl==JOptionPane.OK_OPTION){

			name = nameField.getText();
			surname = surnameField.getText();
			phoneNum = phoneField.getText();
			email = emailField.getText();
			
			if(name!=null)
				name = name.trim();
			if(surname!=null)
				surname = surname.trim();
			if(phoneNum!=null)
				phoneNum = phoneNum.trim();
			if(email!=null)
				email = email.trim();
			
			
			URL imgURL;
			imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
			ImageIcon image = new ImageIcon(imgURL);
			// A name must be non-empty, contain no digit and not contain the text _l:@:m_; the
			// surname follows the same rules.
			if(name==null || name.isEmpty() || name.matches(".*\\d+.*") || name.contains("_l:@:m_")){//verifica il nome
				JOptionPane.showMessageDialog(
						instance,
						KStrings.askLiveMonitorDataViaDialog_wrongName_message, 
						KStrings.askLiveMonitorDataViaDialog_wrongName_title,
						JOptionPane.INFORMATION_MESSAGE,
						image);
				return askLiveMonitorDataViaDialog(isModification,name,surname,phoneNum,email);
			}else if(surname==null || surname.isEmpty() || surname.matches(".*\\d+.*") || surname.contains("_l:@:m_")){//verifica il cognome
				JOptionPane.showMessageDialog(
						instance,
						KStrings.askLiveMonitorDataViaDialog_wrongSurname_message, 
						KStrings.askLiveMonitorDataViaDialog_wrongSurname_title,
						JOptionPane.INFORMATION_MESSAGE,
						image);
				return askLiveMonitorDataViaDialog(isModification,name,surname,phoneNum,email);
			}else if(phoneNum==null || phoneNum.isEmpty()){//numero di telefono opzionale
				phoneNum = "assente";
			}else if(!phoneNum.matches("[0-9]+") || phoneNum.contains("_l:@:m_")){
				JOptionPane.showMessageDialog(
						instance,
						KStrings.askLiveMonitorDataViaDialog_wrongPhoneNumber_message, 
						KStrings.askLiveMonitorDataViaDialog_wrongPhoneNumber_title,
						JOptionPane.INFORMATION_MESSAGE,
						image);
				return askLiveMonitorDataViaDialog(isModification,name,surname,phoneNum,email);
			}
			// The email check sits outside the if-else chain, so it also runs when the phone was
			// left blank.
			if(email==null || email.isEmpty() || !isValidEmailAddress(email) || email.contains("_l:@:m_")){
				JOptionPane.showMessageDialog(
						instance,
						KStrings.askLiveMonitorDataViaDialog_wrongEmail_message, 
						KStrings.askLiveMonitorDataViaDialog_wrongEmail_title,
						JOptionPane.INFORMATION_MESSAGE,
						image);
				return askLiveMonitorDataViaDialog(isModification,name,surname,phoneNum,email);
			}

			String[] toReturn = {name, surname, phoneNum, email};
			return toReturn;
		}else{
			return null;
		}

	}
	private boolean isValidEmailAddress(String email) {
		   String ePattern = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\."
		        +"[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
		   Pattern p = Pattern.compile(ePattern);
		   Matcher m = p.matcher(email);
		   return m.matches();
	}
	/**
	 * Returns true only for a code the server reports as valid, and stores the trimmed code in
	 * liveMonitorActivationCode either way. Cancel returns false without a message; an empty code
	 * gets the validity error without asking the server.
	 */
	private boolean askLiveMonitorActivationCodeViaDialog(){
		
		JPanel jp;
		jp = new JPanel();
		GridLayout gl;
		gl = new GridLayout(2,1);
		jp.setLayout(gl);
		
		JLabel messageLabel;
		JTextField codeField;
		messageLabel = new JLabel(KStrings.askLiveMonitorActivationCodeViaDialog_message);
		codeField = new JTextField();
		// Installs ClipboardPopupMenu on the code field with a paste entry labelled from KStrings,
		// so a copied code can be pasted in.
		ClipboardPopupMenu clipBoard = ClipboardPopupMenu.installForComponent(codeField);
		clipBoard.addPasteFunction(KStrings.pasteString);
		jp.add(messageLabel);
		jp.add(codeField);
		
		int okCxl;
		okCxl = JOptionPane.showConfirmDialog(instance, jp, KStrings.askLiveMonitorActivationCodeViaDialog_title, JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE);
		URL imgURL;
		imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);
		if(okCxl==JOptionPane.OK_OPTION){
			liveMonitorActivationCode = codeField.getText();
			if(liveMonitorActivationCode!=null)
				liveMonitorActivationCode = liveMonitorActivationCode.trim();
			boolean isCodeValid=false;
			boolean isCodeUsed=false;
			if(liveMonitorActivationCode==null || liveMonitorActivationCode.isEmpty()){
				isCodeValid = false;
			}else{
				String codeValue = logics.isValidLiveMonitorActivationCode(liveMonitorActivationCode);
				// A connection error gets its own message and returns false, without the
				// invalid-code message below.
				if(codeValue.equals("connection_error")){
					JOptionPane.showMessageDialog(
							instance,
							KStrings.askLiveMonitorActivationCodeViaDialog_connectionErrorDialog_message, 
							KStrings.askLiveMonitorActivationCodeViaDialog_connectionErrorDialog_title,
							JOptionPane.ERROR_MESSAGE,
							image);
					return false;
				}
				// reply is "<valid> [used]"
				String[] strs = codeValue.split(" ");
				try{
					// parseBoolean is true only for the word true in any letter case. For example,
					// false used gives isCodeValid false and isCodeUsed true, while true alone
					// gives isCodeValid true. Any exception while reading the reply counts as
					// invalid and unused.
					isCodeValid = Boolean.parseBoolean(strs[0]);
					if(!isCodeValid && strs.length>1){
						isCodeUsed = strs[1].equals("used");
					}
				}catch(Exception e){
					isCodeValid = false;
					isCodeUsed = false;
				}
			}
			
			if(isCodeValid)
				return true;

			String message;
			// A used code gets its own message; any other rejection gets the general validity
			// message under the same title.
			if(isCodeUsed){
				message = KStrings.askLiveMonitorActivationCodeViaDialog_alreadyUsedErrorDialog_message;
			}else
				message = KStrings.askLiveMonitorActivationCodeViaDialog_validityErrorDialog_message;
				
			JOptionPane.showMessageDialog(
					instance,
					message, 
					KStrings.askLiveMonitorActivationCodeViaDialog_wrongCodeErrorDialog_title,
					JOptionPane.ERROR_MESSAGE,
					image);

			return false;
		}
		
		return false;

	}

	private void setStaticIp(){
		
		String title;
		title = KStrings.setStaticIpDialog_title;
		String message;
		message = KStrings.setStaticIpDialog_message;
		String suggestedAddress = null;
		if(logics.kinoServerIP!=null)
			suggestedAddress = logics.kinoServerIP.split(" ")[0];
		if(suggestedAddress!=null && KinoClientBusinessLogics.isIpAddress(suggestedAddress))
			message+=" ("+KStrings.suggestedString+":"+suggestedAddress+") :";
		else
			message+=" :";
		String staticIP = JOptionPane.showInputDialog(instance,
				message,
				title,
				JOptionPane.PLAIN_MESSAGE);
		if(staticIP==null)
			return;
		
		
		URL imgURL;
		imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);
		if(staticIP!=null && !KinoClientBusinessLogics.isIpAddress(staticIP)){
			JOptionPane.showMessageDialog(instance, KStrings.inputStringisNotAnIpAddressMessage, KStrings.staticIpNotSetString, JOptionPane.INFORMATION_MESSAGE, image);
			return;
		}
		
		
		int result = JOptionPane.showConfirmDialog(instance, KStrings.rebootNecessaryForStaticIpSetDialogMessage, KStrings.requiredRebootString, JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE);
		if(result!=JOptionPane.YES_OPTION){
			JOptionPane.showMessageDialog(instance, KStrings.staticIpSetOperationCancelledDialogMessage, KStrings.staticIpNotSetString, JOptionPane.INFORMATION_MESSAGE, image);
			return;
		}


		
		String res = logics.sendStaticIpRequest(staticIP);
		if(res==null)
			return;
		
		
		JOptionPane.showMessageDialog(instance, KStrings.staticIpSetOperationConcludedSuccesfullyDialogMessage, KStrings.staticIpSetString, JOptionPane.INFORMATION_MESSAGE, image);
	}
	private void setDynamicIP(){

		// After OK, sends the request and shows the done message without checking any reply.
		int result = JOptionPane.showConfirmDialog(instance, KStrings.rebootNecessaryForDynamicIpSetDialogMessage, KStrings.requiredRebootString, JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE);
		if(result!=JOptionPane.YES_OPTION){
			return;
		}
		
		logics.sendDynamicIpRequest();
		
		URL imgURL;
		imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);
		JOptionPane.showMessageDialog(instance, KStrings.dynamicIpSetOperationConcludedSuccesfullyDialogMessage, KStrings.dynamicIpSetString, JOptionPane.INFORMATION_MESSAGE, image);
		
	}
	
	/*
	 * GUI methods
	 */
	public void updateGUIOnServerFound(String kinoServerIP, String ssid){
		
		// Called when a server is found: enables the buttons, sets the media server button's mode
		// from the install check, and writes the address and wifi labels.
		updateJButtons(true);
		updateJButtonMinimServer(logics.isMinimServerInstalled());
		
		String serverIPText = "KinoServer IP: " + kinoServerIP;
		String wifiSSIDText = "";
		if(ssid!=null){
			// The reply off/any means no wifi connection; a null ssid leaves the wifi text empty.
			if("off/any".equals(ssid)){
				wifiSSIDText = KStrings.wifissid_notConnectedString;
			}else
				wifiSSIDText = "Wifi ssid: " + ssid;
		}
		
		//check to fit in jLabel with respect to frame size
		if((serverIPText.length()+wifiSSIDText.length())>75){
			jlabelSERVER_IP.setFont(new Font("Serif",Font.PLAIN,10));
			jlabelSERVER_WIFI.setFont(new Font("Serif",Font.PLAIN,10));
		}else if((serverIPText.length()+wifiSSIDText.length())>68){
			jlabelSERVER_IP.setFont(new Font("Serif",Font.PLAIN,12));
			jlabelSERVER_WIFI.setFont(new Font("Serif",Font.PLAIN,12));
		}
		
		jlabelSERVER_IP.setText(serverIPText);
		jlabelSERVER_WIFI.setText(wifiSSIDText);
		validate();
		invalidate();
		repaint();

	}
	/**
	 * Switches the media server button between install mode and open mode. All existing listeners
	 * are removed first, so repeated calls leave exactly one listener on the button.
	 */
	private void updateJButtonMinimServer(boolean installed){
		//if not installed
		if(!installed)
		{
			jButtonMinimServer.setText(KStrings.goToMinimServer_JButtonText_Install);
			URL imgURL;
			imgURL = getClass().getResource("/images/installMinimserverIcon.png");
			ImageIcon image = new ImageIcon(imgURL);
			jButtonMinimServer.setIcon(image);
			jButtonMinimServer.setToolTipText(KStrings.downloadNdInstallMinimServerJButtonToolTipText);

			ActionListener[] actList;
			actList = jButtonMinimServer.getActionListeners();
			for(int i=0;i<actList.length;i++){
				jButtonMinimServer.removeActionListener(actList[i]);
			}

			final KinoClientJFrame thisjF;
			thisjF = instance;
			jButtonMinimServer.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					int result = JOptionPane.showConfirmDialog(
							thisjF, 
							KStrings.rebootNecessaryForMinimServerInstallationMessage, 
							KStrings.requiredRebootString, 
							JOptionPane.OK_CANCEL_OPTION,
							JOptionPane.PLAIN_MESSAGE);
					// The install needs a reboot, so only OK passes the request to the logic.
					if(result==JOptionPane.YES_OPTION){
						logics.handleMinimServerInstallation();
					}
				}
			});
			return;
		}
		jButtonMinimServer.setText(KStrings.goToMinimServer_JButtonText);
		URL imgURL;
		imgURL = getClass().getResource("/images/minimserverIcon.png");
		ImageIcon image = new ImageIcon(imgURL);
		jButtonMinimServer.setIcon(image);
		
		ActionListener[] actList;
		actList = jButtonMinimServer.getActionListeners();
		for(int i=0;i<actList.length;i++){
			jButtonMinimServer.removeActionListener(actList[i]);
		}
		jButtonMinimServer.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				//open browser on minimServer webPage
				openBrowserOnMinimServer();
			}
		});
	}
	/**
	 * Puts the window in its disconnected look and starts the dot animation and the logic's
	 * reconnect thread. It then closes every secondary window and loading dialog, the same set the
	 * rescan closes.
	 */
	public void updateGUIonLostConnection(){
		updateJButtons(false);
		jlabelSERVER_IP.setText(KStrings.lostConnectionWithKinoServerJLabelText0);
		jlabelSERVER_WIFI.setText("");
		validate();
		invalidate();
		repaint();
		
		
		//start animation to look for server
		(new updateLostConnectionMessageThread()).start();
		logics.startReconnectServerThread();
		
		//closing jFrameStats if opened
		if(jFrameStats!=null){
			try{
				jFrameStats.setVisible(false);
				jFrameStats.dispose();
				jFrameStats = null;
			}catch(Exception e){
				jFrameStats = null;
			}
		}
		//closing jFrameLMMData if opened
		if(jFrameLMMData!=null){
			try{
				jFrameLMMData.setVisible(false);
				jFrameLMMData.dispose();
				jFrameLMMData = null;
			}catch(Exception e){
				jFrameLMMData = null;
			}
		}
		//closing JDialogRippingOptMenu if opened
		if(jDialogRippingOptMenu!=null){
			jDialogRippingOptMenu.setVisible(false);
			jDialogRippingOptMenu.dispose();
		}
		//closing JDialogRemoteConnection if opened
		if(jDialogRemoteConnection!=null){
			jDialogRemoteConnection.setVisible(false);
			jDialogRemoteConnection.dispose();
		}
		//closing animations and dialogs if opened..
		stopLookingForServersAnimation();
		stopLookingForUpgdateAnimation();
		stopLookingForWifiAuthenticationAnimation();
		stopLookingForUpdatePlexAnimation();
		stopLookingForMinimServerInstallAnimation();
		
		
	}

	/**
	 * Disables the server buttons and shows the given error text after the address prefix, with
	 * the wifi line cleared.
	 */
	public void updateGUIonError(String error){
		updateJButtons(false);
		jlabelSERVER_IP.setText(KStrings.kinoServerIpJLabelText + error);
		jlabelSERVER_WIFI.setText("");
		validate();
		invalidate();
		repaint();
	}

	// enables/disables the buttons and sets their tooltips (taken from KStrings) according to the server connection
	public void updateJButtons(boolean serverConnected) {

		// Every field used before the null checks below must already exist, which is why setUpGUI
		// calls this only after the header and both panels are built.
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
			URL imgURL = getClass().getResource("/images/minimserverIcon.png");
			ImageIcon image = new ImageIcon(imgURL);
			jButtonMinimServer.setIcon(image);
		}
		// The dynamic IP and Ethernet buttons also stay off when the server already uses DHCP or
		// Ethernet, because there is nothing to switch to.
		jButtonSetDynamicIp.setEnabled(serverConnected && !logics.isDHCP);
		jButtonConnectToEth.setEnabled(serverConnected && !logics.isETH);

		// More, Back and About are always enabled, so the user can move between panels and open
		// About while disconnected.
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

	/**
	 * Opens https on port 10000 of the first token of kinoServerIP. Nothing opens when the address
	 * is null or isIpAddress rejects it.
	 */
	private void openBrowserOnWebMin() {
		URI uri = null;
		String iPaddress = "";
		if (logics.kinoServerIP != null) {
			String arrayWithIpAndEthOrWifi[] = logics.kinoServerIP.split(" ");
			iPaddress = arrayWithIpAndEthOrWifi[0];
		}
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

	/**
	 * Opens the web app on port 32400 at the first token of kinoServerIP, under the same address
	 * check as the other browser methods.
	 */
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
		// Opens the documentation address held in the active KStrings.
		uri = URI.create(KStrings.urlDocumentation);
		// if "uri" is still 'null', please don't open any URL
		if (uri != null) {
			openWebpage(uri);
		}
	}

	private void openBrowserOnKinoServerWebsite() {
		URI uri = null;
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

	/**
	 * Opens port 9790 of the first token of kinoServerIP, under the same address check.
	 */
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
			// The page is opened only after the update request above has been sent.
			uri = URI.create("http://" + iPaddress + "/owncloud/index.php/apps/files/");
		}
		// if "uri" is still 'null', please don't open any URL
		if (uri != null) {
			openWebpage(uri);
		}
	}

	/**
	 * Opens uri in the system browser when the platform supports browsing, and otherwise does
	 * nothing. Browser errors are printed and otherwise ignored.
	 */
	private static void openWebpage(URI uri) {
		Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
		if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
			try {
				desktop.browse(uri);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The wifi and update message dialogs below all use the same exclamation icon and are parented
	 * to the current instance.
	 */
	public void showNoWifiFoundDialog() {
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
		// Each of these update error dialogs first closes the modal update animation, so the error
		// is shown on its own.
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

	/**
	 * Returns the SSID picked from the drop-down of ssidS, or null if the user cancels.
	 */
	public String chooseWifiSSIDViaDialog(String[] ssidS) {
		String ssid = (String) JOptionPane.showInputDialog(KinoClientJFrame.instance, KStrings.chooseWifiSSIDViaDialog_message, KStrings.chooseWifiSSIDViaDialog_title,
				JOptionPane.PLAIN_MESSAGE, null, ssidS, null);
		return ssid;
	}

	/**
	 * Builds the JOptionPane by hand instead of using a static helper, so selectInitialValue can
	 * put the focus in the password field. Returns the typed text on OK, and null on cancel or
	 * when the window is closed, where getValue is null.
	 */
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
				pf.requestFocusInWindow();
			}
		};
		// A null parent centres the dialog on the screen rather than on the frame.
		JDialog dialog = pane.createDialog(null, title);
		dialog.setVisible(true);
		Object selectedValue = pane.getValue();
		if (selectedValue == null) {
			return null;
		}
		// getValue holds an Integer option code here because no custom options were given.
		int choice = (Integer) selectedValue;
		if (choice == JOptionPane.OK_OPTION) {
			password = new String(pf.getPassword());
			return password;
		}
		return password;
	}

	/**
	 * Accepts a URL only if, after trimming, it contains no space, starts with the fixed download
	 * prefix checked below and ends with amd64.deb. Anything else shows an error and returns null;
	 * cancel returns null without a message.
	 */
	String askPlexUpdateURLViaDialog() {
		JPanel jp = new JPanel();
		GridLayout gl = new GridLayout(2, 1);
		jp.setLayout(gl);
		JLabel jl = new JLabel(KStrings.askPlexUpdateURLViaDialog_message);
		JTextField tf = new JTextField();
		
		ClipboardPopupMenu clipBoard = ClipboardPopupMenu.installForComponent(tf);
	    clipBoard.addPasteFunction(KStrings.pasteString);
		
		jp.add(jl);
		jp.add(tf);
		int okCxl = JOptionPane.showConfirmDialog(KinoClientJFrame.instance, jp, KStrings.askPlexUpdateURLViaDialog_title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		String givenUrl = null;
		if (okCxl == JOptionPane.OK_OPTION) {
			givenUrl = tf.getText();
			// The empty check runs before trimming; input of only spaces passes it and then fails
			// the prefix check instead.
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

	/**
	 * Checks the user and old password with the server, unless the server answers the check with
	 * the unknown-request marker, which skips the check. It then hands the new password to the
	 * logic and reports success.
	 */
	public void setServerPassword() {
		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		String data[] = askPassowrdServerViaDialog();
		if (data == null || data.length != 3) {
			return;
		}

		String user = data[0];
		String oldPassword = data[1];
		String newPassword = data[2];

		String userExists = UserExistsInServer(user);
		// check_unavailable skips both checks and no stops with a message; any other reply goes on
		// to the password check.
		if (!"check_unavailable".equals(userExists)) {
			if ("no".equals(userExists)) {
				JOptionPane.showMessageDialog(KinoClientJFrame.instance, KStrings.ubuntuServerDoesntExistDialog_message, KStrings.ubuntuServerDoesntExistDialog_title,
						JOptionPane.INFORMATION_MESSAGE, image);
				return;
			} else {
				String userPasswordMatch = UserPasswordMatchInServer(user, oldPassword);
				// Only an exact no stops here; check_unavailable from this second check goes on to
				// the password change.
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

	/**
	 * Maps the logic's unknown-request marker to check_unavailable and returns every other reply
	 * unchanged.
	 */
	private String UserPasswordMatchInServer(String username, String password) {
		String result = logics.doesUserPasswordMatchInServer(username, password);
		if (result.equals("ERROR_UNKNOW_REQUEST")) {
			return "check_unavailable";
		} else {
			return result;
		}
	}

	/**
	 * Same mapping as UserPasswordMatchInServer, for the user-exists check.
	 */
	private String UserExistsInServer(String username) {
		String result = logics.doesUserExistsInServer(username);
		if (result.equals("ERROR_UNKNOW_REQUEST")) {
			return "check_unavailable";
		} else {
			return result;
		}
	}

	//asks the user for the new server password via a popup dialog
	//returns the user's name, old password and new password, or null if the user didn't confirm the popup or the input is invalid
	String[] askPassowrdServerViaDialog() {
		JPanel jp;
		GridLayout gridLayout;
		jp = new JPanel();
		gridLayout = new GridLayout(4,1);
		gridLayout.setVgap(10);
		gridLayout.setHgap(5);
		jp.setLayout(gridLayout); 
		
		JLabel jl0 = new JLabel(KStrings.askPasswordServerDialog_UserName);
		JTextField tf = new JTextField();
		jp.add(jl0);
		jp.add(tf);
		
		JLabel jl1 = new JLabel(KStrings.askPasswordServerDialog_OldPassword);
		JPasswordField pf0 = new JPasswordField();
		jp.add(jl1);
		jp.add(pf0);
		
		JLabel jl2 = new JLabel(KStrings.askPasswordServerDialog_Password);
		JPasswordField pf1 = new JPasswordField();
		jp.add(jl2);
		jp.add(pf1);
		
		JLabel jl3 = new JLabel(KStrings.askPasswordServerDialog_PasswordAgain);
		JPasswordField pf2 = new JPasswordField();
		jp.add(jl3);
		jp.add(pf2);
		
		int okCxl = JOptionPane.showConfirmDialog(instance, jp, KStrings.askPasswordServerDialog_title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE );
		String userName = null;
		String oldPassword = null; 
		String password1 = null; //string with the password that the user just typed
		String password2 = null;
		if (okCxl == JOptionPane.OK_OPTION) {
			userName=new String(tf.getText()); //get the user name
			oldPassword=new String(pf0.getPassword()); //get the old password
			password1=new String(pf1.getPassword()); //the new password
			password2 = new String(pf2.getPassword()); //the new password, typed again
			// The checks run in order: new password empty, then the user-name default, then old
			// password empty, then mismatch. The first failure shows its message and returns null.
			if (password1 == null || password1.isEmpty() == true) {
				URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
				ImageIcon image =  new ImageIcon(imgURL);
				
				JOptionPane.showMessageDialog(
						instance,
						KStrings.emptyPasswordStringErrorMessage, 
				    KStrings.emptyPasswordStringErrorTitle,
				    JOptionPane.INFORMATION_MESSAGE, image);
				return null;
			}

			if (userName == null || userName.isEmpty() == true) {
				userName="admin"; //the default user name is "admin"
			}
			
			if (oldPassword == null || oldPassword.isEmpty() == true) {
				URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
				ImageIcon image =  new ImageIcon(imgURL);
				
				JOptionPane.showMessageDialog(
						instance,
						KStrings.oldPasswordEmptyErrorMessage, 
				    KStrings.oldPasswordEmptyErrorTitle,
				    JOptionPane.INFORMATION_MESSAGE, image);
				return null;
			}
			
			if (password1.equals(password2) == true)//the new password typed twice matches: ok
			{
				String[] ret = { userName, oldPassword, password1 };
				return ret;
			}
			
			URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
			ImageIcon image =  new ImageIcon(imgURL);
			
			JOptionPane.showMessageDialog(
					instance,
					KStrings.differentPasswordsStringErrorMessage, 
			    KStrings.differentPasswordsStringErrorTitle,
			    JOptionPane.INFORMATION_MESSAGE, image);
			
			return null;
			
		}
		return null;
	}
	
	//asks the user which KinoServer to manage (in cause of multiple KinoServers in LAN)
	//returns the selected server IP, or null if the user didn't confirm the selection
	public String askWhichKinoServer(String[] serverIPs) {
		// An empty list gives null and a single server is picked without asking; only two or more
		// servers open the dialog.
		if (serverIPs.length<=0) return null;
		if (serverIPs.length==1) return serverIPs[0];
    // Raised while the modal dialog is open and lowered after it, so askingWhichKinoServer shows
    // that a choice is pending.
    askingWhichKinoServer=true;
		
		String selectedIP = (String)JOptionPane.showInputDialog(
               instance,
               KStrings.askWhichKinoServerDialog_message,
               KStrings.askWhichKinoServerDialog_title,
               JOptionPane.PLAIN_MESSAGE,
               null, //no icon
               serverIPs,
               null);
    askingWhichKinoServer=false;
    
    return selectedIP;
	}
	
	
	//shows a small dialog in which the user is advised that he's successfully connected to the selected Wifi
	public void showSuccessfulConnectionToWifiMessage() {

		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image =  new ImageIcon(imgURL);
		
		JOptionPane.showMessageDialog(
			  instance,
			  KStrings.successfulConnectionToWifiDialog_message, 
	    KStrings.successfulConnectionToWifiDialog_title,
	    JOptionPane.INFORMATION_MESSAGE, image);
	}
	
	//shows a small dialog in which the user is advised that he didn't connect to the selected Wifi
	public void showUnsuccessfulConnectionToWifiMessage() {
		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image =  new ImageIcon(imgURL);
		
		JOptionPane.showMessageDialog(
				instance,
			  KStrings.wifiAuthenticationfailedDialog_message, 
	    KStrings.wifiAuthenticationfailedDialog_title,
	    JOptionPane.INFORMATION_MESSAGE, image);
	}
	
	//shows a small dialog in which the user is advised that there was an error while trying to connect to the selected Wifi
	public void showErroneousConnectionToWifiMessage() {
		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image =  new ImageIcon(imgURL);
		
		JOptionPane.showMessageDialog(
				instance,
			  KStrings.failedConnectionToWifiDialog_message, 
	    KStrings.failedConnectionToWifiDialog_title,
	    JOptionPane.INFORMATION_MESSAGE, image);
	}
	
	//shows a small dialog in which the user is advised that he's successfully connected to the Ethernet
	public void showSuccessfulConnectionToEthernetMessage() {
		URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image =  new ImageIcon(imgURL);
		
		JOptionPane.showMessageDialog(
				  instance,
				  KStrings.successfulConnectionToEthDialog_message, 
		    KStrings.successfulConnectionToEthDialog_title,
		    JOptionPane.INFORMATION_MESSAGE, image);
	}
	
	
	/*
	 * Shows the KinoServerManager "About" window
	 */
	public void showAbout() {
		
		// At most one About window exists: a second call while it is open returns at once. Closing
		// it disposes the frame and clears the field.
		if (jFrameAbout != null) return;
		
		jFrameAbout=new JFrame();
		
    jFrameAbout.addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent windowEvent)
      {
      	//release the window, then nullify the reference to jFrameAbout to make the java machine to release it
      	jFrameAbout.dispose();
      	jFrameAbout=null;
      }
    });
    
		jFrameAbout.setSize(405, 200);
		jFrameAbout.setResizable(false);
		jFrameAbout.setTitle("KinoServer Manager About");
		
		URL imgURL = getClass().getResource("/images/icon.png");
		ImageIcon image =  new ImageIcon(imgURL);
		jFrameAbout.setIconImage(image.getImage());
		
		jFrameAbout.setVisible(true);
		jFrameAbout.setLocationRelativeTo(instance);
		
		jFrameAbout.getContentPane().setBackground(Color.WHITE);
		
		
		//create a Panel with the about image as background image
		//get the ImageIcon object. Note that getResorce() itself returns a URL object.
		imgURL = getClass().getResource("/images/KinoServerAbout.png");
		image =  new ImageIcon(imgURL);
		JImagePanel jp = new JImagePanel(image.getImage());
		
		jp.setAlignmentY(0.5f);
	  
	  GridBagLayout gridBagLayout = new GridBagLayout();
	  jp.setLayout(gridBagLayout);
		
	  jFrameAbout.add(jp);
	  
		GridBagConstraints constraints;
		constraints = new GridBagConstraints(); //used by gridBagLayout
		
		constraints.gridx = 0;
		constraints.gridy = 0;
		
		constraints.weightx = 0.1;
		constraints.weighty = 1.3;
		jp.add(new JLabel(), constraints);
		
		// Splitting the version constant at the space keeps the part after it, e.g. 03.09.00.
		JLabel jlabelProgram_Info=new JLabel("KinoServer Manager v. "+kinoServerManagerVersion.split(" ")[1]);
		constraints.gridx = 0;
		constraints.gridy = 1;
		
		constraints.weightx = 0.1;
		constraints.weighty = 0.5;
		jp.add(jlabelProgram_Info,constraints);
		
		final JLabel jlabelEmail=new JLabel("info@contact.example");
		constraints.gridx = 0;
		constraints.gridy = 2;
		
		constraints.weightx = 0.1;
		constraints.weighty = 0.7;
		jlabelEmail.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		// Clicking the contact label opens the mail client with a mailto URI; any failure is
		// ignored.
		jlabelEmail.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
            try {
                Desktop.getDesktop().mail(new URI("mailto:info@contact.example?"));
            }catch(Exception swallow){
            }
        }
    });
		jp.add(jlabelEmail,constraints);
	}
	
	//shows a small window which shows the connected KinoServer's hardware stats (stats updated every second)
	public void showStats() {
		// Starts the fetch thread before the modal loading dialog, because setVisible on that
		// dialog blocks this thread until the worker stops the animation.
		if (jFrameStats==null) { //if the jFrameStats exists, nothing to do
			statsToShow = null;
			final JFrame thisJFrame = instance;
			//we execute the following code in a thread, otherwise we can encounter some UI freezes
			(new Thread() { //start a thread that waits for the statics to show
	      @Override
	      public void run()
	      {
					statsToShow=logics.getServerStatsToShow(); //get the stats to show (can require some seconds to execute)
					statsToShow=translateServerStatsToShow(statsToShow);
					if (jDialogLoadingStats==null) { //if the user have disabled the "stats panel show" try
						jFrameStats=null;
						return;
					}
					stopLookingForStatsAnimation(); //stop the "loading" animation
					
					jFrameStats = new JFrame();
					
					jFrameStats.setResizable(false);
					jFrameStats.setTitle(KStrings.hardwareInfoJFrameTitle);
					
					URL imgURL = getClass().getResource("/images/icon.png");
					ImageIcon image =  new ImageIcon(imgURL);
					jFrameStats.setIconImage(image.getImage());
					
					// The height is 47 pixels per stat while 40 per stat stays under 350, and 400
					// otherwise. For example, 5 stats give 235 and 9 stats (360) give 400; with no
					// stats the count stays 1, which gives 47.
					int statCount=1;
					if (statsToShow!=null) {statCount=statsToShow.length;}
					int height=400;
					if ((statCount*40)<350) {height=statCount*(40+7);}
					 
					jFrameStats.setSize(400, height);
					
					setJFrameStatsContent(statsToShow);
					
					jFrameStats.setVisible(true);
					jFrameStats.setLocationRelativeTo(thisJFrame);
					
					//start a thread that updates the stats panel every second
					(new updateStatsThread()).start();
					
					if (jFrameStats!=null) jFrameStats.addComponentListener(new ComponentAdapter() {
					    @Override
					    public void componentHidden(ComponentEvent e) {
					    	if (jFrameStats!=null) jFrameStats.dispose();
					    	jFrameStats=null;
					    }
					});
	      }
			}).start();
			
			startLookingForStatsAnimation();
		}
	}
	
	
	//translate the given server's stats to the GUI Language
	//(used because if the user selects english he wants to see the program translated into english)
	protected String[] translateServerStatsToShow(String[] statsToShow) {
		// Italian is returned unchanged. For English, lines are matched by their Italian prefix
		// and words are replaced in place in the array, which is also returned. For example,
		// Uptime : 2 giorni, 3 ore becomes Uptime : 2 days, 3 hours.
		if (statsToShow==null) return null;
		if (KStrings.language==KinoStrings.ITA) return statsToShow; //in theory the given serverStatsToShow is in italian
		for (int i=0;i<statsToShow.length;i++) {
			String statLine = statsToShow[i];
			if (statLine.startsWith("Uptime : ") && KStrings.language==KinoStrings.ENG) {
				// minuto is replaced before minuti and giorno before giorni. Neither singular is a
				// prefix of its plural, so the order does not change the result.
				statLine=statLine.replace("minuto", "minute"); //convert to english
				statLine=statLine.replace("minuti", "minutes");
				statLine=statLine.replace("ora", "hour");
				statLine=statLine.replace("ore", "hours");
				statLine=statLine.replace("giorno", "day");
				statLine=statLine.replace("giorni", "days");
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Temperatura CPU : ") && KStrings.language==KinoStrings.ENG) {
				statLine=statLine.replace("Temperatura CPU", "CPU's temperature"); //convert to english
				statLine=statLine.replace("gradi", "C degrees");
				statsToShow[i]=statLine;
			}
			if (statLine.startsWith("Uso della CPU : ") && KStrings.language==KinoStrings.ENG) {
				statLine=statLine.replace("Uso della CPU", "CPU's usage"); //convert to english
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Uso della memoria RAM : ") && KStrings.language==KinoStrings.ENG) {
				statLine=statLine.replace("Uso della memoria RAM", "RAM memory's usage"); //convert to english
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Uso del disco di sistema : ") && KStrings.language==KinoStrings.ENG) {
				statLine=statLine.replace("Uso del disco di sistema", "System disk's usage"); //convert to english
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Uso del volume RAID : ") && KStrings.language==KinoStrings.ENG) {
				statLine=statLine.replace("Uso del volume RAID", "RAID volume's usage"); //convert to english
				statsToShow[i]=statLine;
			}

			if (statLine.startsWith("Temperatura del disco ") && KStrings.language==KinoStrings.ENG) {
				statLine=statLine.replace("Temperatura del disco", "Disk's temperature"); //convert to english
				statLine=statLine.replace("gradi", "C degrees");
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Dati in ingresso su ") && KStrings.language==KinoStrings.ENG) {
				statLine=statLine.replace("Dati in ingresso su", "Received data on"); //convert to english
				statLine=statLine.replace("rete", "network");
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Dati in uscita da ") && KStrings.language==KinoStrings.ENG) {
				statLine=statLine.replace("Dati in uscita da", "Sent data from"); //convert to english
				statLine=statLine.replace("rete", "network");
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Ricezione del segnale Wifi : ") && KStrings.language==KinoStrings.ENG) {
				statLine=statLine.replace("Ricezione del segnale Wifi", "Wifi signal Strength"); //convert to english
				statLine=statLine.replace("Ottima", "Great"); //convert to english
				statLine=statLine.replace("Buona", "Good");
				statLine=statLine.replace("Media", "Medium");
				statLine=statLine.replace("Debole", "Weak");
				statsToShow[i]=statLine;
			}

		}
		return statsToShow;
	}
	
	
	/**
	 * Rebuilds the whole content pane on each call: one centred label per line in an N by 1 grid,
	 * 40 pixels per row, inside a pane that scrolls only vertically. The previous pane's scroll
	 * value is carried over, so a refresh does not jump back to the top.
	 */
	private void setJFrameStatsContent(String[] toShow) {
		int count=0;
		if (toShow!=null) count=toShow.length;
		JPanel mainPanel = new JPanel();
		mainPanel.setBackground(Color.WHITE);
		mainPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
		GridLayout gridLayout = new GridLayout(count,1);
		mainPanel.setLayout(gridLayout); //the upper panel uses a GridLayout with N rows (one per stat) and just 1 column
		
		if (toShow!=null && count>0) for (int i=0;i<count;i++) {
  		JLabel jLabel = new JLabel(toShow[i]);
  		jLabel.setHorizontalAlignment(JLabel.CENTER); //set the text centered
  		mainPanel.add(jLabel);
		}
		
		mainPanel.setPreferredSize(new Dimension(380,40*count));
		
		int scrollPos=0;
		if (jScrollStats!=null) {scrollPos=jScrollStats.getVerticalScrollBar().getValue();}
		jScrollStats=new JScrollPane(mainPanel);
		jScrollStats.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		jScrollStats.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		JScrollBar scroll=jScrollStats.getVerticalScrollBar();
		// Only a non-zero old position is restored; setValues uses 40 per row times the count as
		// both the extent and the maximum.
		if (scrollPos>0) {scroll.setValues(scrollPos,40*count,0,40*count);}
		
		jScrollStats.setBorder(null);
		jFrameStats.setContentPane(jScrollStats);
	}
	
	
	private class updateStatsThread extends Thread
	{
		//updates the stats every second
    @Override
    public void run()
    {
    	// Polls once a second. A null reply keeps the last content but still lays out and repaints
    	// the window.
    	while (jFrameStats!=null) {
    		try {
    			Thread.sleep(1000); //wait 1 second
    			String[] toShow=logics.getServerStatsToShow();
    			if (toShow!=null) {
    				toShow=translateServerStatsToShow(toShow);
    				setJFrameStatsContent(toShow);
    			}
    			jFrameStats.validate();
    			jFrameStats.invalidate();
    			jFrameStats.repaint();
    		}catch(Exception e){break;} //stop updating on any error (e.g. the jFrameStats was closed)
    	}
    }
	}
	
	//structure to pass the server's video ripping progress to the gui
	public class videoRippingProgressObject {
		Boolean ripping;
		String title;
		int percentage;
	}

	private class updateVideoProgressBarThread extends Thread
	{
		//continously asks to the server the video ripping progress and updates the gui
    @Override
    public void run()
    {
    	String progressObjStr=null;
    	videoRippingProgressObject progressObj=null;
    	
    	Gson gson=new Gson();
    	
    	// Polls every 1.5 seconds while both widgets exist. A reply without a ripping field leaves
    	// it null, and unboxing it throws, which ends the loop through the catch.
    	while (jLabelVideoRippingProgressStatus!=null && videoRippingProgressBar!=null) {
    		try {
    			Thread.sleep(1500); //wait a sec and a half
    			progressObjStr = logics.getServerVideoRippingProgressToShow();
    			System.out.println(progressObjStr);
    			progressObj=gson.fromJson(progressObjStr, videoRippingProgressObject.class); //read the json string object
    			if (progressObj.ripping) {

    				String pre=KStrings.videoRippingProgressLabelStatusPrefix;
    				if (jLabelVideoRippingProgressStatus!=null)
    				jLabelVideoRippingProgressStatus.setText((pre)+" "+progressObj.title);
    				
    				videoRippingProgressBar.setVisible(true); //in case it was not set visible
    				if (videoRippingProgressBar!=null) {

    					// A percentage of 0 or more drives a normal bar with its text. Below 0 the
    					// bar switches to indeterminate mode and hides the text.
    					if (progressObj.percentage>=0) { //set the percentage progress bar
    						videoRippingProgressBar.setIndeterminate(false);
    						videoRippingProgressBar.setStringPainted(true);
    						videoRippingProgressBar.setValue(progressObj.percentage);
    					}else{ //set an indeterminate progress bar
    						videoRippingProgressBar.setStringPainted(false);
    						videoRippingProgressBar.setIndeterminate(true);
    					}
    				}
    			}else{
    				jLabelVideoRippingProgressStatus.setText(KStrings.videoRippingProgressLabelStatusNotRipping);
    				videoRippingProgressBar.setVisible(false);
    			}
    		}catch(Exception e){break;} //stop polling on any error
    	}
    }
	}
	
	
	//while the connection to the server is lost, animates the dots of the message shown over the server's IP label
	private class updateLostConnectionMessageThread extends Thread
	{
		//updates the number of dots every second
    @Override
    public void run()
    {
    	// Cycles through 1, 2, 3 and 0 dots, once a second, until the label no longer starts with
    	// the lost-connection prefix, e.g. after updateGUIOnServerFound rewrites it.
    	int nDots=0; //0,1,2 or 3 dots shown
    	
    	while (jlabelSERVER_IP!=null && jlabelSERVER_IP.getText().startsWith(KStrings.lostConnectionWithKinoServerJLabelPrefixText)==true) {
    		try {
    			
    			nDots+=1; //increase the number of the dots
    			if (nDots>3) {nDots=0;}
    			// dotsShown is a final copy, so the Runnable queued below sees this iteration's
    			// value.
    			final int dotsShown=nDots;
    			
    			//update the text in the AWT thread (this thread can not write safely in the JLabel)
					EventQueue.invokeLater(new Runnable() {
						@Override
						public void run() {
		      		// a server found meanwhile keeps its address shown
		      		if (logics.serverFound) return;
		      		if (dotsShown==0) {jlabelSERVER_IP.setText(KStrings.lostConnectionWithKinoServerJLabelText0);}else 
		      		if (dotsShown==1) {jlabelSERVER_IP.setText(KStrings.lostConnectionWithKinoServerJLabelText1);}else 
		      		if (dotsShown==2) {jlabelSERVER_IP.setText(KStrings.lostConnectionWithKinoServerJLabelText2);}else{
		      			jlabelSERVER_IP.setText(KStrings.lostConnectionWithKinoServerJLabelText3);
		      		}
		      		repaint();
						}
					});

					Thread.sleep(1000); //wait a second, after write another dot
    		}catch(Exception e){break;}
    	}
    }
	}
	
	
	/*
	 * shows a modal dialog with a loading animation while the server is updating Plex
	 */
	public void startLookingForUpdatePlexAnimation() {
		// A modal dialog that the window's close button cannot close; only
		// stopLookingForUpdatePlexAnimation removes it, and the update error dialogs call that
		// first.
		if (jDialogLoadingUpdatePlex == null) {
		  JPanel lookingForUpdatePlexPanel = new JPanel();
		  BoxLayout layoutMgr = new BoxLayout(lookingForUpdatePlexPanel, BoxLayout.X_AXIS);
		  lookingForUpdatePlexPanel.setLayout(layoutMgr);
		  
			URL imageURL = getClass().getResource("/images/loading-small-circle.gif");
		  ImageIcon imageIcon = new ImageIcon(imageURL);
		  
		  JLabel iconLabel = new JLabel();
		  iconLabel.setIcon(imageIcon);
		  imageIcon.setImageObserver(iconLabel);
		  iconLabel.setBorder(BorderFactory.createEmptyBorder(0,20,0,0)); //this label gets a small empty space on the left border
		  
		  JLabel label = new JLabel(KStrings.updatingPlexAnimationDialog_downloading_message);
		  label.setBorder(BorderFactory.createEmptyBorder(0,10,0,10));
		  lookingForUpdatePlexPanel.add(iconLabel);
		  lookingForUpdatePlexPanel.add(label);
		  
		  jDialogLoadingUpdatePlex=new JDialog(instance,KStrings.updatingPlexAnimationDialog_title,true);
		  jDialogLoadingUpdatePlex.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE); //should not close when closed via X button
		  Point p=getLocation();
		  // 100 + 300/2 = 250 and 200 + 100/2 = 250 centre the dialog on the frame.
		  jDialogLoadingUpdatePlex.setLocation(p.x+100, p.y+200);
		  jDialogLoadingUpdatePlex.add(lookingForUpdatePlexPanel);
		  jDialogLoadingUpdatePlex.setSize(300, 100);
		  jDialogLoadingUpdatePlex.setResizable(false);
		  jDialogLoadingUpdatePlex.setVisible(true);
		}
	}

	/**
	 * Swaps the dialog's content for the downloaded text while the dialog stays open. It must only
	 * be called while the dialog exists, since the field is used without a check.
	 */
	public void updateLookingForUpdatePlexAnimation() {
		JPanel lookingForUpdatePlexPanel = new JPanel();
		BoxLayout layoutMgr = new BoxLayout(lookingForUpdatePlexPanel, BoxLayout.X_AXIS);
		lookingForUpdatePlexPanel.setLayout(layoutMgr);

		URL imageURL = this.getClass().getResource("/images/loading-small-circle.gif");
		ImageIcon imageIcon = new ImageIcon(imageURL);
		JLabel iconLabel = new JLabel();
		iconLabel.setIcon(imageIcon);
		imageIcon.setImageObserver(iconLabel);
		iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
		JLabel label = new JLabel(KStrings.updatingPlexAnimationDialog_downloaded_message);
		label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

		lookingForUpdatePlexPanel.add(iconLabel);
		lookingForUpdatePlexPanel.add(label);

		jDialogLoadingUpdatePlex.setContentPane(lookingForUpdatePlexPanel);
		jDialogLoadingUpdatePlex.validate();
		jDialogLoadingUpdatePlex.invalidate();
		jDialogLoadingUpdatePlex.repaint();
	}

	public void stopLookingForUpdatePlexAnimation() {
		if (jDialogLoadingUpdatePlex != null) {
			jDialogLoadingUpdatePlex.setVisible(false);
			jDialogLoadingUpdatePlex.dispose();
			jDialogLoadingUpdatePlex = null;
		}
	}

	/**
	 * Same pattern as the update animation: modal, cannot be closed by the user, and removed only
	 * by stopLookingForUpgdateAnimation.
	 */
	public void startLookingForUpgdateAnimation() {
		if (jDialogLoadingUpgdate == null) {
			JPanel lookingForUpgdatePanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForUpgdatePanel, BoxLayout.X_AXIS);
			lookingForUpgdatePanel.setLayout(layoutMgr);

			URL imageURL = this.getClass().getResource("/images/loading-small-circle.gif");
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel();
			iconLabel.setIcon(imageIcon);
			imageIcon.setImageObserver(iconLabel);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
			JLabel label = new JLabel(KStrings.updatingSystemSoftwareDialog_message);
			label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

			lookingForUpgdatePanel.add(iconLabel);
			lookingForUpgdatePanel.add(label);

			jDialogLoadingUpgdate = new JDialog(instance, KStrings.updatingSystemSoftwareDialog_title, true);
			jDialogLoadingUpgdate.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

			Point p = getLocation();
			// 110 + 280/2 = 250 and 200 + 100/2 = 250 centre the dialog, as for the install and
			// wifi authentication dialogs below.
			jDialogLoadingUpgdate.setLocation(p.x + 110, p.y + 200);
			jDialogLoadingUpgdate.add(lookingForUpgdatePanel);
			jDialogLoadingUpgdate.setSize(280, 100);
			jDialogLoadingUpgdate.setResizable(false);
			jDialogLoadingUpgdate.setVisible(true);
		}
	}

	public void stopLookingForUpgdateAnimation() {
		if (jDialogLoadingUpgdate != null) {
			jDialogLoadingUpgdate.setVisible(false);
			jDialogLoadingUpgdate.dispose();
			jDialogLoadingUpgdate = null;
		}
	}

	/**
	 * Modal install animation that the user cannot close; only
	 * stopLookingForMinimServerInstallAnimation removes it.
	 */
	public void startLookingForMinimServerInstallAnimation() {
		if (jDialogLoadingMinimServerInstall == null) {
			JPanel lookingForMinimServerInstallPanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForMinimServerInstallPanel, BoxLayout.X_AXIS);
			lookingForMinimServerInstallPanel.setLayout(layoutMgr);

			URL imageURL = this.getClass().getResource("/images/loading-small-circle.gif");
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel();
			iconLabel.setIcon(imageIcon);
			imageIcon.setImageObserver(iconLabel);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
			JLabel label = new JLabel(KStrings.installingMinimServerDialog_message);
			label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

			lookingForMinimServerInstallPanel.add(iconLabel);
			lookingForMinimServerInstallPanel.add(label);

			jDialogLoadingMinimServerInstall = new JDialog(instance, KStrings.installingMinimServerDialog_title, true);
			jDialogLoadingMinimServerInstall.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

			Point p = getLocation();
			jDialogLoadingMinimServerInstall.setLocation(p.x + 110, p.y + 200);
			jDialogLoadingMinimServerInstall.add(lookingForMinimServerInstallPanel);
			jDialogLoadingMinimServerInstall.setSize(280, 100);
			jDialogLoadingMinimServerInstall.setResizable(false);
			jDialogLoadingMinimServerInstall.setVisible(true);
		}
	}

	public void stopLookingForMinimServerInstallAnimation() {
		if (jDialogLoadingMinimServerInstall != null) {
			jDialogLoadingMinimServerInstall.setVisible(false);
			jDialogLoadingMinimServerInstall.dispose();
			jDialogLoadingMinimServerInstall = null;
		}
	}

	/**
	 * Modal wifi authentication animation that the user cannot close; only
	 * stopLookingForWifiAuthenticationAnimation or stopLookingForRemoteMountingAnimation removes
	 * it.
	 */
	public void startLookingForWifiAuthenticationAnimation() {
		if (jDialogLoadingWifiAuthentication == null) {
			JPanel lookingForWifiAuthenticationPanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForWifiAuthenticationPanel, BoxLayout.X_AXIS);
			lookingForWifiAuthenticationPanel.setLayout(layoutMgr);

			URL imageURL = this.getClass().getResource("/images/loading-small-circle.gif");
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel();
			iconLabel.setIcon(imageIcon);
			imageIcon.setImageObserver(iconLabel);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
			JLabel label = new JLabel(KStrings.wifiAuthenticationAnimationDialog_message);
			label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

			lookingForWifiAuthenticationPanel.add(iconLabel);
			lookingForWifiAuthenticationPanel.add(label);

			jDialogLoadingWifiAuthentication = new JDialog(instance, KStrings.wifiAuthenticationAnimationDialog_title, true);
			jDialogLoadingWifiAuthentication.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

			Point p = getLocation();
			jDialogLoadingWifiAuthentication.setLocation(p.x + 110, p.y + 200);
			jDialogLoadingWifiAuthentication.add(lookingForWifiAuthenticationPanel);
			jDialogLoadingWifiAuthentication.setSize(280, 100);
			jDialogLoadingWifiAuthentication.setResizable(false);
			jDialogLoadingWifiAuthentication.setVisible(true);
		}
	}

	public void stopLookingForWifiAuthenticationAnimation() {
		if (jDialogLoadingWifiAuthentication != null) {
			jDialogLoadingWifiAuthentication.setVisible(false);
			jDialogLoadingWifiAuthentication.dispose();
			jDialogLoadingWifiAuthentication = null;
		}
	}

	public void startLookingForRemoteMountingAnimation() {
		// Stores its dialog in jDialogLoadingWifiAuthentication, the same field the wifi
		// authentication animation uses. It therefore does not open while that one is showing, and
		// either stop method closes whichever dialog is open.
		if (jDialogLoadingWifiAuthentication == null) {
			JPanel lookingForRemoteMountingPanel = new JPanel();
			BoxLayout layoutMgr = new BoxLayout(lookingForRemoteMountingPanel, BoxLayout.X_AXIS);
			lookingForRemoteMountingPanel.setLayout(layoutMgr);

			URL imageURL = this.getClass().getResource("/images/loading-small-circle.gif");
			ImageIcon imageIcon = new ImageIcon(imageURL);
			JLabel iconLabel = new JLabel();
			iconLabel.setIcon(imageIcon);
			imageIcon.setImageObserver(iconLabel);
			iconLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
			JLabel label = new JLabel(KStrings.remoteMountingAnimationDialog_message);
			label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

			lookingForRemoteMountingPanel.add(iconLabel);
			lookingForRemoteMountingPanel.add(label);

			jDialogLoadingWifiAuthentication = new JDialog(instance, KStrings.remoteMountingAnimationDialog_title, true);
			jDialogLoadingWifiAuthentication.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

			Point p = getLocation();
			// 100 + 300/2 = 250 and 200 + 100/2 = 250 centre the dialog on the frame.
			jDialogLoadingWifiAuthentication.setLocation(p.x + 100, p.y + 200);
			jDialogLoadingWifiAuthentication.add(lookingForRemoteMountingPanel);
			jDialogLoadingWifiAuthentication.setSize(300, 100);
			jDialogLoadingWifiAuthentication.setResizable(false);
			jDialogLoadingWifiAuthentication.setVisible(true);
		}
	}

	public void stopLookingForRemoteMountingAnimation() {
		if (jDialogLoadingWifiAuthentication != null) {
			jDialogLoadingWifiAuthentication.setVisible(false);
			jDialogLoadingWifiAuthentication.dispose();
			jDialogLoadingWifiAuthentication = null;
		}
	}

	public void showUpgdateDoneDialog() {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		JOptionPane.showMessageDialog(instance, KStrings.updateSystemSoftwareDoneDialog_message, KStrings.updateSystemSoftwareDoneDialog_title,
		        JOptionPane.INFORMATION_MESSAGE, image);
	}

	/**
	 * The success texts are the default, and installed false swaps in the failure texts.
	 */
	public void showMinimServerInstallationDoneDialog(boolean installed) {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		String title = KStrings.minimServerInstallationDoneDialog_success_title;
		String message = KStrings.minimServerInstallationDoneDialog_success_message;

		if (installed == false) {
			message = KStrings.minimServerInstallationDoneDialog_fail_message;
			title = KStrings.minimServerInstallationDoneDialog_fail_title;
		}

		JOptionPane.showMessageDialog(instance, message, title, JOptionPane.INFORMATION_MESSAGE, image);
	}

	public void showUpdatePlexDoneDialog() {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		JOptionPane.showMessageDialog(instance, KStrings.updatePlexDoneDialog_message, KStrings.updatePlexDoneDialog_title, JOptionPane.INFORMATION_MESSAGE,
		        image);
	}

	/**
	 * Ends the program once the user closes the message.
	 */
	public void showNoServerFoundDialog() {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		JOptionPane.showMessageDialog(instance, KStrings.noServerFoundDialog_message, KStrings.noServerFoundDialog_title, JOptionPane.ERROR_MESSAGE, image);

		System.exit(0);
	}

	public void showRemainingLiveMonitorDaysMessage(int nDays) {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		String text = KStrings.remainingLiveMonitorDaysMessage_daysRemainingPart1 + nDays + KStrings.remainingLiveMonitorDaysMessage_daysRemainingPart2;

		// Zero or fewer days replaces the countdown text with the expired text.
		if (nDays <= 0) {
			text = KStrings.remainingLiveMonitorDaysMessage_expired;
		}

		JOptionPane.showMessageDialog(instance, text, KStrings.remainingLiveMonitorDaysMessage_title, JOptionPane.INFORMATION_MESSAGE, image);
	}

	public void showSoftwareUpdatedThenRebootDialog() {
		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		JOptionPane.showMessageDialog(instance, KStrings.serverupdatedThenRebootedDialog_message, KStrings.serverupdatedThenRebootedDialog_title,
		        JOptionPane.INFORMATION_MESSAGE, image);
	}

	/**
	 * Loads monitor log data on a worker thread while this thread blocks in the modal loading
	 * dialog. Fewer than 15 entries gives an error instead of charts, and a closed loading dialog
	 * cancels. Otherwise five time-series charts are built and shown in a tabbed window.
	 */
	private void showLMChartsJDialog() {
		if (jFrameLMMData == null) {

			final JFrame thisJFrame = instance;
			new Thread() {
				public void run() {
					int n = logics.getLMLogData();

					if (jDialogLoadingLMMData == null) {
						// The loading dialog is gone, so loading was cancelled.
						jFrameLMMData = null;
						return;
					}

					// The count n returned by getLMLogData must reach 15 before any chart is
					// built; below that the loading dialog is closed and the too-few-data message
					// is shown.
					if (n < 15) {
						stopLookingForLiveMonitorLMDataAnimation();
						URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
						ImageIcon image = new ImageIcon(imgURL);

						JOptionPane.showMessageDialog(thisJFrame, KStrings.showLMChartsJDialog_tooFewDataDialog_message, KStrings.showLMChartsJDialog_tooFewDataDialog_title, JOptionPane.ERROR_MESSAGE,
						        image);
						return;
					}

					TimeSeriesCollection tempdataset = logics.createTemperaturesDataset();
					JFreeChart tempChart = createChart(tempdataset, KStrings.showLMChartsJDialog_temperaturesString1, KStrings.showLMChartsJDialog_timeString,
					        KStrings.showLMChartsJDialog_temperaturesString2, null);
					// ChartPanel flags: properties menu on, and save, print, zoom and tooltips
					// off. setPopupMenu(null) then removes the context menu entirely.
					ChartPanel tempChartPanel = new ChartPanel(tempChart, true, false, false, false, false);
					tempChartPanel.setPopupMenu(null);

					TimeSeriesCollection cpuusagedataset = logics.createCpuUsageDataset();
					JFreeChart cpuUsageChart = createChart(cpuusagedataset, KStrings.showLMChartsJDialog_cpuUsageString1,
					        KStrings.showLMChartsJDialog_timeString, KStrings.showLMChartsJDialog_cpuUsageString2, Color.BLUE);
					ChartPanel cpuUsageChartPanel = new ChartPanel(cpuUsageChart, true, false, false, false, false);
					cpuUsageChartPanel.setPopupMenu(null);

					TimeSeriesCollection ramUsagedataset = logics.createRamUsageDataset();
					JFreeChart ramUsageChart = createChart(ramUsagedataset, KStrings.showLMChartsJDialog_ramUsageString1,
					        KStrings.showLMChartsJDialog_timeString, KStrings.showLMChartsJDialog_ramUsageString2, Color.RED);
					ChartPanel ramUsageChartPanel = new ChartPanel(ramUsageChart, true, false, false, false, false);
					ramUsageChartPanel.setPopupMenu(null);

					TimeSeriesCollection rwDisksdataset = logics.createReadWriteDisksDataset();
					JFreeChart rwDisksChart = createChart(rwDisksdataset, KStrings.showLMChartsJDialog_rwDisksString1,
					        KStrings.showLMChartsJDialog_timeString, KStrings.showLMChartsJDialog_rwDisksString2, null);
					ChartPanel rwDisksChartPanel = new ChartPanel(rwDisksChart, true, false, false, false, false);
					rwDisksChartPanel.setPopupMenu(null);

					TimeSeriesCollection sentReceiveddataset = logics.createReceivedSentDataset(KStrings);
					JFreeChart sentReceivedChart = createChart(sentReceiveddataset, KStrings.showLMChartsJDialog_sentReceivedString1,
					        KStrings.showLMChartsJDialog_timeString, KStrings.showLMChartsJDialog_sentReceivedString2, null);
					ChartPanel sentReceivedChartPanel = new ChartPanel(sentReceivedChart, true, false, false, false, false);
					sentReceivedChartPanel.setPopupMenu(null);

					setAndShowjFrameLMMData(tempChartPanel, cpuUsageChartPanel, ramUsageChartPanel, rwDisksChartPanel, sentReceivedChartPanel);
				}
			}.start();
			startLookingForLiveMonitorLMDataAnimation();
		}

	}

	/**
	 * One tab per chart, in a fixed order. The loading dialog is stopped just before the window
	 * opens, so the blocked caller resumes while the charts appear.
	 */
	private void setAndShowjFrameLMMData(ChartPanel tempChartPanel, ChartPanel cpuUsageChartPanel, ChartPanel ramUsageChartPanel,
	        ChartPanel rwDisksChartPanel, ChartPanel sentReceivedChartPanel) {

		JTabbedPane jtp = new JTabbedPane();
		jtp.addTab(KStrings.showjFrameLMMData_temperaturesString, tempChartPanel);
		jtp.addTab(KStrings.showjFrameLMMData_cpuUsageString, cpuUsageChartPanel);
		jtp.addTab(KStrings.showjFrameLMMData_ramUsageString, ramUsageChartPanel);
		jtp.addTab(KStrings.showjFrameLMMData_rwDisksString, rwDisksChartPanel);
		jtp.addTab(KStrings.showjFrameLMMData_sentReceivedString, sentReceivedChartPanel);

		stopLookingForLiveMonitorLMDataAnimation();

		jFrameLMMData = new JFrame();
		jFrameLMMData.setResizable(false);
		jFrameLMMData.setTitle(KStrings.showjFrameLMMData_title);
		URL imgURL = this.getClass().getResource("/images/icon.png");
		ImageIcon image = new ImageIcon(imgURL);
		jFrameLMMData.setIconImage(image.getImage());
		jFrameLMMData.setSize(610, 400);
		jFrameLMMData.setContentPane(jtp);
		jFrameLMMData.setVisible(true);
		jFrameLMMData.setLocationRelativeTo(instance);

		// from here on is to understand that jFrameLMMData is hidden by the user
		if (jFrameLMMData != null) {
			jFrameLMMData.addComponentListener(new ComponentAdapter() {
				public void componentHidden(ComponentEvent e) {
					if (jFrameLMMData != null) {
						jFrameLMMData.dispose();
					}
					jFrameLMMData = null;
				}
			});
		}
	}

	/**
	 * A time-series chart with a legend, no tooltips and no URLs, on white, with a light grey plot
	 * and white grid lines. A non-null colour overrides only the first series.
	 */
	private JFreeChart createChart(XYDataset dataset, String chartTitle, String xAxisLabel, String yAxisLabel, Color firstSeriesColor) {
		JFreeChart chart = ChartFactory.createTimeSeriesChart(chartTitle, xAxisLabel, yAxisLabel, dataset, true, false, false);

		chart.setBackgroundPaint(Color.white);

		XYPlot plot = chart.getXYPlot();
		plot.setBackgroundPaint(Color.lightGray);
		plot.setDomainGridlinePaint(Color.white);
		plot.setRangeGridlinePaint(Color.white);

		if (firstSeriesColor != null) {
			plot.getRenderer().setSeriesPaint(0, firstSeriesColor);
		}
		return chart;
	}

	protected void showNewVersionAvailable() {
		Object[] options = { KStrings.newManagerAvailable_downloadButtonText, KStrings.newManagerAvailable_notNowButtonText };

		URL imgURL = this.getClass().getResource("/images/exclamationMarkIcon.png");
		ImageIcon image = new ImageIcon(imgURL);

		int r = JOptionPane.showOptionDialog(instance, KStrings.newManagerAvailable_message, KStrings.newManagerAvailable_title, JOptionPane.OK_CANCEL_OPTION,
		        JOptionPane.PLAIN_MESSAGE, image, options, options[0]);
		// With custom options the result is the button index, so 0 is the download button; any
		// other choice, or closing the dialog, does nothing.
		if (r == 0) {
			openBrowserOnKinoServerDownloadPage();
		}
	}
}
