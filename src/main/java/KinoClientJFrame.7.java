import com.google.gson.Gson;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URI;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public class KinoClientJFrame extends JFrame{
	private static KinoClientJFrame instance=null; //singleton instance of this frame
	
	private KinoClientBusinessLogics logics;
	
	public boolean askingWhichKinoServer=false; //set true while the setup automatically asked the user which KinoServer to connect
	
	private JLabel jlabelSERVER_IP; //the JLabel on the top that shows the currently connected server IP and the current status
	
	JLabel jLabelVideoRippingProgressStatus=null; //JLabel that shows the current status of the running server's video ripping
	private JFrame jFrameStats=null; //frame in which the server's stats are shown
	private String[] statsToShow=null; //array of stats to show in the jFrameStats

	private JScrollPane jScrollStats=null;
	private JDialog jDialogLoadingStats=null; //dialog that says to the user that the setup is fetching the server's stats
	private JDialog jDialogLoadingUpdatePlex=null; //dialog that says to the user that the server is upgrading Plex
	private JFrame jFrameAbout=null; //Frame that shows the "About" window of the setup
	
	private JProgressBar videoRippingProgressBar=null; //when the server is ripping a video, this progress bar shows the rippring progress
	
	
	public KinoStrings KStrings=new KinoStrings(0);
	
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
			// new String(...) never yields null, so the null checks below only matter for empty
			// input.
			userName=new String(tf.getText()); //получаем имя юзера
			oldPassword=new String(pf0.getPassword()); //получаем старый пароль
			password1=new String(pf1.getPassword()); //новый пароль
			password2 = new String(pf2.getPassword()); //дублируем новый пароль
			// Checks run in this order: empty new password, blank user name, empty old password,
			// mismatch; the first failure shows its message and returns null.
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
				// A blank user name is not an error; it falls back to "admin".
				userName="admin"; //установим дефолтное имя на "admin"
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
			
			if (password1.equals(password2) == true)//если два введенных значения нового пароля совпадают - ок
			{
				// Fixed order: user name, old password, new password; callers read the values by
				// index.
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
    askingWhichKinoServer=true;
		// serverIPs must not be null. An empty array returns null, and a single server is returned
		// without asking the user.
		if (serverIPs.length<=0) return null;
		if (serverIPs.length==1) return serverIPs[0];
		
		// The IPs are offered as a choice list; cancelling or closing the dialog gives null.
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
			  KStrings.failedConnectionToWifiDialog_message, 
	    KStrings.failedConnectionToWifiDialog_title,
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
		
		// Only one About window at a time; the closing listener clears the field so a later call
		// opens a new one.
		if (jFrameAbout != null) return;
		
		jFrameAbout=new JFrame();
		
    jFrameAbout.addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent windowEvent)
      {
      	//nullify the reference to jFrameAbout to make the java machine to release it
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
		// Empty spacer in row 0 with the largest weighty; it pushes the version and address rows
		// down over the background image.
		jp.add(new JLabel(), constraints);
		
		// The version is the second space-separated token, so this label reads "KinoServer Manager
		// v. 03.09.00".
		JLabel jlabelProgram_Info=new JLabel("KinoServer Manager v. "+"kinoservermanager 03.09.00".split(" ")[1]);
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

		jlabelEmail.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
            try {
                // Failures, such as a platform without mail support, are ignored, so the click
                // then does nothing.
                Desktop.getDesktop().mail(new URI("mailto:info@contact.example?"));
            }catch(Exception swallow){
            }
        }
    });
		jp.add(jlabelEmail,constraints);
	}
	
	//shows a small window which shows the connected KinoServer's hardware stats (stats updated every second)
	public void showStats() {
		if (jFrameStats==null) { //if the jFrameStats exists, nothing to do
			statsToShow = null;
			final JFrame ThisJFrame = instance;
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
					jFrameStats.setTitle("KinoServer Manager hardware info");
					
					URL imgURL = getClass().getResource("/images/icon.png");
					ImageIcon image =  new ImageIcon(imgURL);
					jFrameStats.setIconImage(image.getImage());
					
					int statCount=1;
					if (statsToShow!=null) {statCount=statsToShow.length;}
					int height=400;
					// Up to 8 stats (8*40=320 < 350) the frame gets 47 px per row, e.g. 5 stats
					// give 235; from 9 stats on it stays 400 and the panel scrolls. With no stats
					// it is sized for one row, 47 px.
					if ((statCount*40)<350) {height=statCount*(40+7);}
					 
					jFrameStats.setSize(400, height);
					
					setJFrameStatsContent(statsToShow);
					
					jFrameStats.setVisible(true);
					jFrameStats.setLocationRelativeTo(ThisJFrame);
					
					//start a thread that updates the stats panel every second
					(new updateStatsThread()).start();
					
					// Disposing and nulling here stops updateStatsThread and lets the next
					// showStats call build a fresh frame.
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
		if (statsToShow==null) return null;
		if (KStrings.language==1) return statsToShow; //in theory the given serverStatsToShow is in italian
		for (int i=0;i<statsToShow.length;i++) {
			// A line matches at most one prefix, because once translated it no longer starts with
			// any of the Italian prefixes checked below.
			String statLine = statsToShow[i];
			if (statLine.startsWith("Uptime : ") && KStrings.language==0) {
				// For example "Uptime : 2 giorni, 3 ore, 5 minuti" becomes "Uptime : 2 days, 3
				// hours, 5 minutes".
				statLine=statLine.replace("minuto", "minute"); //convert to english
				statLine=statLine.replace("minuti", "minutes");
				statLine=statLine.replace("ora", "hour");
				statLine=statLine.replace("ore", "hours");
				statLine=statLine.replace("giorno", "day");
				statLine=statLine.replace("giorni", "days");
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Temperatura CPU : ") && KStrings.language==0) {
				statLine=statLine.replace("Temperatura CPU", "CPU's temperature"); //convert to english
				statLine=statLine.replace("gradi", "C degrees");
				statsToShow[i]=statLine;
			}
			if (statLine.startsWith("Uso della CPU : ") && KStrings.language==0) {
				statLine=statLine.replace("Uso della CPU", "CPU's usage"); //convert to english
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Uso della memoria RAM : ") && KStrings.language==0) {
				statLine=statLine.replace("Uso della memoria RAM", "RAM memory's usage"); //convert to english
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Uso del disco di sistema : ") && KStrings.language==0) {
				statLine=statLine.replace("Uso del disco di sistema", "System disk's usage"); //convert to english
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Uso del volume RAID : ") && KStrings.language==0) {
				statLine=statLine.replace("Uso del volume RAID", "RAID volume's usage"); //convert to english
				statsToShow[i]=statLine;
			}

			if (statLine.startsWith("Temperatura del disco ") && KStrings.language==0) {
				statLine=statLine.replace("Temperatura del disco", "Disk's temperature"); //convert to english
				statLine=statLine.replace("gradi", "C degrees");
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Dati in ingresso su ") && KStrings.language==0) {
				statLine=statLine.replace("Dati in ingresso su", "Received data on"); //convert to english
				statLine=statLine.replace("rete", "network");
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Dati in uscita da ") && KStrings.language==0) {
				statLine=statLine.replace("Dati in uscita da", "Sent data from"); //convert to english
				statLine=statLine.replace("rete", "network");
				statsToShow[i]=statLine;
			}
			
			if (statLine.startsWith("Ricezione del segnale Wifi : ") && KStrings.language==0) {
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
	 * Rebuilds the whole stats view and installs it as the content pane of jFrameStats, which must
	 * already exist. Runs once per second from the refresh thread.
	 */
	private void setJFrameStatsContent(String[] toShow) {
		int count=0;
		if (toShow!=null) count=toShow.length;
		JPanel mainPanel = new JPanel();
		mainPanel.setBackground(Color.WHITE);
		mainPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
		// GridLayout treats 0 rows as "any number", so an empty array leaves an empty panel
		// instead of failing.
		GridLayout gridLayout = new GridLayout(count,1);
		mainPanel.setLayout(gridLayout); //the upper panel uses a GridLayout with N rows (one per stat) and just 1 column
		
		if (toShow!=null && count>0) for (int i=0;i<count;i++) {
  		JLabel jLabel = new JLabel(toShow[i]);
  		jLabel.setHorizontalAlignment(JLabel.CENTER); //set the text centered
  		mainPanel.add(jLabel);
		}
		
		// 40 px per stat row, the same row height the frame sizing in showStats is based on.
		mainPanel.setPreferredSize(new Dimension(380,40*count));
		
		int scrollPos=0;
		// The old scroll position must be read before jScrollStats is replaced, since every
		// refresh builds a new scroll pane.
		if (jScrollStats!=null) {scrollPos=jScrollStats.getVerticalScrollBar().getValue();}
		jScrollStats=new JScrollPane(mainPanel);
		jScrollStats.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		jScrollStats.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		JScrollBar scroll=jScrollStats.getVerticalScrollBar();
		if (scrollPos>0) {scroll.setValues(scrollPos,40*count,0,40*count);}
		
		jScrollStats.setBorder(null);
		jFrameStats.setContentPane(jScrollStats);
	}
	
	
	/**
	 * Polls the server once a second for as long as jFrameStats is open.
	 */
	private class updateStatsThread extends Thread
	{
		//updates the stats every second
    @Override
    public void run()
    {
    	// Hiding the stats frame nulls jFrameStats, which is what ends this loop; apart from an
    	// exception there is no other stop signal.
    	while (jFrameStats!=null) {
    		try {
    			// The sleep comes first, so the first refresh lands one second after the frame
    			// appears.
    			Thread.sleep(1000); //wait 1 second
    			String[] toShow=logics.getServerStatsToShow();
    			// A null reply keeps the last content on screen instead of blanking it.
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
	public class videoRipprinProgressObject {
		Boolean ripping;
		String title;
		int percentage;
	}

	/**
	 * Polls every 1.5 seconds while both the status label and the progress bar exist; any failure
	 * ends polling, and nothing here restarts it.
	 */
	private class updateVideoProgressBarThread extends Thread
	{
		//continously asks to the server the video ripping progress and updates the gui
    @Override
    public void run()
    {
    	String progressObjStr=null;
    	videoRipprinProgressObject progressObj=null;
    	
    	Gson gson=new Gson();
    	
    	while (true && jLabelVideoRippingProgressStatus!=null && videoRippingProgressBar!=null) {
    		try {
    			Thread.sleep(1500); //wait a sec and a half
    			progressObjStr = logics.getServerVideoRippingProgressToShow();
    			System.out.println(progressObjStr);
    			progressObj=gson.fromJson(progressObjStr, videoRipprinProgressObject.class); //read the json string object
    			// ripping is a Boolean, so a reply without that field leaves it null and the
    			// unboxing throws; the catch below then ends polling for good. A null reply string
    			// makes fromJson return null, with the same result.
    			if (progressObj.ripping) {

    				String pre=KStrings.videoRippingProgressLabelStatusPrefix;
    				if (jLabelVideoRippingProgressStatus!=null)
    				jLabelVideoRippingProgressStatus.setText((pre)+" "+progressObj.title);
    				
    				videoRippingProgressBar.setVisible(true); //in case it was not set visible
    				if (videoRippingProgressBar!=null) {

    					// A negative percentage means the progress is unknown and switches the bar
    					// to indeterminate mode without text.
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
    	int nDots=0; //0,1,2 or 3 dots shown
    	
    	// The loop ends as soon as the label text loses the lost-connection prefix, so all four
    	// dotted texts must keep that prefix or the animation stops after its first step.
    	while (jlabelSERVER_IP!=null && jlabelSERVER_IP.getText().startsWith(KStrings.lostConnectionWithKinoServerJLabelPrefixText)==true) {
    		try {
    			
    			// The count runs 1, 2, 3, 0, 1 and so on, so the first update shows one dot and
    			// every fourth update clears them.
    			nDots+=1; //increase the number of the dots
    			if (nDots>3) {nDots=0;}
    			// A final copy is needed because the Runnable runs later on the event thread,
    			// after nDots may already have changed.
    			final int dotsShown=nDots;
    			
    			//update the text in the AWT thread (this thread can not write safely in the JLabel)
					EventQueue.invokeLater(new Runnable() {
						@Override
						public void run() {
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
		// A non-null jDialogLoadingUpdatePlex means a dialog already exists, so repeated calls
		// open nothing new.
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
		  // The dialog is modal, so setVisible(true) below blocks the calling thread until other
		  // code hides it; with the close button disabled, only that code can end it.
		  jDialogLoadingUpdatePlex.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE); //should not close when closed via X button
		  Point p=getLocation();
		  // Placed 100 px right of and 200 px below the main frame's top-left corner.
		  jDialogLoadingUpdatePlex.setLocation(p.x+100, p.y+200);
		  jDialogLoadingUpdatePlex.add(lookingForUpdatePlexPanel);
		  jDialogLoadingUpdatePlex.setSize(300, 100);
		  jDialogLoadingUpdatePlex.setResizable(false);
		  jDialogLoadingUpdatePlex.setVisible(true);
		}
	}

}
