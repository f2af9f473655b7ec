import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class KinoClientJFrame extends JFrame 
{
    //////////// ATTRIBUTES ///////////////////

    private static KinoClientJFrame instance = null;
    private KinoClientBusinessLogics logics;
    
    
    /////////////// AVAILABLE DIALOGS ////////////////

    private JDialog jDialogRippingOptMenu = null;




    /////////////// AVAILABLE BUTTONS FOR RIPPING MENU ///////////////////

    private JButton jButtonRipFlacOpt;
    private JButton jButtonRipMp3Opt;
    private JButton jButtonRipWavOpt;

    
    
    /////////////// AVAILABLE LABELS ////////////////////


    JLabel jLabelVideoRippingProgressStatus = null;
    
    
    
    //////////////// AVAILABLE PROGRES BARS ///////////////////////
 
    
    private JProgressBar videoRippingProgressBar = null;
    
    //////////// STRINGS OF THE GUI /////////////////////////
    public KinoStrings KStrings = new KinoStrings(0);


    
    /////////////// RESULT FROM REMOTE MOUNTING ////////////////////

    protected String remoteConnectionResult;

    
    
    /////////////// RIPPING MENU FUNCTIONS ////////////////////
    
    private String getReadableServerRemotoMountStatus() {

        String strFromServer = logics.getServerRemotoMountStatus();
        
        // Server replies are matched exactly. Any text that matches none of the three forms falls
        // through to the unknown status.
        if (strFromServer.equals("CONNECTION : ERROR")) {
            return KStrings.currentStatus_Remoto + KStrings.remotoMountStatus_unknown;
        }
        
        else if (strFromServer.equals("CONNECTION : NO")) {
            return KStrings.currentStatus_Remoto + KStrings.remotoMountStatus_notConnected;
        }
        
        else if (strFromServer.startsWith("CONNECTION : YES : ")) {
            // The prefix "CONNECTION : YES : " is 19 characters long, so the mount path starts at
            // index 19. A reply that is exactly the prefix gives an empty path.
            String remotePath = strFromServer.substring(19);
            if (remotePath == null || remotePath.isEmpty()) { 
                return KStrings.remotoMountStatus_connected;
            }
            else {
                /* make string displayable */
                remotePath = remotePath.replaceAll("040", " ");

                // The regex matches one backslash followed by a space.
                remotePath = remotePath.replaceAll("\\\\ ", " ");
                int MAX = 37;
                // Paths of up to 37 characters stay on the status line. A 38-character path goes
                // to the HTML branch, where the label centres it on a second line.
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

    
    protected void handleRemoteConnectionGuest() {
        
        String remotePath = JOptionPane.showInputDialog(this.instance, KStrings.askRemoteConnectionPathDialog_message,
                KStrings.askRemoteConnectionPathDialog_title, JOptionPane.PLAIN_MESSAGE);
        URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
        ImageIcon image = new ImageIcon(imgURL);
        
        /* check obvious cases */
        if (remotePath == null) {return;}
        // Cancelling the input dialog gives null and ends quietly. An input made only of blanks is
        // trimmed to empty and gets the empty-path message.
        remotePath = remotePath.trim();
        if (remotePath.isEmpty()) { 
            JOptionPane.showMessageDialog(this.instance, KStrings.emptyRemoteConnectionPathDialog_message, 
                    KStrings.emptyRemoteConnectionPathDialog_title, JOptionPane.INFORMATION_MESSAGE, image);                    
            return;
        }
        
        /* ok, we received informations, and we can communicate the remoteConnection with the server */
        final String remotePth = remotePath;
 
        // The request runs off the calling thread. The 2000 ms sleep lets
        // startLookingForRemoteMountingAnimation below begin before the request is sent.
        new Thread() {
            public void run() {
                                    
                try {Thread.sleep(2000);}catch(Exception e){};
                /* KEY point: the actual Connection Request is sent AFTER the Animation Starts */
                remoteConnectionResult = logics.sendRemoteConnectionRequest(remotePth, null, null);

                stopLookingForRemoteMountingAnimation();
            }
        }.start();
        startLookingForRemoteMountingAnimation();
        
        // This reads whatever remoteConnectionResult holds when the animation call returns. A null
        // value shows no dialog.
        showDialogResultForRemoteConnection(remoteConnectionResult);               
    }
    
    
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
        // Cancel and blank input are handled the same way: a message is shown and nothing is sent.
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
        
        String password = askPasswordViaDialog(KStrings.askPasswordForRemoteConnectionDialog_message,
                KStrings.askPasswordForRemoteConnectionDialog_title);
        // The password is trimmed, so leading and trailing blanks are never sent. As with the user
        // name, a password containing a comma is refused.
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
 
        // Same timing as in the guest flow: the request waits 2000 ms so the animation can start
        // first.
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
    
    
    private void showDialogResultForRemoteConnection(String result) {
        
        URL imgURL = getClass().getResource("/images/exclamationMarkIcon.png");
        ImageIcon image = new ImageIcon(imgURL);

        String message;
        String title;

        if (result == null) {return;}

        // "successfully mounted" and "already mounted" must match exactly. Any reply that starts
        // with "not mounted" counts as a failure, whatever follows it.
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
        // Servers without video ripping get only the audio format dialog.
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
        
        // Tab indices are fixed: 0 is audio, 1 is video language, 2 is video progress. The
        // listener and setEnabledAt below use 1 and 2 directly, so adding or reordering tabs
        // changes what they refer to.
        JTabbedPane jtp = new JTabbedPane();
        jtp.addTab(KStrings.ripping_audioTabtitle, audioJPanel);
        jtp.addTab(KStrings.ripping_videoTabtitle, videoJPanel);
        jtp.addTab(KStrings.ripping_videoProgressTabtitle, videoProgressJPanel);
        
        if (!isVideoRipAccepted) { /* user doesn't need to accept terms of service every time */
            final JTabbedPane jtpF = jtp;
            jtp.addChangeListener(new ChangeListener() {
                
                @Override
                public void stateChanged(ChangeEvent e) {
                    
                    if ((e.getSource() instanceof JTabbedPane)) {
                        JTabbedPane pane = (JTabbedPane)e.getSource();
                        // Until the terms are accepted, opening a video tab shows them. Declining
                        // sends the user back to tab 0. That switch fires this listener again, but
                        // index 0 does not prompt.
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
                                jtpF.setSelectedIndex(0);
                            }
                            else {
                                // After acceptance the listener removes itself, so the terms are
                                // asked for at most once per dialog. The server is told, so later
                                // dialogs skip the listener.
                                jtpF.removeChangeListener(this);
                                logics.sendSetVideoRipAccepted();
                            }                            
                        }
                    }
                }
            });
        }
        
        // When the BDMV output is set, the video language tab (index 1) is disabled. The format
        // radio buttons keep it in the same state.
        if (isBDMVset) {
            jtp.setEnabledAt(1, false);
        }
        else {
            jtp.setEnabledAt(1, true);
        }
        
        String title = "";

        if (jDialogRippingOptMenu == null) {
            // The dialog is modal, so setVisible(true) blocks until it is closed.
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
                    // Hiding the dialog clears it and every widget built for it. The next call
                    // then builds fresh components instead of updating ones that are no longer
                    // shown.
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
        // This centres the dialog on the point (250, 250) measured from the frame's corner. With
        // 420 x 270 that gives offsets of 40 and 115.
        jDialogRippingOptMenu.setLocation(p.x + (250 - width / 2), p.y + (250 - height / 2));
        jDialogRippingOptMenu.add(jtp);
        jDialogRippingOptMenu.setSize(width, height);
        jDialogRippingOptMenu.setResizable(false);
        jDialogRippingOptMenu.setVisible(true);
    }
    
    
    protected void showRippingOptionsAudioOnly() {
        JPanel jAudioPanel = makeRipOptsAudioJPanel();
        
        String title = "";

        // All setup is inside this check. If the dialog is still set, nothing is shown.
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
                    // Unlike the audio/video dialog, there is no progress bar or label to clear
                    // here.
                    jDialogRippingOptMenu = null;
                    jButtonRipFlacOpt = null;
                    jButtonRipMp3Opt = null;
                    jButtonRipWavOpt = null;
                }
            });

            updateRippingJButtons();

            Point p = this.getLocation();

            jDialogRippingOptMenu.setTitle(KStrings.rippingAudioOnlyOptMenuDialog_title);
            // The offsets also centre the 290 x 230 dialog on (250, 250): 105 + 145 = 250 and 135
            // + 115 = 250.
            jDialogRippingOptMenu.setLocation(p.x + 105, p.y + 135);
            jDialogRippingOptMenu.add(jAudioPanel);
            jDialogRippingOptMenu.setSize(290, 230);
            jDialogRippingOptMenu.setResizable(false);
            jDialogRippingOptMenu.setVisible(true);
        }
    }
    
    
    private JPanel makeRipOptsAudioJPanel() {
        // The button fields are replaced on every call, so updateRippingJButtons always works on
        // the buttons of the dialog being built.
        jButtonRipFlacOpt = new JButton(KStrings.flacFormatText);
        jButtonRipFlacOpt.setFocusPainted(false);
        jButtonRipFlacOpt.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The option strings must match the names that setRippingOption accepts; any other
                // value is ignored.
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
        // The preferred language is stored in the form of language 0 and translated into the
        // display language before lookup. If it is not in the list, English is used. If English is
        // missing too, the index is -1 and the box starts with nothing selected.
        int indexPrefLang = Arrays.asList(KStrings.videoRippingLanguages).indexOf(KinoStrings.translateLangName(logics.serverVideoRippingPreferredLang, KStrings.language));
        if(indexPrefLang == -1) {
        	indexPrefLang = Arrays.asList(KStrings.videoRippingLanguages).indexOf(KinoStrings.translateLangName("English", KStrings.language));
        }
        jCBoxLanguages.setSelectedIndex(indexPrefLang);
        // The listener is added after the initial selection, so opening the panel does not send
        // the preference back to the server.
        jCBoxLanguages.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent event) {
				if(event.getStateChange() == ItemEvent.SELECTED) {
					// The chosen name is translated back into language 0 before it is sent and
					// stored, so it matches the form used in the lookup above.
					String SelLang = KinoStrings.translateLangName((String) event.getItem(), 0);
					KinoClientTcpCommunication.setServerVideoRippingPreferredLanguage(logics.TCPSocket, SelLang);
					logics.serverVideoRippingPreferredLang = SelLang;
	            }
			}
		});
        
        
        JPanel jPanel = new JPanel();
        // Five rows for three components: the blank label pads the top, and the rows at the bottom
        // stay empty.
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
        jLabelVideoRippingProgressStatus = new JLabel("", SwingConstants.CENTER);
        jLabelVideoRippingProgressStatus.setText("");

        // The bar runs from 0 to 100 and starts hidden at 0.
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
     * Only one of the two format buttons is selected at a time. The starting choice follows
     * isBDMVset.
     */
    private JPanel makeRipOptsVideoFormatJPanel(final JTabbedPane jtp, boolean isBDMVset) {
        JLabel jLabelChooseLanguage = new JLabel("", SwingConstants.CENTER);
        jLabelChooseLanguage.setText(KStrings.videoRip_chooseFormat_message);
        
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
                // Choosing MKV clears BDMV on the server and enables the language tab again.
                KinoClientTcpCommunication.unsetBDMV(logics.TCPSocket);
                jtp.setEnabledAt(1,true);
            }
        });
        
        bdmvRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Choosing BDMV sets it on the server and disables the language tab (index 1).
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
        // The negative top inset pulls the radio buttons up, closer to the label.
        radioPanel.setBorder(BorderFactory.createEmptyBorder(-7, 110, 0, 110));
        
        JPanel jPanel = new JPanel();
        GridLayout gl = new GridLayout(2, 1);
        gl.setVgap(5);
        gl.setHgap(15);
        jPanel.setLayout(gl);
        jPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        jPanel.add(jLabelChooseLanguage);
        jPanel.add(radioPanel);
        jPanel.setBounds(0,0,0,0);
        return jPanel;
    }
    
    
    private void setRippingOption(String string) {
        
        if (string == null || string.isEmpty()) {
            return;
        }
        
        // Only "flac", "mp3" and "wav" are accepted. Null, empty or other values leave the state
        // unchanged and send nothing. The local option and the buttons are updated before the
        // server is told.
        if (string.equals("flac") || string.equals("mp3") || string.equals("wav")) {
            logics.rippingOpt = string;
            updateRippingJButtons();
            logics.sendNewRippingOpt(string);
        }
        
    }
}
