import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

@SuppressWarnings("serial")
public class KinoClientJFrame extends JFrame
{

	// GUI
	private JDialog 			jDialogRemoteConnection 			= null;
	private JLabel 				jlabelSERVER_WIFI 					= null;
	private JButton				jButtonConnectToWifi 				= null;
	private JButton				jButtonSetStaticIp 					= null;
	private JButton				jButtonSetDynamicIp 				= null;
	private JButton				jButtonConnectToEth 				= null;
	private JButton				jButtonAbout 						= null;
	private JButton				jButtoSetServerBasicInfo 			= null;
	private JButton				jButtonStats 						= null;
	private JButton				jButtonUpgdate 						= null;
	private JButton				jButtonMonitoring 					= null;
	private JButton				jButtonPlex 						= null;
	private JButton 			jButtonOwnCloud 					= null;
	private JButton 			jButtonWebmin 						= null;
	private JButton 			jButtonPower_mainPanel 				= null;
	private JButton 			jButtonMinimServer 					= null;
	private JButton 			jButtonMore 						= null;
	private JButton				jButtonBack 						= null;
	private JButton				jButtonRipOption					= null;
	private JButton				jButtonRemConn						= null;
	private JPanel 				settingsButtonsPanel 				= null;
	private JPanel 				servicesButtonsPanel 				= null;

	// LIVE MONITOR
	private JFrame jFrameLMMData 									= null;

	// WAITING ANIMATION DIALOGS
	private JDialog jDialogLoadingStats								= null;
	private JDialog jDialogLoadingLMMData							= null;
	private JDialog jDialogLoadingKinoServer						= null;

	// KinoClient
	private static  KinoClientJFrame 	instance 					= null;
	private 		KinoClientBusinessLogics	logics;
	public  		KinoStrings 					KStrings			= new KinoStrings(0);	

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
		if(jDialogLoadingStats != null)
		{
			//Close it
			jDialogLoadingStats.setVisible(false);
			// Safe to call repeatedly: once the field is null, later calls do nothing.
			jDialogLoadingStats.dispose();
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
		// The null check keeps at most one loading dialog open; a second start call while it is
		// shown does nothing.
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
			// The label is the observer, so each frame of the animated gif repaints it.
			imageIcon.setImageObserver(iconLabel);
			JLabel label = new JLabel(KStrings.liveMonitorLMDataAnimationDialog_message); 
			label.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
			lookingForLMMDataPanel.add(iconLabel);
			lookingForLMMDataPanel.add(label);

			// The dialog is modal, so setVisible(true) below does not return until the dialog is
			// hidden. The caller's thread waits here, and stopLookingForLiveMonitorLMDataAnimation
			// has to be reached from another thread or event.
			jDialogLoadingLMMData = new JDialog(instance,KStrings.liveMonitorLMDataAnimationDialog_title,true);
			// Hiding the dialog by any route clears the field, so the next start call builds a new
			// dialog instead of finding a stale one. It also clears jFrameLMMData.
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
			// Placed relative to the main frame's current position, not centred on screen.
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
		if(jDialogLoadingLMMData != null)
		{
			//Close it
			jDialogLoadingLMMData.setVisible(false);
			// Hiding also fires the componentHidden listener, which clears the same field;
			// clearing it here as well leaves it null even before that event runs.
			jDialogLoadingLMMData.dispose();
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
		// Only one search dialog at a time; repeated calls while it is shown are ignored.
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

			// Modal like the LM data dialog: this call blocks until the dialog is hidden, and
			// hiding it clears the field so a later search can show it again.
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
		if(jDialogLoadingKinoServer != null)
		{
			//Close it
			jDialogLoadingKinoServer.setVisible(false);
			// Once the field is null, later calls do nothing.
			jDialogLoadingKinoServer.dispose();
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
		ImageIcon image = new ImageIcon(imgURL);
		JButton jButton = new JButton(text,image);
		// Text sits to the left of the icon, with a 15 pixel gap.
		jButton.setHorizontalTextPosition(SwingConstants.LEFT);
		jButton.setIconTextGap(15); 
		jButton.setFocusPainted(false);
		// The enabled state is fixed from the caller's value at build time; nothing here updates
		// it later.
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
		servicesButtonsPanel = new JPanel();
		
		servicesButtonsPanel.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
		
		// Three rows by two columns hold exactly the six buttons added below, filled row by row in
		// the order they are added.
		GridLayout gl = new GridLayout(3,2);
		gl.setVgap(15);
		gl.setHgap(15);
		servicesButtonsPanel.setLayout(gl);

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
						// Swapping visibility changes which panel fills the shared cell, so the
						// frame is laid out and repainted.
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
		// A weighty of 25 gives this row most of the extra vertical space, compared with rows that
		// have smaller weights.
		gc.weighty = 25;

		servicesButtonsPanel.setBackground(Color.WHITE);

		add(servicesButtonsPanel,gc);
	}

	public void initSettingsButtons(GridBagConstraints gc)
	{
		settingsButtonsPanel = new JPanel();
		
		settingsButtonsPanel.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
		
		// Six rows by two columns hold the twelve buttons added below, in order of adding.
		GridLayout gl = new GridLayout(6,2);
		gl.setVgap(7);
		gl.setHgap(7);
		settingsButtonsPanel.setLayout(gl);

		// Starts hidden; the services panel is shown first, and the More and Back buttons switch
		// between the two.
		settingsButtonsPanel.setVisible(false);

		// Buttons built with new JButton() are always enabled. Only Back, Rip and Remote
		// Connection follow logics.serverFound.
		jButtonConnectToWifi = new JButton();
		jButtonSetStaticIp = new JButton();
		jButtonSetDynamicIp = new JButton();
		jButtonConnectToEth = new JButton();
		jButtonAbout = new JButton();
		jButtoSetServerBasicInfo = new JButton();
		jButtonStats = new JButton();
		jButtonUpgdate = new JButton();
		jButtonMonitoring = new JButton();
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
					// The Wi-Fi label doubles as connection state. It must read exactly
					// wifissid_notConnectedString before a new connection is started.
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
		// A final copy is needed so the anonymous listener can use it. It holds the static
		// instance, not this.
		final KinoClientJFrame thisjF = instance;
		jButtonConnectToEth.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) 
				{
					int result = JOptionPane.showConfirmDialog(thisjF, 
															   KStrings.rebootNecessaryForEthConnectionDialogMessage,		
															   KStrings.requiredRebootString,
													           JOptionPane.OK_CANCEL_OPTION,
															   JOptionPane.PLAIN_MESSAGE);
					// Only OK proceeds; Cancel or closing the dialog leaves the Ethernet settings
					// alone, since a reboot follows.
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
					// When the live monitor is off the button activates it; when it is on, it
					// offers the options for the running monitor.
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
		JButton jButtonGuestConnection = new JButton(KStrings.guestRemoteConnectionString);
		jButtonGuestConnection.setFocusPainted(false);
		jButtonGuestConnection.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{
					// The dialog is closed before the handler runs, so any dialog the handler
					// opens is not stacked over this one.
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

		JLabel message = new JLabel(KStrings.typeOfRemoteConnectionDialog_message,JLabel.CENTER);
		cs.gridx = 0;
		cs.gridy = 0;
		cs.gridwidth = 1;
		// The message spans rows 0 and 1; the buttons go in row 3 and the status in row 4. Empty
		// rows take no space.
		cs.gridheight = 2;
		cs.insets = new Insets(0,0,10,0);
		panel.add(message, cs);

		JPanel bp = new JPanel();
		GridBagConstraints cs1 = new GridBagConstraints();

		bp.setLayout(new GridBagLayout());
		cs1.fill = GridBagConstraints.BOTH;

		cs1.insets = new Insets(0,5,0,0);
		// Guest is added first but placed in column 1, so the user button shows on the left and
		// guest on the right.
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
		bp.add(jButtonUserConnection, cs1);

		cs.gridx = 0;
		cs.gridy = 3;
		cs.gridwidth = 1;
		cs.gridheight = 1;
		panel.add(bp, cs);

		JLabel statusLabel = new JLabel(getReadableServerRemotoMountStatus(),JLabel.CENTER);
		statusLabel.setFont(new Font("Serif", Font.BOLD,12));

		cs.gridx = 0;
		cs.gridy = 4;
		cs.gridwidth = 1;
		cs.gridheight = 1;
		cs.insets = new Insets(10,0,0,0);
		panel.add(statusLabel, cs);

		// Modal: the setVisible(true) call at the end blocks until one of the two buttons disposes
		// the dialog or the user closes it. The field is replaced on each call, not cleared.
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
		// Offsets are relative to the main frame, so the dialog opens over it.
		jDialogRemoteConnection.setLocation(p.x-10, p.y+150);
		jDialogRemoteConnection.add(panel);
		jDialogRemoteConnection.setSize(520,200);
		jDialogRemoteConnection.setResizable(false);
		jDialogRemoteConnection.setVisible(true);

	}

}
