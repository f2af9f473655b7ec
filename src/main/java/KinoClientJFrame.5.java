import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class KinoClientJFrame extends JFrame {

	/**
	 * Used as the parent of every dialog this class opens.
	 */
	private static KinoClientJFrame instance = null;
	private KinoClientBusinessLogics logics;
	private JDialog jDialogRippingOptMenu = null;
	private JDialog jDialogRemoteConnection = null;
	private JLabel jlabelSERVER_IP;
	private JLabel jlabelSERVER_WIFI;
	private JButton jButtonMinimServer;
	private JButton jButtonRipFlacOpt;
	private JButton jButtonRipMp3Opt;
	private JButton jButtonRipWavOpt;
	private JFrame jFrameStats = null;
	private JFrame jFrameLMMData = null;
	/**
	 * Written by askLiveMonitorActivationCodeViaDialog and read when the activation request is
	 * sent.
	 */
	private String liveMonitorActivationCode = null;

	public KinoStrings KStrings = new KinoStrings(0);
	
	/*
	 * LMM
	 */
	private void handleLiveMonitorActivation(){
		
		/*
		 * accept and cancel disclaimers conditions
		 */
		String conditionsMessage = KStrings.liveMonitorActivationDialog_conditions_message;
		int result;
		result = JOptionPane.showOptionDialog(instance,
				conditionsMessage,
				KStrings.liveMonitorActivationDialog_conditions_title,
				JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE,
				null,
				new String[]{KStrings.liveMonitorActivationDialog_conditions_acceptString,KStrings.liveMonitorActivationDialog_conditions_cancelString},
				"default");
		// showOptionDialog returns the index of the chosen button, so the first entry, accept,
		// comes back as 0, which equals YES_OPTION. Cancel (1) and closing the window
		// (CLOSED_OPTION, -1) both end the activation. The initial value "default" matches neither
		// button, so no button is preselected by it.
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
		// This call stores the trimmed code in liveMonitorActivationCode, and the request further
		// down reads that field, so this step must run before configureNewLiveMonitor.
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
		// With OK_CANCEL_OPTION the OK button returns OK_OPTION, which has the same value as
		// YES_OPTION.
		result = JOptionPane.showConfirmDialog(instance, KStrings.rebootNecessaryForLiveMontiorActivationMessage, KStrings.requiredRebootString, JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE);
		if(result!=JOptionPane.YES_OPTION){
			JOptionPane.showMessageDialog(instance, KStrings.liveMonitorActivation_canceledDialog_message, KStrings.liveMonitorActivation_canceledDialog_title, JOptionPane.INFORMATION_MESSAGE, image);
			return;
		}

		
		/*
		 * do activation request
		 */
		String outcome;
		outcome = logics.configureNewLiveMonitor(liveMonitorActivationCode, userData);
		// Comparing from the literal side means a null outcome falls to the generic error message.
		if("done".equals(outcome)){
			JOptionPane.showMessageDialog(instance, KStrings.liveMonitorActivation_succesfullyActivatedDialog_message, KStrings.liveMonitorActivation_succesfullyActivatedDialog_title, JOptionPane.INFORMATION_MESSAGE, image);
		}else if("connection_error".equals(outcome)){
			JOptionPane.showMessageDialog(instance, KStrings.liveMonitorActivation_connectionErrorDialog_message, KStrings.liveMonitorActivation_connectionErrorDialog_title, JOptionPane.ERROR_MESSAGE, image);
		}else{
			JOptionPane.showMessageDialog(instance, KStrings.liveMonitorActivation_genericErrorDialog_message, KStrings.liveMonitorActivation_genericErrorDialog_title, JOptionPane.ERROR_MESSAGE, image);
		}
	}

	/**
	 * The button for the current ripping option is disabled and the other two are enabled. A value
	 * other than "flac", "mp3" or "wav" leaves all three enabled.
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
	 * Returns {name, surname, phone, email}, or null if the user cancels. After each rejected
	 * entry it shows a message and calls itself with the trimmed values as prefill, so every
	 * failed attempt adds one stack frame until the user gets it right or cancels.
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
			// Only an all-digit number is put back in the field, so the "assente" placeholder or a
			// rejected number with other characters comes back as an empty field.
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
		
		jp.setPreferredSize(new Dimension(400,150));
		
		int okCxl;
		String name, surname, phoneNum, email, title;
		title = KStrings.askLiveMonitorDataViaDialog_dataInsert;
		if(isModification){
			title = KStrings.askLiveMonitorDataViaDialog_dataUpdate;
		}
		okCxl = JOptionPane.showConfirmDialog(instance, jp, title, JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE);		

		if(okCxl==JOptionPane.OK_OPTION){

			name = new String(nameField.getText());
			surname = new String(surnameField.getText());
			phoneNum = new String(phoneField.getText());
			email = new String(emailField.getText());
			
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
			// Name and surname are rejected if empty, if they contain any digit, or if they
			// contain the "_l:@:m_" sequence. For example, "Anna2" is rejected.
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
				// An empty phone number is accepted and replaced with "assente". If the email
				// check below then fails, the retry passes "assente", which fails the digit test
				// above, so the phone field reappears empty.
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
			// This check sits outside the else-if chain, so it runs for every entry that got past
			// the name, surname and phone checks.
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
	 * Returns true only when the server reports the code valid. Cancelling returns false without
	 * any message. liveMonitorActivationCode is overwritten on OK even when the code is then
	 * refused.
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
				// A connection error gets its own dialog and skips the valid/used message below.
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
				// Anything other than "true" (case-insensitive) in the first token parses as
				// false. "used" is only checked when the code is not valid, so "false used" shows
				// the already-used message and "false" shows the validity message.
				try{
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
		// null means the input dialog was cancelled or closed.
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
		// A null reply ends without the success message.
		if(res==null)
			return;
		
		
		JOptionPane.showMessageDialog(instance, KStrings.staticIpSetOperationConcludedSuccesfullyDialogMessage, KStrings.staticIpSetString, JOptionPane.INFORMATION_MESSAGE, image);
	}
	private void setDynamicIP(){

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
		
		updateJButtons(true);
		updateJButtonMinimServer(logics.isMinimServerInstalled());
		
		String serverIPText = "KinoServer IP: " + kinoServerIP;
		String wifiSSIDText = "";
		if(ssid!=null){
			// "off/any" is shown as not connected. A null ssid leaves the wifi label empty.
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
	 * Switches the button between install mode and open-browser mode. Every existing listener is
	 * removed before one is added, so repeated calls never stack handlers.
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
			// The listener uses the static instance as the dialog parent, not the frame the method
			// runs on.
			thisjF = instance;
			jButtonMinimServer.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					int result = JOptionPane.showConfirmDialog(
							thisjF, 
							KStrings.rebootNecessaryForMinimServerInstallationMessage, 
							KStrings.requiredRebootString, 
							JOptionPane.OK_CANCEL_OPTION,
							JOptionPane.PLAIN_MESSAGE);
					// Installation starts only after the user accepts the reboot notice.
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
	 * Disables the buttons, starts the searching animation and the reconnect thread, then closes
	 * every auxiliary window and animation that depends on the server.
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
			// The reference is cleared even if hiding or disposing throws, so later calls do not
			// retry a broken frame.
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

	public void updateGUIonError(String error){
		updateJButtons(false);
		jlabelSERVER_IP.setText(KStrings.kinoServerIpJLabelText + error);
		jlabelSERVER_WIFI.setText("");
		validate();
		invalidate();
		repaint();
	}
}
