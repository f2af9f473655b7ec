/*
 * Supplies the manager program's user-interface texts as public final fields of one object. The
 * constructor fills every field once for a language code: Italian only when the code equals ITA,
 * and English for ENG and for any other integer. No field can change after construction, so
 * switching language means building a new instance and reading its fields again. The static
 * helpers translate language names between Italian and English, one string or a whole array. The
 * constructor uses them to build a sorted list of video-ripping language names in the chosen
 * language. The two branches assign the texts in roughly the same order, so they can be read side
 * by side.
 */
import java.util.Arrays;

/**
 * Holds no mutable state: every instance field is final. Apart from the two titles that have
 * initializers, each one is set inside the constructor. Java requires each blank final field to be
 * assigned exactly once on every path through the constructor. A new text field must therefore be
 * set in both the Italian and the English branch; leaving it out of either branch, or assigning it
 * twice on one path, stops compilation. The language codes are plain int constants rather than an
 * enum, so any integer can be passed in and the compiler checks nothing about it.
 */
public class KinoStrings 
{
	
	/*
	 * ------------------------------------------------------------------------------------------------------
	 * |                Class for Strings that the kino.kinoServerManager require, for different language      |
	 * ------------------------------------------------------------------------------------------------------
	 */
	public final static int	ENG=0,ITA=1;
	/**
	 * Keeps the code exactly as the caller passed it, not the language actually chosen. A value
	 * such as 2 produces English texts yet stays 2 here. Code that tests this field against ENG
	 * would therefore treat such an instance as non-English, even though every text on it is
	 * English.
	 */
	public final int			language;
	
	/**
	 * Declares most text fields in a single statement. The blank lines and the order only group
	 * the fields; they place no rule on the constructor, which may assign them in any order. The
	 * names follow patterns that keep the two branches easy to compare. A _title and a _message
	 * with the same prefix pair up, Part1 and Part2 are the two halves of a sentence built around
	 * a value, and tooltips come as _serverConnected and _serverNotConnected variants, some with a
	 * further state split. Keeping the pattern when adding a text makes the matching field in the
	 * other branch easy to find.
	 */
	final public String												barMenuFile,
																	barMenuHelp,
																	
																	menuItemRescanServer,
																	
																	barMenuSubMenuLanguages,Italian,English,
																	
																	menuItemExit,
																	
																	menuItemvisitKinoServerWebsite,
																	menuItemviewKinoServerVideoTutorials,
																	menuItemAbout,
																	
																	rescanningForServers,
																	
																	errorString,
																	errorMessageAlreadyScanning,
																	ServerNotFoundString,
																	
																	confirmString,
																	
																	shutdown_JButtonText,
																	areYouSureShutDownKinoServerMessage,
																	
																	reboot_JButtonText,
																	areYouSureRebootKinoServerMessage,
																	
																	goToPlexMediaServer_JButtonText,
																	goToOwnCloud_JButtonText,
																	goToWebMin_JButtonText,
																	goToTransmission_JButtonText,
																	goToMinimServer_JButtonText,goToMinimServer_JButtonText_Install,
																	goToMore_JButtonText,
																	
																	connectToWifi_JButtonText,
																	setStaticIp_JButtonText,
																	setDynamicIp_JButtonText,
																	connectToEth_JButtonText,
																	setServerBasicInfo_JButtonText,
																	stats_JButtonText,
																	upgdate_JButtonText,
																	monitoring_JButtonText,
																	ripOption_JButtonText,
																	remConn_JButtonText,
																	
																	back_JButtonText,
																	
																	setStaticIpDialog_title,
																	setStaticIpDialog_message,
																	
																	suggestedString,
																	inputStringisNotAnIpAddressMessage,
																	
																	staticIpNotSetString,
																	staticIpSetString,
																	dynamicIpSetString,
																	
																	rebootNecessaryForStaticIpSetDialogMessage,
																	rebootNecessaryForDynamicIpSetDialogMessage,
																	rebootNecessaryForEthConnectionDialogMessage,
																	staticIpSetOperationCancelledDialogMessage,
																	staticIpSetOperationConcludedSuccesfullyDialogMessage,
																	dynamicIpSetOperationConcludedSuccesfullyDialogMessage,
																	requiredRebootString,
																	
																	wifiNotWorkingDialog_title,
																	wifiNotWorkingDialog_message,
																	
																	askPasswordServerDialog_title,
																	askPasswordServerDialog_UserName,
																	askPasswordServerDialog_Password,
																	askPasswordServerDialog_PasswordAgain,
																	
																	emptyPasswordStringErrorMessage,
																	emptyPasswordStringErrorTitle,
																	differentPasswordsStringErrorMessage,
																	differentPasswordsStringErrorTitle,
																	
																	settingPasswordServerDoneDialog_title,
																	settingPasswordServerDoneDialog_messagePart1,settingPasswordServerDoneDialog_messagePart2,
																	
																	askWhichKinoServerDialog_message,
																	askWhichKinoServerDialog_title,
																	
																	searchingForWifiDialog_message,
																	searchingForWifiDialog_title,
																	
																	successfulConnectionToWifiDialog_message,
																	successfulConnectionToWifiDialog_title,
																	
																	wifiAuthenticationfailedDialog_message,
																	wifiAuthenticationfailedDialog_title,
																	
																	failedConnectionToWifiDialog_message,
																	failedConnectionToWifiDialog_title,
																	
																	successfulConnectionToEthDialog_message,
																	successfulConnectionToEthDialog_title,
																	
																	searchingForKinoServersDialog_message,
																	searchingForKinoServersDialog_title,
																	
																	typeOfRemoteConnectionDialog_title,
																	typeOfRemoteConnectionDialog_message,
																	userRemoteConnectionString,guestRemoteConnectionString,
																	
																	askRemoteConnectionPathDialog_title,
																	askRemoteConnectionPathDialog_message,
																	
																	emptyRemoteConnectionPathDialog_title,
																	emptyRemoteConnectionPathDialog_message,
																	
																	askUserForRemoteConnectionDialog_title,
																	askUserForRemoteConnectionDialog_message,
																	
																	emptyUserForRemoteConnectionDialog_title,
																	emptyUserForRemoteConnectionDialog_message,
																	
																	wrongUserForRemoteConnectionDialog_title,
																	wrongUserForRemoteConnectionDialog_message,
																	
																	askPasswordForRemoteConnectionDialog_title,
																	askPasswordForRemoteConnectionDialog_message,
																	
																	emptyPasswordForRemoteConnectionDialog_title,
																	emptyPasswordForRemoteConnectionDialog_message,
																	
																	wrongPasswordForRemoteConnectionDialog_title,
																	wrongPasswordForRemoteConnectionDialog_message,
																	
																	resultForRemoteConnectionSuccessDialog_title,
																	resultForRemoteConnectionSuccessDialog_message,
																	
																	resultForRemoteConnectionAlreadyMDialog_title,
																	resultForRemoteConnectionAlreadyMDialog_message,
																	
																	resultForRemoteConnectionFailDialog_title,
																	resultForRemoteConnectionFailDialog_message,
																	
																	resultForRemoteConnectionUnKnownDialog_title,
																	resultForRemoteConnectionUnKnownDialog_message,
																	
																	
																									
																	kinoServerIpJLabelText,
																	
																	wifissid_notConnectedString,
																	
																	updateMenuDialog_title,
																	
																	jButtonUpdgateUbuntuServerText,
																	rebootNecessaryForSystemUpgdateMessage,
																	
																	jButtonUpdatePlexMediaServerText,
																	noDownloadPlexUpdateDialog_title,
																	noDownloadPlexUpdateDialog_message,
																	
																	nofilePlexUpdateDialog_title,
																	nofilePlexUpdateDialog_message,
																	
																	unexpectedErrorWhilePlexUpdateDialog_title,
																	unexpectedErrorWhilePlexUpdateDialog_message,

																	rippingAudioOnlyOptMenuDialog_title,
																	rippingAudioVideoOptMenuDialog_title,
																	
																	ripping_audioTabtitle,ripping_videoTabtitle,ripping_videoProgressTabtitle,ripping_videoFormatTabtitle,
																	flacFormatText,
																	mp3FormatText,
																	wavFormatText,
																	
																	activateFlacOptionText,
																	flacOptionActiveText,
																	activateMp3OptionText,
																	mp3OptionActiveText,
																	activateWavOptionText,
																	wavOptionActiveText,
																	
																	videoRip_chooseLang_message,
																	videoRip_chooseFormat_message,
																	videoRip_chooseFormat_mkv,videoRip_chooseFormat_bdmv,
																	videoRippingProgressLabelStatusPrefix,videoRippingProgressLabelStatusNotRipping,
				
																	
																	downloadNdInstallMinimServerJButtonToolTipText,
																	rebootNecessaryForMinimServerInstallationMessage,
																	minimServerInstallationDoneDialog_success_title,
																	minimServerInstallationDoneDialog_success_message,
																	minimServerInstallationDoneDialog_fail_title,
																	minimServerInstallationDoneDialog_fail_message,
																	
																	lostConnectionWithKinoServerJLabelPrefixText,
																	lostConnectionWithKinoServerJLabelText0,
																	lostConnectionWithKinoServerJLabelText1,
																	lostConnectionWithKinoServerJLabelText2,
																	lostConnectionWithKinoServerJLabelText3,
																	
																	noServerFoundDialog_title,
																	noServerFoundDialog_message,
																	
																	noWifiFoundDialog_title,
																	noWifiFoundDialog_message,
																	
																	disconnectWifiBeforeReconnectingItDialog_title,
																	disconnectWifiBeforeReconnectingItDialog_message,
																	
																	chooseWifiSSIDViaDialog_title,
																	chooseWifiSSIDViaDialog_message,
																	
																	askPlexUpdateURLViaDialog_title,
																	pasteString,
																	askPlexUpdateURLViaDialog_message,
																	
																	emptyPlexUpdateURLDialog_title,
																	emptyPlexUpdateURLDialog_message,
																	
																	wrongPlexUpdateURLDialog_title,
																	wrongPlexUpdateURLDialog_message,

																	updatingPlexAnimationDialog_title,
																	updatingPlexAnimationDialog_downloading_message,
																	updatingPlexAnimationDialog_downloaded_message,
													
																	updatePlexDoneDialog_title,updatePlexDoneDialog_message,
																	
																	updatingSystemSoftwareDialog_title,
																	updatingSystemSoftwareDialog_message,
																	
																	updateSystemSoftwareDoneDialog_title,
																	updateSystemSoftwareDoneDialog_message,
																	
																	installingMinimServerDialog_title,
																	installingMinimServerDialog_message,
																	
																	wifiAuthenticationAnimationDialog_title,
																	wifiAuthenticationAnimationDialog_message,

																	remainingLiveMonitorDaysMessage_title,
																	remainingLiveMonitorDaysMessage_daysRemainingPart1,
																	remainingLiveMonitorDaysMessage_daysRemainingPart2,
																	remainingLiveMonitorDaysMessage_expired,
																	
																	liveMonitor_titleMenu,
																	liveMonitor_JButtonChangePersonalInfoText,
																	liveMonitor_JButtonTerminateServiceText,
																	liveMonitor_JButtonViewRecentDataText,
																	
																	liveMonitorReconfiguration_sameDataDialog_title,
																	liveMonitorReconfiguration_sameDataDialog_message,
																	
																	rebootNecessaryForLiveMontiorReconfigurationMessage,
																	
																	liveMonitorReconfiguration_canceledDialog_title,
																	liveMonitorReconfiguration_canceledDialog_message,
																	
																	liveMonitorReconfiguration_dataSuccesfullyChangedDialog_title,
																	liveMonitorReconfiguration_dataSuccesfullyChangedDialog_message,
																	
																	liveMonitorReconfiguration_connectionErrorDialog_title,
																	liveMonitorReconfiguration_connectionErrorDialog_message,
																	
																	liveMonitorReconfiguration_genericErrorDialog_title,
																	liveMonitorReconfiguration_genericErrorDialog_message,
																	
																	rebootNecessaryForLiveMontiorActivationMessage,

																	liveMonitorLMDataAnimationDialog_title,
																	liveMonitorLMDataAnimationDialog_message,
																	
																	liveMonitorActivationDialog_conditions_title,
																	liveMonitorActivationDialog_conditions_message,
																	liveMonitorActivationDialog_conditions_acceptString,
																	liveMonitorActivationDialog_conditions_cancelString,
																																		
																	videoRippingActivation_conditions_title,
																	videoRippingActivation_conditions_message,
																	videoRippingActivation_conditions_acceptString,
																	videoRippingActivation_conditions_cancelString,
																	
																	liveMonitorActivation_canceledDialog_title,
																	liveMonitorActivation_canceledDialog_message,
																	
																	liveMonitorActivation_succesfullyActivatedDialog_title,
																	liveMonitorActivation_succesfullyActivatedDialog_message,
																	
																	liveMonitorActivation_connectionErrorDialog_title,
																	liveMonitorActivation_connectionErrorDialog_message,
																	
																	liveMonitorActivation_genericErrorDialog_title,
																	liveMonitorActivation_genericErrorDialog_message,

																	askLiveMonitorDataViaDialog_name,
																	askLiveMonitorDataViaDialog_surname,
																	askLiveMonitorDataViaDialog_phoneNumber,
																	askLiveMonitorDataViaDialog_email,
																	askLiveMonitorDataViaDialog_requiredFields,
																	askLiveMonitorDataViaDialog_dataInsert,
																	askLiveMonitorDataViaDialog_dataUpdate,
																	askLiveMonitorDataViaDialog_wrongName_title,
																	askLiveMonitorDataViaDialog_wrongName_message,
																	askLiveMonitorDataViaDialog_wrongSurname_title,
																	askLiveMonitorDataViaDialog_wrongSurname_message,
																	askLiveMonitorDataViaDialog_wrongPhoneNumber_title,
																	askLiveMonitorDataViaDialog_wrongPhoneNumber_message,
																	askLiveMonitorDataViaDialog_wrongEmail_title,
																	askLiveMonitorDataViaDialog_wrongEmail_message,
																	
																	askLiveMonitorActivationCodeViaDialog_title,
																	askLiveMonitorActivationCodeViaDialog_message,
																	askLiveMonitorActivationCodeViaDialog_connectionErrorDialog_title,
																	askLiveMonitorActivationCodeViaDialog_connectionErrorDialog_message,
																	askLiveMonitorActivationCodeViaDialog_wrongCodeErrorDialog_title,
																	askLiveMonitorActivationCodeViaDialog_validityErrorDialog_message,
																	askLiveMonitorActivationCodeViaDialog_alreadyUsedErrorDialog_message,
																	
																	showjFrameLMMData_title,
																	showjFrameLMMData_temperaturesString,
																	showjFrameLMMData_cpuUsageString,
																	showjFrameLMMData_ramUsageString,
																	showjFrameLMMData_rwDisksString,
																	showjFrameLMMData_sentReceivedString,
																	showjFrameLMMData_sentString,showjFrameLMMData_receivedString,
																	
																	showLMChartsJDialog_tooFewDataDialog_title,
																	showLMChartsJDialog_tooFewDataDialog_message,
																	showLMChartsJDialog_temperaturesString1,showLMChartsJDialog_temperaturesString2,showLMChartsJDialog_timeString,
																	showLMChartsJDialog_cpuUsageString1,showLMChartsJDialog_cpuUsageString2,
																	showLMChartsJDialog_ramUsageString1,showLMChartsJDialog_ramUsageString2,
																	showLMChartsJDialog_rwDisksString1,showLMChartsJDialog_rwDisksString2,
																	showLMChartsJDialog_sentReceivedString1,showLMChartsJDialog_sentReceivedString2,

																	rebootNecessaryForLiveMontiorQuitMessage,
																	handleLiveMonitorQuit_cancelDialog_title,
																	handleLiveMonitorQuit_cancelDialog_message,
																	handleLiveMonitorQuit_conditionDialog_message,
																	handleLiveMonitorQuit_conditionDialog_title,
																	handleLiveMonitorQuit_conditionDialog_accept,
																	handleLiveMonitorQuit_conditionDialog_cancel,
																	handleLiveMonitorQuit_succesfullQuitted_title,
																	handleLiveMonitorQuit_succesfullQuitted_message,
																	handleLiveMonitorQuit_connectionErrorDialog_title,
																	handleLiveMonitorQuit_connectionErrorDialog_message,
																	handleLiveMonitorQuit_genericErrorDialog_title,
																	handleLiveMonitorQuit_genericErrorDialog_message,

																	toolTip_JButtonMore,
																	toolTip_JButtonBack,
																	toolTip_JButtonAbout,
																	toolTip_JButtonPlex_serverConnected,
																	toolTip_JButtonPlex_serverNotConnected,
																	toolTip_JButtonOwnCloud_serverConnected,
																	toolTip_JButtonOwnCloud_serverNotConnected,
																	toolTip_JButtonWebmin_serverConnected,
																	toolTip_JButtonWebmin_serverNotConnected,
																	toolTip_JButtonTransmission_serverConnected,
																	toolTip_JButtonTransmission_serverNotConnected,
																	toolTip_JButtonMinimserver_serverConnected,
																	toolTip_JButtonMinimserver_serverNotConnected,
																	toolTip_JButtonSetStaticIp_serverConnected,
																	toolTip_JButtonSetStaticIp_serverNotConnected,
																	toolTip_JButtonConnectToWifi_serverConnected,
																	toolTip_JButtonConnectToWifi_serverNotConnected,
																	toolTip_JButtonSetDynamicIp_serverConnected_isAlreadyDhcp,
																	toolTip_JButtonSetDynamicIp_serverConnected_isNotAlreadyDhcp,
																	toolTip_JButtonSetDynamicIp_serverNotConnected,
																	toolTip_JButtonConnectToEth_serverConnected_isAlreadyEth,
																	toolTip_JButtonConnectToEth_serverConnected_isNotAlreadyEth,
																	toolTip_JButtonConnectToEth_serverNotConnected,
																	toolTip_JButtonSetServerBasicInfo_serverConnected,
																	toolTip_JButtonSetServerBasicInfo_serverNotConnected,
																	toolTip_JButtonStats_serverConnected,
																	toolTip_JButtonStats_serverNotConnected,
																	toolTip_JButtonUpgdate_serverConnected,
																	toolTip_JButtonUpgdate_serverNotConnected,
																	toolTip_JButtonMonitoring_serverConnected,
																	toolTip_JButtonMonitoring_serverNotConnected,
																	toolTip_JButtonRipOption_serverConnected,
																	toolTip_JButtonRipOption_serverNotConnected,
																	toolTip_JButtonPower_serverConnected,
																	toolTip_JButtonPower_serverNotConnected,
																	toolTip_JButtonRemConn_serverConnected,
																	toolTip_JButtonRemConn_serverNotConnected,

																	goToPowerMenu_JButtonText,
																	
																	lookingForStatsAnimationDialog_title,
																	lookingForStatsAnimationDialog_message,
																	
																	askWifiPasswordViaDialog_title,
																	askWifiPasswordViaDialog_message,
																		
																	serverupdatedThenRebootedDialog_title,
																	serverupdatedThenRebootedDialog_message,
																	
																	currentStatus_Remoto,
																	remotoMountStatus_unknown,
																	remotoMountStatus_notConnected,
																	remotoMountStatus_connectedTo,
																	remotoMountStatus_connected,
																	
																	remoteMountingAnimationDialog_title,
																	remoteMountingAnimationDialog_message,
																	
																	newManagerAvailable_title, newManagerAvailable_message, 
																	newManagerAvailable_downloadButtonText, newManagerAvailable_notNowButtonText,
																	
																	basicSettingsMenuDialog_title,
																	setKinoUserPasswordJButtonText, 
																	setKinoHostnameJButtonText;
																	
	/**
	 * Holds the 31 language names offered for video ripping, translated into this instance's
	 * language and sorted alphabetically in that language. Sorting happens after translation, so
	 * the same position can name different languages in the two lists. Index 4 is Chinese in the
	 * English list (Albanian, Arabic, Belarusian, Bulgarian, Chinese) but Ceco, the Italian for
	 * Czech, in the Italian one (Albanese, Arabo, Bielorusso, Bulgaro, Ceco). A chosen entry is
	 * best carried as text: translateLangName with ENG turns an Italian entry back into its
	 * English form.
	 */
	final public String[]											videoRippingLanguages;
	/**
	 * Groups four per-language texts with two titles that have initializers and are therefore the
	 * same for every language. Those two cannot be assigned again in the constructor, since a
	 * final field with an initializer is already definitely assigned. The spaces at both ends of
	 * the main window title are part of its value. The other four fields of this statement are
	 * blank finals and must be set in both branches.
	 */
	public final String 											kinoServerManagerMainJFrameTitle=" KinoServer Manager ",
																	urlKinoWebsite, 
																	urlDocumentation,
																	ERROR_UNKNOW_REQUEST_message_text,
																	ERROR_UNKNOW_REQUEST_message_title,
																	hardwareInfoJFrameTitle="KinoServer Manager hardware info";
	
	/*********************************************************
	 *								Hostname String
	 ********************************************************/
	public final String	current,
							setHostnameDialog_title,
							setHostnameDialog_message,	
							givenHostnameNotValid_message,
							givenHostnameNotValid_title,
							rebootNecessaryForHostnameSetDialogMessage,
							setHostnameOperationCancelledDialogMessage,
							hostnameNotSetString,
							hostnameSetString,
							setHostnameOperationConcludedSuccesfullyDialogMessage,
							oldPasswordEmptyErrorTitle,
							oldPasswordEmptyErrorMessage,
							askPasswordServerDialog_OldPassword,
							ubuntuServerDoesntExistDialog_message,
							ubuntuServerDoesntExistDialog_title,
							userPasswordNoMatchDialog_message,
							userPasswordNoMatchDoneDialog_title;

	
	/**
	 * Translates one language name into the language given by lang: ENG maps Italian names to
	 * English and ITA maps English names to Italian. A name already in the target language, or
	 * absent from the table, comes back unchanged. For example, translateLangName("Italian", ENG)
	 * returns "Italian" and translateLangName("Klingon", ITA) returns "Klingon". Matching is exact
	 * and case-sensitive, so "italian" or "Italian " with a trailing space is also returned
	 * untouched. For a null name, ENG or ITA throws NullPointerException from equals, while any
	 * other code returns null.
	 */
	public static String translateLangName(String str,int lang)
	{
		// ENG is tested before ITA, but the two codes differ, so the order of the tests does not
		// change any result. Falling through both tests is what makes an unknown code pass every
		// name through as given, and the constructor relies on this: its English base list then
		// reaches the sort unchanged.
		if(lang==ENG)
			return(translateStringToEnglish(str));
		else
			if(lang==ITA)
				return(translateStringToItalian(str));
			else
				return(str);
	}
	
	/**
	 * Maps each of the 31 Italian names to its English name through a chain of equals tests that
	 * returns at the first match. The keys are all distinct, so reordering the tests changes
	 * nothing. Every pair here is mirrored in translateStringToItalian, so a name sent to Italian
	 * and back returns to its starting value: "German" becomes "Tedesco" and then "German" again.
	 * Adding a language means adding a test to both methods and adding the name to the
	 * constructor's list; otherwise the round trip fails for that name.
	 */
	private static String translateStringToEnglish(String str)
	{
		if(str.equals("Italiano"))
			return("Italian");
		if(str.equals("Inglese"))
			return("English");
		if(str.equals("Spagnolo"))
			return("Spanish");
		if(str.equals("Giapponese"))
			return("Japanese");
		if(str.equals("Francese"))
			return("French");
		if(str.equals("Tedesco"))
			return("German");
		if(str.equals("Danese"))
			return("Danish");
		if(str.equals("Olandese"))
			return("Dutch");
		if(str.equals("Finlandese"))
			return("Finnish");
		if(str.equals("Norvegese"))
			return("Norwegian");
		if(str.equals("Svedese"))
			return("Swedish");
		if(str.equals("Cinese"))
			return("Chinese");
		if(str.equals("Portoghese"))
			return("Portuguese");
		if(str.equals("Russo"))
			return("Russian");
		if(str.equals("Turco"))
			return("Turkish");
		if(str.equals("Polacco"))
			return("Polish");
		if(str.equals("Ucraino"))
			return("Ukrainian");
		if(str.equals("Rumeno"))
			return("Romanian");
		if(str.equals("Greco"))
			return("Greek");
		if(str.equals("Ungherese"))
			return("Hungarian");
		if(str.equals("Ceco"))
			return("Czech");
		if(str.equals("Bulgaro"))
			return("Bulgarian");
		if(str.equals("Serbo"))
			return("Serbian");
		if(str.equals("Croato"))
			return("Croatian");
		if(str.equals("Albanese"))
			return("Albanian");
		if(str.equals("Slovacco"))
			return("Slovak");
		if(str.equals("Bielorusso"))
			return("Belarusian");
		if(str.equals("Lituano"))
			return("Lithuanian");
		if(str.equals("Sloveno"))
			return("Slovene");
		// Indiano is the key that yields Hindi, and translateStringToItalian holds the reverse
		// pair. The Hindi entry therefore keeps an exact round trip like every other name in the
		// list.
		if(str.equals("Indiano"))
			return("Hindi");
		if(str.equals("Arabo"))
			return("Arabic");
		// Reached when no Italian key matched; the same String object is returned. An English name
		// or an unknown one passes straight through, which is why translating the constructor's
		// English list with ENG leaves every name as it was.
		return (str);
	}
	
	/**
	 * Maps each of the 31 English names of the constructor's list to its Italian name, the inverse
	 * of translateStringToEnglish. It uses the same first-match chain of exact, case-sensitive
	 * equals tests. The constructor relies on it to localise its English base list when the
	 * language is ITA; for example, "Spanish" becomes "Spagnolo" and "Dutch" becomes "Olandese".
	 * Since str.equals runs first, a null str throws NullPointerException at the first test
	 * instead of being returned.
	 */
	private static String translateStringToItalian(String str)
	{
		if(str.equals("Italian"))
			return("Italiano");
		if(str.equals("English"))
			return("Inglese");
		if(str.equals("Spanish"))
			return("Spagnolo");
		if(str.equals("Japanese"))
			return("Giapponese");
		if(str.equals("French"))
			return("Francese");
		if(str.equals("German"))
			return("Tedesco");
		if(str.equals("Danish"))
			return("Danese");
		if(str.equals("Dutch"))
			return("Olandese");
		if(str.equals("Finnish"))
			return("Finlandese");
		if(str.equals("Norwegian"))
			return("Norvegese");
		if(str.equals("Swedish"))
			return("Svedese");
		if(str.equals("Chinese"))
			return("Cinese");
		if(str.equals("Portuguese"))
			return("Portoghese");
		if(str.equals("Russian"))
			return("Russo");
		if(str.equals("Turkish"))
			return("Turco");
		if(str.equals("Polish"))
			return("Polacco");
		if(str.equals("Ukrainian"))
			return("Ucraino");
		if(str.equals("Romanian"))
			return("Rumeno");
		if(str.equals("Greek"))
			return("Greco");
		if(str.equals("Hungarian"))
			return("Ungherese");
		if(str.equals("Czech"))
			return("Ceco");
		if(str.equals("Bulgarian"))
			return("Bulgaro");
		if(str.equals("Serbian"))
			return("Serbo");
		if(str.equals("Croatian"))
			return("Croato");
		if(str.equals("Albanian"))
			return("Albanese");
		if(str.equals("Slovak"))
			return("Slovacco");
		if(str.equals("Belarusian"))
			return("Bielorusso");
		if(str.equals("Lithuanian"))
			return("Lituano");
		if(str.equals("Slovene"))
			return("Sloveno");
		if(str.equals("Hindi"))
			return("Indiano");
		if(str.equals("Arabic"))
			return("Arabo");
		// With no match the argument itself is returned, so an Italian name fed in again stays
		// Italian. Translating an already Italian list with ITA is therefore harmless; for
		// example, "Tedesco" comes back as "Tedesco".
		return (str);
	}
	
	/**
	 * Builds a translated copy of a whole array by applying translateLangName with the same lang
	 * to each element in turn. Positions are kept: element i of the result is the translation of
	 * element i of the input, so any link between an index and other data survives translation.
	 * The input array is never written. A later sort of the result leaves the caller's array in
	 * its original order.
	 */
	public static String[] translateLangNames(String[] strs,int lang)
	{
		// A null array and an empty array both yield null rather than an empty array, so a caller
		// that may pass an empty list must check the result for null before using its length. The
		// constructor's list has 31 entries and always gets a full array back.
		if(strs==null||strs.length<1)
			return(null);
		// Allocates the result at the input's length. For example, {"Italian", "Greek"} with ITA
		// gives a new two-element array {"Italiano", "Greco"}, and the original two-element array
		// still holds the English names.
		String[] toReturn=new String[strs.length];
		for(int i=0;i<strs.length;i++)
			toReturn[i]=translateLangName(strs[i], lang);
		return(toReturn);
	}
	
	/**
	 * Fills every text for one language. It first builds the sorted list of ripping language
	 * names, then assigns all remaining blank final fields in either the Italian or the English
	 * branch. Java's definite-assignment rule checks at compile time that both branches set the
	 * same fields, so the branches can be compared field by field when a text is added or changed.
	 * Construction does no input or output and accepts any int, so it cannot fail on the language
	 * code.
	 */
	public KinoStrings(final int language)
	{
		// Stores the raw code first. Everything after this reads the parameter, which shadows the
		// field within the constructor, so the branch test below depends on the argument, not on
		// this assignment.
		this.language=language;
		// Lists the 31 languages in English, the base form for both tables.
		// translateStringToItalian has English keys, and translateStringToEnglish finds no Italian
		// key among these names, so for ENG and for unknown codes the list keeps its English
		// spelling. The order written here has no effect, because the list is sorted only after
		// translation.
		String[] languageNames={
				"Italian",
				"English",
				"Spanish",
				"Japanese",
				"French",
				"German",
				"Danish",
				"Dutch",
				"Finnish",
				"Norwegian",
				"Swedish",
				"Chinese",
				"Portuguese",
				"Russian",
				"Turkish",
				"Polish",
				"Ukrainian",
				"Romanian",
				"Greek",
				"Hungarian",
				"Czech",
				"Bulgarian",
				"Serbian",
				"Croatian",
				"Albanian",
				"Slovak",
				"Belarusian",
				"Lithuanian",
				"Slovene",
				"Hindi",
				"Arabic",
		};
		// Replaces the local reference with the translated copy; the literal array is left
		// untouched and is no longer referenced. For ITA, for example, "German" becomes "Tedesco"
		// and "Hindi" becomes "Indiano"; for ENG every entry stays as written.
		languageNames=translateLangNames(languageNames, language);
		// Sorts after translating, so the order is alphabetical in the chosen language; sorting
		// first would leave the Italian list in English order. Arrays.sort on String uses natural
		// order by UTF-16 code units. That order is alphabetical here because every name starts
		// with an unaccented capital letter. A name added with a lowercase or accented first
		// letter would sort after all of these.
		Arrays.sort(languageNames);
		// The field refers to this same sorted array; no copy is made. Its first entry is
		// therefore Albanian for English and Albanese for Italian.
		videoRippingLanguages=languageNames;
		// Only the exact value ITA selects Italian. ENG and every other code, such as -1 or 2,
		// fall to the English branch, so an instance always has a complete set of texts.
		if(language==ITA)
		{
			// The menu title is the same word in both languages. It must still be assigned in each
			// branch, because a blank final field needs a value on every path through the
			// constructor.
			barMenuFile="File";
			barMenuHelp="Aiuto";
			
			menuItemRescanServer="Ricerca nuovamente un KinoServer";
			
			// The language submenu names its two entries in the current language, not in each
			// language's own name. In this branch Italian reads Italiano and English reads
			// Inglese, while the English branch uses Italian and English.
			barMenuSubMenuLanguages="Scegli Lingua";
			Italian="Italiano";
			English="Inglese";
			
			menuItemExit="Esci";
			
			menuItemvisitKinoServerWebsite="Visita il sito di KinoServer";
			menuItemviewKinoServerVideoTutorials="Vedi i Video Tutorial di KinoServer";
			menuItemAbout="About";
			
			rescanningForServers="Rescan in corso...";
			errorString="Errore";
			// In Swing components, a text that begins with <html> is rendered as HTML: <br> starts
			// a new line and <center> centres the lines. Plain texts such as the error title above
			// stay on one line and would show any added tags literally.
			errorMessageAlreadyScanning="<html><center>Una scansione di KinoServer<br>è già attualmente in corso</center></html>";
			ServerNotFoundString="Server non trovato";
			
			confirmString="Conferma";
			
			// The Italian power texts are plain single-line strings, while the English branch
			// wraps the same buttons in two-line HTML. The same field can therefore give a button
			// a different height depending on the language chosen.
			shutdown_JButtonText="Spegni KinoServer";
			areYouSureShutDownKinoServerMessage="<html><center>Sicuro di voler spegnere il KinoServer?</center></html>";
			
			reboot_JButtonText="Riavvia KinoServer";
			areYouSureRebootKinoServerMessage="<html><center>Sicuro di voler riavviare il KinoServer?</center></html>";
			
			// The &nbsp; entities keep spaces that HTML rendering would otherwise collapse,
			// padding the label's lines.
			goToPlexMediaServer_JButtonText="<html><center>Vai a Plex <br>&nbsp;Media Server&nbsp;</center></html>";
			goToOwnCloud_JButtonText="<html><center>Vai a<br>&nbsp;&nbsp;&nbsp;ownCloud&nbsp;&nbsp;&nbsp;</center></html>";
			// This go-to label is plain text with no HTML wrapper, so it renders on one line. The
			// neighbouring service labels break after the words Vai a.
			goToWebMin_JButtonText="Vai a Webmin";
			goToTransmission_JButtonText="<html><center>Vai a <br>&nbsp;Transmission&nbsp;</center></html>";
			// One label covers both shutdown and reboot. The two actions keep their own button
			// labels and confirmation questions, set earlier in this branch.
			goToPowerMenu_JButtonText="<html><center>Spegni o Riavvia<br>il KinoServer</center></html>";
			goToMinimServer_JButtonText="<html><center>Vai a<br>MinimServer </center></html>";
			goToMinimServer_JButtonText_Install="<html><center>Installa<br>MinimServer</center></html>";
			// Wrapped in <html><center> with no break, so it stays on one line while being
			// rendered as HTML like the other service labels.
			goToMore_JButtonText="<html><center>Impostazioni</center></html>";
			 
			connectToWifi_JButtonText="Connetti Server a Rete Wifi";
			setStaticIp_JButtonText="Setta IP Statico";
			setDynamicIp_JButtonText="Setta IP Dinamico";
			// This label belongs to the ethernet field but tells the user that the action
			// disconnects the server from wifi. Its confirmation,
			// rebootNecessaryForEthConnectionDialogMessage, announces a shutdown rather than a
			// reboot. It also reminds the user to have the cable connected before powering on
			// again.
			connectToEth_JButtonText="<html><center>Disconnetti Server<br>da Rete Wifi</center></html>";
			setServerBasicInfo_JButtonText="<html><center>Imposta Nome e Password<br>del KinoServer</center></html>";
			stats_JButtonText="Informazioni Hardware";
			upgdate_JButtonText="Aggiorna Software";
			monitoring_JButtonText="Live Monitor";
			ripOption_JButtonText="<html><center>Opzioni di<br>ripping</center></html>";
			remConn_JButtonText="<html><center>Connessione<br>Remota</center></html>";
			
			back_JButtonText="Indietro";
			
			setStaticIpDialog_title="Setta ip statico";
			setStaticIpDialog_message="Digita l'ip statico";
			
			suggestedString="consigliato";
			// Shown when the typed text is not a valid IP address. The wording reports the
			// operation as cancelled rather than asking for new input.
			inputStringisNotAnIpAddressMessage="<html><center>Il testo inserito non rappresenta<br>un indirizzo ip valido,<br>operazione annullata</center></html>";
			
			// Short status texts with no HTML, one each for a static ip that was not set, a static
			// ip that was set and a dynamic ip that was set. requiredRebootString, set just after
			// them, is a similar short status.
			staticIpNotSetString="ip Statico non settato";
			staticIpSetString="ip Statico settato";
			dynamicIpSetString="ip Dinamico Settato";
			requiredRebootString="Riavvio richiesto";
			
			// Each rebootNecessaryFor text is a yes or no question warning that the server
			// restarts by itself once the user proceeds. The texts share their wording so that
			// only the action named at the start differs, which keeps a new confirmation easy to
			// write in the same style.
			rebootNecessaryForStaticIpSetDialogMessage="<html><center>Il settaggio dell'ip statico richiede<br>il riavvio (automatico) del KinoServer,<br>procedere?</center></html>";
			rebootNecessaryForDynamicIpSetDialogMessage="<html><center>L'operazione di settaggio di ip<br>dinamico richiede il riavvio (automatico)<br>del KinoServer, procedere?</center></html>";
			// Unlike the other confirmations, this one announces a shutdown. With six <br> tags it
			// spans seven lines, the tallest of these questions, so any added text grows its
			// dialog further.
			rebootNecessaryForEthConnectionDialogMessage="<html><center>L'operazione di disconnessione<br>da rete wifi richiede lo spegnimento<br>(automatico) del KinoServer<br>(ricordarsi di attaccare il cavo<br>ethernet, se staccato, dalla<br>macchina prima del prossimo<br>avvio), procedere?</center></html>";
			// Cancelled and success texts close the static and dynamic ip flows. Both success
			// texts describe a restart already in progress, in the same way as the other settings
			// that change the network.
			staticIpSetOperationCancelledDialogMessage="<html><center>L'operazione di settaggio dell'IP<br>statico e' stata annullata</center></html>";
			staticIpSetOperationConcludedSuccesfullyDialogMessage="<html><center>Il settaggio dell'ip statico e'<br>in fase di esecuzione,<br>riavvio del KinoServer in corso</center></html>";
			dynamicIpSetOperationConcludedSuccesfullyDialogMessage="<html><center>Il settaggio dell'ip dinamico (dhcp)<br>e' in fase di esecuzione,<br>riavvio del KinoServer in corso</center></html>";
			
			wifiNotWorkingDialog_title="Wifi non funzionante";
			// Reports a fault in the wifi card itself. This is separate from the
			// failed-authentication and failed-connection texts below, which cover a wrong network
			// password and a general error during connection.
			wifiNotWorkingDialog_message="<html><center>Sembra esservi qualche problema<br>con la scheda di rete wifi, impossibile<br>eseguire la connessione</center></html>";
			
			askPasswordServerDialog_title="Settaggio Password";
			// Four field labels of the password dialog, each ending with " :" so that it reads as
			// a label before its input. The OldPassword label is declared in the later hostname
			// block but is set here beside the other three.
			askPasswordServerDialog_UserName="Nome dell'utente KinoServer :";
			askPasswordServerDialog_Password="Digita la password da settare :";
			askPasswordServerDialog_OldPassword="Password attuale :";
			askPasswordServerDialog_PasswordAgain="Digita nuovamente la password :";
			
			emptyPasswordStringErrorMessage="<html><center>La password non puo' essere vuota,<br>operazione annullata</center></html>";
			emptyPasswordStringErrorTitle="Password vuota";
			
			differentPasswordsStringErrorMessage="<html><center>Sono state inserite due password<br>differenti, operazione annullata</center></html>";
			differentPasswordsStringErrorTitle="Password differenti";
			
			settingPasswordServerDoneDialog_title="Settaggio Password Completato";
			// A sentence split around the user name. Part1 leaves <html> and <center> open and
			// ends with a space; Part2 starts with a space and closes both tags. Joined as Part1 +
			// "admin" + Part2 it reads Richiesta di settaggio della password, a line break, per
			// l'utente admin inviata, a line break, then al server con successo. Either half alone
			// is unbalanced HTML.
			settingPasswordServerDoneDialog_messagePart1="<html><center>Richiesta di settaggio della password<br>per l'utente ";
			settingPasswordServerDoneDialog_messagePart2=" inviata<br>al server con successo</center></html>";
			
			// The wording assumes several servers answered the search and asks which one to use;
			// the title pairs with it by the askWhichKinoServerDialog prefix.
			askWhichKinoServerDialog_message="<html><center>Sono stati trovati piu' KinoServer sulla rete,<br>scegliere a quale collegarsi</center></html>";
			askWhichKinoServerDialog_title="Scegli KinoServer";
			
			// Plain single-line texts for the wifi search wait; the message ends with a space
			// before the dots.
			searchingForWifiDialog_message="Ricerca di reti wifi in corso ...";
			searchingForWifiDialog_title="Ricerca reti Wifi";
			
			// Announces a restart, like the other success texts for network changes, while the
			// ethernet success text announces a shutdown instead.
			successfulConnectionToWifiDialog_message="<html><center>La connessione alla rete wifi scelta<br>e' in fase di esecuzione, riavvio del<br>KinoServer in corso</center></html>";
			successfulConnectionToWifiDialog_title="Connessione a wifi in corso";
			
			// The authentication failure asks the user to check the network password and retry.
			// This separates it from the general connection error that follows.
			wifiAuthenticationfailedDialog_message="<html><center>Il tentativo di autenticazione<br>alla rete Wifi e' fallito,<br>ricontrollare la password<br>della rete e riprovare</center></html>";
			wifiAuthenticationfailedDialog_title="Autenticazione a wifi fallita";
			
			failedConnectionToWifiDialog_message="<html><center>E' avvenuto un errore durante il<br>tentativo di connessione alla rete wifi</center></html>";
			failedConnectionToWifiDialog_title="Errore di connessione";
			
			successfulConnectionToEthDialog_message="<html><center>La connessione alla rete via ethernet<br>e' in fase di esecuzione, arresto del<br>KinoServer in corso</center></html>";
			successfulConnectionToEthDialog_title="Connessione a ethernet in corso";
			
			searchingForKinoServersDialog_message="Ricerca di KinoServer in corso ...";
			searchingForKinoServersDialog_title="Ricerca KinoServer";
			
			typeOfRemoteConnectionDialog_title="Tipo di Connessione Remota";
			// A two-way choice between a connection with a user and a guest connection.
			// userRemoteConnectionString and guestRemoteConnectionString name the two options: the
			// first is wrapped in HTML and the second is plain text.
			typeOfRemoteConnectionDialog_message="<html><center>Per attivare una connessione remota è necessario<br>specificare l'utente per tale connessione<br>oppure accedervi se presente tramite utente guest<br><br>Quale tipo di connessione remota si desidera effettuare?<br></center></html>";
			userRemoteConnectionString="<html><center>Connessione con utente</center></html>";
			guestRemoteConnectionString="Connessione Guest";
			
			askRemoteConnectionPathDialog_title="Setta il percorso remoto";
			// Ends with " :" like the other input prompts in this flow, so it reads as a label
			// before the entry field.
			askRemoteConnectionPathDialog_message="Digita il percorso remoto al quale collegare il KinoServer :";
			
			emptyRemoteConnectionPathDialog_title="Percorso Remoto Assente";
			// The empty and wrong texts for path, user and password share one shape: what is
			// missing or forbidden, then operazione annullata on its own line.
			emptyRemoteConnectionPathDialog_message="<html><center>Non è stato inserito alcun<br>percorso remoto<br>operazione annullata</center></html>";
			
			askUserForRemoteConnectionDialog_title="Settaggio Utente";
			askUserForRemoteConnectionDialog_message="Digita il nome utente :";
			
			emptyUserForRemoteConnectionDialog_title="Nome Utente Assente";
			emptyUserForRemoteConnectionDialog_message="<html><center>Non è stato inserito alcun<br>nome utente<br>operazione annullata</center></html>";
			
			wrongUserForRemoteConnectionDialog_title="Nome Utente Errato";
			// The \" escapes only place double quotes inside the Java literal, so the user sees
			// the comma between quotes. The text tells the user that a comma is not allowed in the
			// user name, and the password message below states the same rule.
			wrongUserForRemoteConnectionDialog_message="<html><center>Il nome utente contiene<br>il carattere vietato \",\"<br>operazione annullata</center></html>";
			
			askPasswordForRemoteConnectionDialog_title="Settaggio Password";
			askPasswordForRemoteConnectionDialog_message="Digita la password :";
			
			emptyPasswordForRemoteConnectionDialog_title="Password Assente";
			emptyPasswordForRemoteConnectionDialog_message="<html><center>Non è stata inserita<br>alcuna password<br>operazione annullata</center></html>";
			
			wrongPasswordForRemoteConnectionDialog_title="Password Errata";
			wrongPasswordForRemoteConnectionDialog_message="<html><center>La password contiene<br>il carattere vietato \",\"<br>operazione annullata</center></html>";
			
			// Four outcome texts close the remote mount: success, already mounted, failure, and an
			// unknown result that asks the user to check the volume. Success and already mounted
			// share the title Operazione Completata, so only their messages tell them apart.
			resultForRemoteConnectionSuccessDialog_title="Operazione Completata";
			resultForRemoteConnectionSuccessDialog_message="<html><center>Il volume remoto è stato<br>montato con successo</center></html>";
			
			resultForRemoteConnectionAlreadyMDialog_title="Operazione Completata";
			resultForRemoteConnectionAlreadyMDialog_message="<html><center>Il volume remoto risulta<br>già montato sul sistema</center></html>";
			
			resultForRemoteConnectionFailDialog_title="Operazione Fallita";
			resultForRemoteConnectionFailDialog_message="<html><center>Non è stato possibile montare<br>il volume indicato, riprovare<br>assicurandosi che il volume da<br>montare sia settato correttamente<br>e controllando che tutti<br>i dati richiesti siano corretti</center></html>";
			
			resultForRemoteConnectionUnKnownDialog_title="Operazione Conclusa";
			resultForRemoteConnectionUnKnownDialog_message="<html><center>L'operazione di montaggio del<br>volume remoto si è conclusa,<br>controllare lo stato del volume</center></html>";
			
			// Ends with a colon and a space so that the address can follow directly on the same
			// label. Removing the trailing space would join the colon and the address.
			kinoServerIpJLabelText="KinoServer IP: ";

			// A complete text that carries its own Wifi ssid: prefix. It is not a fragment waiting
			// for a value.
			wifissid_notConnectedString="Wifi ssid: non connesso";

			// Three-line HTML label for the system update button. The reboot question that follows
			// is its confirmation, in the same shape as the other reboot questions.
			jButtonUpdgateUbuntuServerText="<html><center>Aggiorna il<br>Sistema Software<br>di KinoServer</center></html>";
			rebootNecessaryForSystemUpgdateMessage="<html><center>L'operazione di aggiornamento del<br>sistema richiede il riavvio (automatico)<br>del KinoServer, procedere?</center></html>";
			jButtonUpdatePlexMediaServerText="<html><center>Aggiorna<br>Plex Media Server</center></html>";
			
			noDownloadPlexUpdateDialog_title="Errore di Download";
			// Three failure texts cover the media-server update: a failed download, a missing
			// update file, and any other error. The last two share the same title wording.
			noDownloadPlexUpdateDialog_message="<html><center>Non e' stato possibile scaricare<br>il file di aggiornamento,<br>ricontrollare il link fornito<br>e riprovare</center></html>";
			
			nofilePlexUpdateDialog_title="Errore inaspettato";
			nofilePlexUpdateDialog_message="<html><center>Errore. Non e' stato<br>trovato il file di aggiornamento</center></html>";
			
			unexpectedErrorWhilePlexUpdateDialog_title="Errore Inaspettato";
			unexpectedErrorWhilePlexUpdateDialog_message="<html><center>Si e' verificato un errore<br>inaspettato durante<br>l'aggiornamento di Plex Media Server,<br>aggiornamento annullato</center></html>";
			
			updateMenuDialog_title="Aggiornamento software";
			
			// Two dialog titles, one naming audio ripping alone and one naming ripping in general.
			rippingAudioOnlyOptMenuDialog_title="Opzioni di Audio Ripping";
			rippingAudioVideoOptMenuDialog_title="Opzioni di Ripping";
			
			// Lowercase tab titles. ripping_videoProgressTabtitle, the fourth tab title, is
			// assigned at the very end of this branch.
			ripping_audioTabtitle="opzioni audio";
			ripping_videoTabtitle="opzioni video";
			ripping_videoFormatTabtitle="formato video";
			
			flacFormatText="Formato FLAC";
			mp3FormatText="Formato MP3";
			wavFormatText="Formato WAV";
			
			// Each format has a pair of texts: an activate text for when the option is off and an
			// active text for when it is on. The three formats use six strings in all.
			activateFlacOptionText="Attiva l'opzione di ripping FLAC";
			flacOptionActiveText="Opzione di ripping FLAC attiva";
			activateMp3OptionText="Attiva l'opzione di ripping MP3";
			mp3OptionActiveText="Opzione di ripping MP3 attiva";
			activateWavOptionText="Attiva l'opzione di ripping WAV";
			wavOptionActiveText="Opzione di ripping WAV attiva";
			
			// The progress prefix ends with a colon and no trailing space, so an appended name
			// needs its own leading space. The not-ripping text is a whole sentence used instead
			// of the prefix.
			videoRip_chooseLang_message="<html><center>Scegli quale lingua<br>dovrebbe avere la massima priorita' :</center></html>";
			videoRip_chooseFormat_message="<html><center>Scegli il formato<br>di ripping  da utilizzare :</center></html>";
			videoRip_chooseFormat_mkv="Solo Film";
			videoRip_chooseFormat_bdmv="Intero Disco";
			videoRippingProgressLabelStatusPrefix="Ripping corrente :";
			videoRippingProgressLabelStatusNotRipping="Nessun ripping corrente";
			
			// The installation set has a tooltip, a reboot question, and success and failure
			// pairs. The success message announces a restart and the failure message does not.
			downloadNdInstallMinimServerJButtonToolTipText="Scarica ed installa MinimServer";
			rebootNecessaryForMinimServerInstallationMessage="<html><center>L'installazione di MinimServer richiede<br>il riavvio (automatico) del KinoServer,<br>procedere?</center></html>";
			minimServerInstallationDoneDialog_success_title="Installazione Eseguita";
			minimServerInstallationDoneDialog_success_message="<html><center>L'installazione di MinimServer<br>sul KinoServer e' avvenuta con successo<br>riavvio del KinoServer in corso</center></html>";
			minimServerInstallationDoneDialog_fail_title="Installazione Fallita";
			minimServerInstallationDoneDialog_fail_message="<html><center>Si e' verificato un errore<br>e non e' stato possibile<br>installare MinimServer<br>sul KinoServer</center></html>";
			
			// The prefix repeats the opening of the four numbered texts, with its tags left open.
			// Text0 to Text3 show 0 to 3 dots, each padded with &nbsp; so that dots plus padding
			// always count three. The line therefore keeps its width while the texts cycle.
			lostConnectionWithKinoServerJLabelPrefixText="<html><center>E' stata persa la connessione con il server<br>tentativo di ricollegamento in corso";
			lostConnectionWithKinoServerJLabelText0="<html><center>E' stata persa la connessione con il server<br>tentativo di ricollegamento in corso&nbsp;&nbsp;&nbsp;</center></html>";
			lostConnectionWithKinoServerJLabelText1="<html><center>E' stata persa la connessione con il server<br>tentativo di ricollegamento in corso.&nbsp;&nbsp;</center></html>";
			lostConnectionWithKinoServerJLabelText2="<html><center>E' stata persa la connessione con il server<br>tentativo di ricollegamento in corso..&nbsp;</center></html>";
			lostConnectionWithKinoServerJLabelText3="<html><center>E' stata persa la connessione con il server<br>tentativo di ricollegamento in corso...</center></html>";
			
			// No-server and no-wifi texts report an empty search result. Both end by asking the
			// user to check the network or activate one, rather than offering a retry.
			noServerFoundDialog_title="Nessun KinoServer trovato";
			noServerFoundDialog_message="<html><center>Non e' stato possibile trovare alcun<br>KinoServer sulla rete, controllare lo<br>stato della rete e del/dei KinoServer</center></html>";
			
			noWifiFoundDialog_title="Nessuna rete trovata";
			noWifiFoundDialog_message="<html><center>Non e' stata rilevata alcuna rete wifi nelle vicinanze del KinoServer,<br>attivare una rete wifi e riprovare</center></html>";
			
			
			// Tells the user to disconnect the current wifi before connecting to a new one. That
			// disconnection is the action behind the ethernet button.
			disconnectWifiBeforeReconnectingItDialog_title="Wifi gia' attivo";
			disconnectWifiBeforeReconnectingItDialog_message="<html><center>Il server risulta gia' connesso<br>ad una rete wifi, per eseguire<br>la connessione ad una nuova<br>rete wifi disconnettere il server<br>dalla rete wifi attuale</center></html>";
			
			// Prompt texts for picking a network from a list and for entering an update link.
			// pasteString labels a paste action offered beside the link entry.
			chooseWifiSSIDViaDialog_title="Scegli ssid";
			chooseWifiSSIDViaDialog_message="Scegli la rete wifi alla quale collegarti";
			
			askPlexUpdateURLViaDialog_title="Aggiorna Plex Media Server";
			pasteString="Incolla";
			askPlexUpdateURLViaDialog_message="Inserisci il link per l'aggiornamento";
			
			// Separate texts for an empty link and for a link judged wrong. Both report the update
			// as cancelled.
			emptyPlexUpdateURLDialog_title="Link vuoto";
			emptyPlexUpdateURLDialog_message="<html><center>Il link dato e' vuoto,<br>aggiornamento annullato</center></html>";
			
			wrongPlexUpdateURLDialog_title="Link errato";
			wrongPlexUpdateURLDialog_message="<html><center>Il link dato risulta errato,<br>aggiornamento annullato</center></html>";

			// One progress title with two messages. The downloading text describes the first
			// phase, and the downloaded text announces that installation has started.
			updatingPlexAnimationDialog_title="Aggiornamento Plex Media Server";
			updatingPlexAnimationDialog_downloading_message="<html><center>Scaricamento del file di installazione in corso...</center></html>";
			updatingPlexAnimationDialog_downloaded_message="<html><center>Scaricamento del file di installazione avvenuto con successo, installazione in corso...</center></html>";
			
			// Success text for the system update, which also announces a restart of the server.
			updateSystemSoftwareDoneDialog_title="Aggiornamento Eseguito";
			updateSystemSoftwareDoneDialog_message="<html><center>L'aggiornamento del software presente<br>sul KinoServer e' avvenuto con successo<br>riavvio del KinoServer in corso</center></html>";
			
			updatePlexDoneDialog_title="Aggiornamento eseguito";
			updatePlexDoneDialog_message="<html><center>L'aggiornamento di<br>Plex Media Server<br>e' avvenuto con successo</center></html>";
			
			// Plain titles over one-line HTML messages for the waits during wifi authentication,
			// system update and installation.
			wifiAuthenticationAnimationDialog_title="Autenticazione alla rete wifi";
			wifiAuthenticationAnimationDialog_message="<html><center>Controllo di autenticazione<br>alla rete wifi in corso ...</center></html>";
	
			updatingSystemSoftwareDialog_title="Aggiornamento KinoServer";
			updatingSystemSoftwareDialog_message="<html><center>Aggiornamento del sistema KinoServer in corso ...</center></html>";

			installingMinimServerDialog_title="Installazione MinimServer";
			installingMinimServerDialog_message="<html><center>Installazione di MinimServer in corso ...</center></html>";
			
			// A sentence split around the number of remaining days. Part1 opens the HTML and ends
			// with a space; Part2 starts with <br> and closes it. With 5 days the joined text
			// reads Sono rimasti solamente 5, then giorni di validita' per il on the next line, so
			// the number ends the first line. The expired text is a whole sentence used instead of
			// the pair.
			remainingLiveMonitorDaysMessage_title="Avviso";
			remainingLiveMonitorDaysMessage_daysRemainingPart1="<html><center>Sono rimasti solamente ";
			remainingLiveMonitorDaysMessage_daysRemainingPart2="<br>giorni di validita' per il<br>servizio Live Monitor</center></html>";
			remainingLiveMonitorDaysMessage_expired="<html><center>Il servizio Live Monitor<br>ha terminato la sua validita'</center></html>";
			
			// Menu title and three button labels of the monitoring service: change personal data,
			// leave the service, and view recent data.
			liveMonitor_titleMenu="Live Monitor";
			liveMonitor_JButtonChangePersonalInfoText="<html><center>Cambia i tuoi<br>dati personali</center></html>";
			liveMonitor_JButtonTerminateServiceText="<html><center>Esci dal servizio</center></html>";
			liveMonitor_JButtonViewRecentDataText="<html><center>Visualizza i dati<br>recentemente raccolti</center></html>";
			
			// Covers new personal data equal to the old ones; the text reports that no operation
			// was done. The rest of the reconfiguration set follows the activation pattern:
			// confirmation, cancelled, success, connection error and generic error.
			liveMonitorReconfiguration_sameDataDialog_title="Dati non modificati";
			liveMonitorReconfiguration_sameDataDialog_message="<html><center>I dati personali inseriti risultano<br>uguali ai precedenti, nessun<br>operazione e' stata svolta</center></html>";
			
			rebootNecessaryForLiveMontiorReconfigurationMessage="<html><center>La modifica dei dati Live Monitor richiede<br>il riavvio (automatico) del KinoServer,<br>procedere?</center></html>";
			
			liveMonitorReconfiguration_canceledDialog_title="modifica annullata";
			liveMonitorReconfiguration_canceledDialog_message="<html><center>La modifica dei dati Live Monitor<br>e' stata annullata</center></html>";
			
			liveMonitorReconfiguration_dataSuccesfullyChangedDialog_title="Dati modificati";
			liveMonitorReconfiguration_dataSuccesfullyChangedDialog_message="<html><center>La modifica dei dati<br>personali e' avvenuta<br>con successo, riavvio del<br>KinoServer in corso</center></html>";
			
			// The connection error names the remote management server as the unreachable party,
			// which distinguishes it from the generic error text that follows.
			liveMonitorReconfiguration_connectionErrorDialog_title="Errore di connessione";
			liveMonitorReconfiguration_connectionErrorDialog_message="<html><center>Non e' stato possibile cambiare i dati<br>personali Live Monitor a causa di un errore<br>di connessione con il server remoto di<br>gestione KinoServer, operazione annullata</center></html>";
			
			liveMonitorReconfiguration_genericErrorDialog_title="Errore";
			liveMonitorReconfiguration_genericErrorDialog_message="<html><center>Si e' verificato un errore<br>durante la modifica dei dati</center></html>";
			
			rebootNecessaryForLiveMontiorActivationMessage="<html><center>L'iscrizione al servizio Live Monitor richiede<br>il riavvio (automatico) del KinoServer,<br>procedere?</center></html>";

			liveMonitorLMDataAnimationDialog_title="Caricamento dati Live Monitor";
			liveMonitorLMDataAnimationDialog_message="Raccolta dei dati Live Monitor in corso ...";

			// A conditions dialog with its own button labels. acceptString and cancelString
			// replace a generic yes and no, so the user answers with Accetto or a cancel phrase.
			// The video-ripping conditions below use the same four-part layout.
			liveMonitorActivationDialog_conditions_title="Condizioni Live Monitor";
			liveMonitorActivationDialog_conditions_message="<html><center>Attivando il servizio Live Monitor si acconsente<br>al trattamento dei dati personali. Tutti i dati<br>verranno gestiti direttamente dal personale<br>KinoServer ed utilizzati unicamente per il<br>servizio di monitoraggio.<br><br>Si accettano tali condizioni?<br></center></html>";
			liveMonitorActivationDialog_conditions_acceptString="Accetto";
			liveMonitorActivationDialog_conditions_cancelString="Annulla l'attivazione";
			
			videoRippingActivation_conditions_title="Attivazione Ripping Video";
			videoRippingActivation_conditions_message="<html><center>Accedendo al pannello richiesto il servizio di video<br>ripping verra' attivato, tale servizio deve essere<br>utilizzato solamente per uso personale su dvd/bluray<br>personalmente posseduti.<br><br>Attivando il servizio si dichiara che il suo utilizzo<br>avverra' solamente per uso personale, con dischi<br>personalmente posseduti e non per la copia<br>a terzi del materiale digitale derivante.<br><br>Si accettano tali condizioni?<br></center></html>";
			videoRippingActivation_conditions_acceptString="Accetto";
			videoRippingActivation_conditions_cancelString="Annulla";

			// Activation outcomes mirror the reconfiguration ones: cancelled, success with a
			// restart, connection error and generic error.
			liveMonitorActivation_canceledDialog_title="iscrizione annullata";
			liveMonitorActivation_canceledDialog_message="<html><center>L'iscrizione al servizio Live Monitor<br>statico e' stata annullata</center></html>";
			
			liveMonitorActivation_succesfullyActivatedDialog_title="Live Monitor attivato";
			liveMonitorActivation_succesfullyActivatedDialog_message="<html><center>L'attivazione del servizio<br>Live Monitor e' avvenuta<br>con successo, riavvio del<br>KinoServer in corso</center></html>";
			
			liveMonitorActivation_connectionErrorDialog_title="Errore di connessione";
			liveMonitorActivation_connectionErrorDialog_message="<html><center>Non e' stato possibile eseguiree<br>l'attivazione a Live Monitor a causa di un errore<br>di connessione con il server remoto di<br>gestione KinoServer, operazione annullata</center></html>";
			
			liveMonitorActivation_genericErrorDialog_title="Errore";
			liveMonitorActivation_genericErrorDialog_message="<html><center>Si e' verificato un errore<br>durante l'attivazione del<br>servizio</center></html>";
			
			// Labels of the personal data form. An asterisk marks the required name, surname and
			// email, and the requiredFields legend explains it; the phone number carries none.
			// dataInsert and dataUpdate are the headings for first entry and for a later change.
			askLiveMonitorDataViaDialog_name="Nome* : ";
			askLiveMonitorDataViaDialog_surname="Cognome* : ";
			askLiveMonitorDataViaDialog_phoneNumber="Numero di Telefono : ";
			askLiveMonitorDataViaDialog_email="Email* : ";
			askLiveMonitorDataViaDialog_requiredFields="* : campi obbligatori";
			askLiveMonitorDataViaDialog_dataInsert="Inserimento dati";
			askLiveMonitorDataViaDialog_dataUpdate="Aggiornamento dati";
			
			// Four validation pairs, one per form field. Each message names the rejected field.
			askLiveMonitorDataViaDialog_wrongName_title="nome errato";
			askLiveMonitorDataViaDialog_wrongName_message="<html><center>Il nome inserito non<br>e' valido!</center></html>";
			
			askLiveMonitorDataViaDialog_wrongSurname_title="cognome errato";
			askLiveMonitorDataViaDialog_wrongSurname_message="<html><center>Il cognome inserito non<br>e' valido!</center></html>";
			
			askLiveMonitorDataViaDialog_wrongPhoneNumber_title="telefono errato";
			askLiveMonitorDataViaDialog_wrongPhoneNumber_message="<html><center>Il numbero di telefono inserito<br>non e' valido!</center></html>";
			
			askLiveMonitorDataViaDialog_wrongEmail_title="email errata";
			askLiveMonitorDataViaDialog_wrongEmail_message="<html><center>L'indirizzo email inserito<br>non e' valido!</center></html>";
			
			// Activation code texts. One title for a wrong code serves two messages, one for an
			// invalid code and one for a code already used. Connection errors have their own title
			// and message.
			askLiveMonitorActivationCodeViaDialog_title="Codice di attivazione";
			askLiveMonitorActivationCodeViaDialog_message="Inserisci il codice di attivazione :";
			askLiveMonitorActivationCodeViaDialog_connectionErrorDialog_title="Errore di connessione";
			askLiveMonitorActivationCodeViaDialog_connectionErrorDialog_message="<html><center>Non e' stato possibile controllare la<br>validita' del codice a causa di un errore<br>di connessione con il server remoto di<br>gestione KinoServer, attivazione annullata</center></html>";
			askLiveMonitorActivationCodeViaDialog_wrongCodeErrorDialog_title="Codice non valido";
			askLiveMonitorActivationCodeViaDialog_validityErrorDialog_message="<html><center>Il codice fornito risulta non valido,<br>attivazione annullata</center></html>";
			askLiveMonitorActivationCodeViaDialog_alreadyUsedErrorDialog_message="<html><center>Il codice fornito risulta gia'<br>utilizzato, attivazione annullata</center></html>";
			
			// Labels of the recent-data window. sentReceivedString names the combined figure,
			// while sentString and receivedString label its two parts.
			showjFrameLMMData_title="LiveMonitor - Dati Recenti";
			showjFrameLMMData_temperaturesString="temperature";
			showjFrameLMMData_cpuUsageString="uso della cpu";
			showjFrameLMMData_ramUsageString="uso della ram";
			showjFrameLMMData_rwDisksString="letture/scritture";
			showjFrameLMMData_sentReceivedString="ricevuti/inviati";
			showjFrameLMMData_sentString="inviati";
			showjFrameLMMData_receivedString="ricevuti";
			
			// Chart texts: for each of the five measures, String1 reads as the chart heading and
			// String2 as the value label with its unit. timeString is a single time label shared
			// by all five. The tooFewData pair covers the case where there is not enough data to
			// draw.
			showLMChartsJDialog_tooFewDataDialog_title="Troppi pochi dati";
			showLMChartsJDialog_tooFewDataDialog_message="<html><center>Non sono presenti sufficienti<br>dati da rappresentare,<br>riprovare piu' tardi</center></html>";
			showLMChartsJDialog_temperaturesString1="Recenti temperature del KinoServer";
			showLMChartsJDialog_temperaturesString2="temperatura (in gradi)";
			showLMChartsJDialog_timeString="tempo";
			showLMChartsJDialog_cpuUsageString1="Recente uso della CPU del KinoServer";
			showLMChartsJDialog_cpuUsageString2="uso (in percentuale)";
			showLMChartsJDialog_ramUsageString1="Recente uso della memoria RAM del KinoServer";
			showLMChartsJDialog_ramUsageString2="uso (in percentuale)";
			showLMChartsJDialog_rwDisksString1="Recente lettura/scrittura dei dischi del KinoServer";
			// Disk and network values are given in KB/s in both branches, while cpu and ram use
			// percent and temperature uses degrees. A unit changed here must still match the
			// numbers shown beside it.
			showLMChartsJDialog_rwDisksString2="valore (in KB/s)";
			showLMChartsJDialog_sentReceivedString1="Dati ricevuti/inviati dalle interfacce di rete";
			showLMChartsJDialog_sentReceivedString2="valore (in KB/s)";
			
			rebootNecessaryForLiveMontiorQuitMessage="<html><center>La terminazione del servizio Live Monitor richiede<br>il riavvio (automatico) del KinoServer,<br>procedere?</center></html>";

			handleLiveMonitorQuit_cancelDialog_title="terminazione annullata";
			handleLiveMonitorQuit_cancelDialog_message="<html><center>La terminazione del servizio<br>e' stata annullata</center></html>";

			// The quit conditions warn that leaving the service voids the activation code
			// permanently. The accept and cancel labels are two-line HTML buttons.
			handleLiveMonitorQuit_conditionDialog_message="<html><center>Disattivando il servizio Live Monitor, i dati del<br>KinoServer non saranno piu' iniviati al personale<br>KinoServer ed analizzati. Senza tale monitoraggio<br>non sara' fornita alcuna informazione sul<br>come, quando e perche' vi sia il rischio di<br>fallimenti hardware.<br><br>Tale disattivazione annulla la validiata' del codice<br>di attivazione, il quale non potra' essere riutilizzato.<br><br>Si e' sicuri di voler procedere?<br></center></html>";
			handleLiveMonitorQuit_conditionDialog_title="Uscita dal servizio";
			handleLiveMonitorQuit_conditionDialog_accept="<html><center>Termina<br>il servizio</center></html>";
			handleLiveMonitorQuit_conditionDialog_cancel="<html><center>Annulla<br>l'operazione</center></html>";

			handleLiveMonitorQuit_succesfullQuitted_title="Servizio Terminato";
			handleLiveMonitorQuit_succesfullQuitted_message="<html><center>L'uscita dal servizio Live Monitor<br>e' avvenuta con successo, riavvio<br>del KinoServer in corso</center></html>";
			
			handleLiveMonitorQuit_connectionErrorDialog_title="Errore di connessione";
			handleLiveMonitorQuit_connectionErrorDialog_message="<html><center>Non e' stato possibile terminare il<br>servizio Live Monitor a causa di un errore<br>di connessione con il server remoto di<br>gestione KinoServer, operazione annullata</center></html>";
			
			handleLiveMonitorQuit_genericErrorDialog_title="Errore";
			handleLiveMonitorQuit_genericErrorDialog_message="<html><center>Si e' verificato un errore<br>durante la disattivazione<br>del servizio</center></html>";
			
			
			
			
			
			
			// Tooltips begin here. Most buttons have one text for a connected server and one for
			// no connection. The dynamic ip and ethernet buttons split the connected case further
			// by the server's current state.
			toolTip_JButtonMore="Vai alle impostazioni del KinoServer";
			toolTip_JButtonBack="Torna al pennallo dei servizi";
			toolTip_JButtonAbout="Visualizza informazioni questa applicazione";
			
			toolTip_JButtonPlex_serverConnected="Apri Plex usando il browser di sistema";
			toolTip_JButtonPlex_serverNotConnected="Impossibile aprire Plex per mancanza di connessione con un KinoServer";
			
			toolTip_JButtonOwnCloud_serverConnected="Apri ownCloud usando il browser di sistema";
			toolTip_JButtonOwnCloud_serverNotConnected="Impossibile aprire ownCloud per mancanza di connessione con un KinoServer";
			
			toolTip_JButtonWebmin_serverConnected="Apri Webmin usando il browser di sistema";
			toolTip_JButtonWebmin_serverNotConnected="Impossibile aprire Webmin per mancanza di connessione con un KinoServer";
			
			toolTip_JButtonTransmission_serverConnected="Apri Transmission usando il browser di sistema";
			toolTip_JButtonTransmission_serverNotConnected="Impossibile aprire Transmission per mancanza di connessione con un KinoServer";
			
			toolTip_JButtonMinimserver_serverConnected="Apri MinimServer usando il browser di sistema";
			toolTip_JButtonMinimserver_serverNotConnected="Impossibile aprire MinimServer per mancanza di connessione con un KinoServer";
			
			toolTip_JButtonSetStaticIp_serverConnected="Imposta un indirizzo ip statico per il KinoServer";
			toolTip_JButtonSetStaticIp_serverNotConnected="Impossibile impostare un indirizzo ip statico per un KinoServer non connesso";
			
			toolTip_JButtonConnectToWifi_serverConnected="Connetti il KinoServer ad una rete Wifi";
			toolTip_JButtonConnectToWifi_serverNotConnected="Impossibile connettere un KinoServer irraggiungibile ad una rete Wifi";
			
			// Three states for the dynamic ip button: already on DHCP, not yet on DHCP, and no
			// server. The first text reports the state instead of offering the action.
			toolTip_JButtonSetDynamicIp_serverConnected_isAlreadyDhcp="Il KinoServer utilizza gia' indirizzi ip DHCP";
			toolTip_JButtonSetDynamicIp_serverConnected_isNotAlreadyDhcp="Imposta l'utilizzo di indirizzi ip DHCP per il KinoServer";
			toolTip_JButtonSetDynamicIp_serverNotConnected="Impossibile impostare l'utilizzo di indirizzi ip DHCP per un KinoServer non connesso";
			
			// The same three-way split for the ethernet button. isAlreadyEth means no wifi is in
			// use, so the text says there is nothing to disconnect.
			toolTip_JButtonConnectToEth_serverConnected_isAlreadyEth="Il KinoServer non e' connesso ad alcuna rete wifi";
			toolTip_JButtonConnectToEth_serverConnected_isNotAlreadyEth="Disconnetti il KinoServer dalla rete wifi, tornando all'utilizzo dell'ethernet";
			toolTip_JButtonConnectToEth_serverNotConnected="Impossibile disconnettere un KinoServer irraggiungibile da una rete wifi";
			
			toolTip_JButtonSetServerBasicInfo_serverConnected="Imposta il nome del KinoServer oppure la password per esso";
			toolTip_JButtonSetServerBasicInfo_serverNotConnected="Impossibile impostare il nome/password di un KinoServer irraggiungibile";
			
			toolTip_JButtonStats_serverConnected="Visualizza informazioni real-time riguardo all' hardware del KinoServer";
			toolTip_JButtonStats_serverNotConnected="Impossibile visualizzare informazioni riguardo un KinoServer irraggiungibile";
			
			toolTip_JButtonUpgdate_serverConnected="Aggiorna il sistema software presente sul KinoServer";
			toolTip_JButtonUpgdate_serverNotConnected="Impossibile aggiornare il sistema software di un KinoServer irraggiungibile";
			
			toolTip_JButtonMonitoring_serverConnected="Avvia, annulla o modifica il servizio di monitoraggio KinoServer";
			toolTip_JButtonMonitoring_serverNotConnected="Impossibile gestire il monitoraggio di un KinoServer irraggiungibile";
			
			toolTip_JButtonRipOption_serverConnected="Cambia le impostazioni di ripping";
			toolTip_JButtonRipOption_serverNotConnected="Impossibile cambiare le impostazioni di ripping di un KinoServer irraggiungibile";
			
			toolTip_JButtonPower_serverConnected="Spegni o riavvia il KinoServer";
			toolTip_JButtonPower_serverNotConnected="Impossibile spegnere o riavviare un KinoServer non connesso";
			
			toolTip_JButtonRemConn_serverConnected="Imposta una connessione remota per il KinoServer";
			toolTip_JButtonRemConn_serverNotConnected="Impossibile impostare una connessione remota per un KinoServer non connesso";

			// Wait texts for collecting hardware data, followed by the prompt for the chosen
			// network's password.
			lookingForStatsAnimationDialog_title="Caricamento informazioni";
			lookingForStatsAnimationDialog_message="Raccolta delle informazioni in corso ...";
			
			askWifiPasswordViaDialog_title="Inserisci password";
			askWifiPasswordViaDialog_message="Digita la password per la rete wifi scelta";
			
			// Remote status pieces. currentStatus_Remoto ends with a colon and a space and
			// remotoMountStatus_connectedTo ends with a space, so each can be followed directly by
			// a status word or a remote path. remotoMountStatus_connected is the bare form with
			// nothing appended.
			currentStatus_Remoto="Stato Corrente : ";
			remotoMountStatus_unknown="sconosciuto";
			remotoMountStatus_notConnected="non connesso";
			remotoMountStatus_connectedTo="connesso a ";
			remotoMountStatus_connected="connesso";
			
			remoteMountingAnimationDialog_title="Montaggio Remoto";
			remoteMountingAnimationDialog_message="<html><center>Montaggio del volume remoto ...</center></html>";
			
			// Reports that the server's own software had to be updated for the manager to work,
			// followed by a restart.
			serverupdatedThenRebootedDialog_title="Server Aggiornato";
			serverupdatedThenRebootedDialog_message="<html><center>Per il corretto funzionamento del<br>programma manager è stato necessario<br>aggiornare il software presente sul server<br>riavvio del kinoserver in corso</center></html>";
			
			// New-version notice with two button labels: a two-line HTML label for the download
			// page and a plain Non adesso.
			newManagerAvailable_title="Nuova versione disponibile";
			newManagerAvailable_message="<html><center>Una nuova versione del programma<br>KinoServer Manager e' disponibile,<br>per le sue novita' o migliorie puoi<br>scaricarla dalla pagina di download<br>del sito homeserver-it.example</center></html>";
			newManagerAvailable_downloadButtonText="<html><center>Vai alla pagina<br>di download</center></html>";
			newManagerAvailable_notNowButtonText="Non adesso";

			// The site and documentation addresses are set per branch, and their values differ
			// between the two languages.
			urlKinoWebsite="http://homeserver-it.example";
			urlDocumentation="http://homeserver-it.example/category/risorse/documentazione/";
			
			basicSettingsMenuDialog_title="Settaggi di Nome e Password";
			setKinoUserPasswordJButtonText="<html><center>Setta la Password<br>del KinoServer</center></html>";
			setKinoHostnameJButtonText="<html><center>Setta il nome<br>del KinoServer</center></html>";
			
			// Shown when the server does not recognise a requested feature. The text explains that
			// the server's software may be older than the manager and checks for updates daily, so
			// waiting and retrying can help.
			ERROR_UNKNOW_REQUEST_message_text="<html><center>La funzionalita' richiesta non e' disponibile per il KinoServer<br>probabilmente il software del kinoserver non e' aggiornato<br>(dato che il kinoserver controlla giornalmente se vi sono aggiornamenti,<br>puoi aspettare del tempo e riprovare successivamente)</center></html>";
			ERROR_UNKNOW_REQUEST_message_title="Funzionalita' non disponibile";
			
			current="attuale";
			
			// The hostname flow mirrors the static ip flow: a prompt, a validity error, a reboot
			// question, cancelled, not set, set and a success text.
			setHostnameDialog_title="Settaggio Nome";
			setHostnameDialog_message="Nome da impostare";
			
			// States the accepted name rule of 3 to 15 letters or digits. The English text states
			// the same bounds, so if the accepted length changes both messages need the new
			// numbers.
			givenHostnameNotValid_message="<html><center>Il nome fornito non 'e corretto<br>(un nome corretto deve essere di lunghezza<br>compresa tra' 3 e 15 lettere e/o numeri)</center></html>";
			givenHostnameNotValid_title="Nome Non Corretto";
			
			rebootNecessaryForHostnameSetDialogMessage="<html><center>Il settaggio del nome richiede<br>il riavvio (automatico) del KinoServer,<br>procedere?</center></html>";
			setHostnameOperationCancelledDialogMessage="<html><center>L'operazione di settaggio del<br>nome e' stata annullata</center></html>";
			hostnameNotSetString="Nome Non Settato";
			hostnameSetString="Nome Settato";
			setHostnameOperationConcludedSuccesfullyDialogMessage="<html><center>Il settaggio del Nome del server e'<br>in fase di esecuzione,<br>riavvio del KinoServer in corso</center></html>";
			
			// Empty current-password error, separate from the empty new-password pair set earlier.
			oldPasswordEmptyErrorTitle="Password vuota";
			oldPasswordEmptyErrorMessage="<html><center>La password attuale e' vuota,<br>operazione annullata</center></html>";
			
			ubuntuServerDoesntExistDialog_title="Utente Insesistente";
			ubuntuServerDoesntExistDialog_message="<html><center>L'utente inserito non risulta presente nel sistema,<br>operazione annullata</center></html>";

			// The names of this pair differ by the word Done: userPasswordNoMatchDoneDialog_title
			// against userPasswordNoMatchDialog_message. A search on one prefix does not find the
			// other.
			userPasswordNoMatchDoneDialog_title="Password Errata";
			userPasswordNoMatchDialog_message="<html><center>La password attuale inserita non risulta corretta,<br>operazione annullata</center></html>";
			
			// Set last in this branch, away from the other tab titles. The position changes
			// nothing, since only the single assignment per branch matters.
			ripping_videoProgressTabtitle="Stato Video Ripping";
		}	
		else
		{
			// English branch, taken for ENG and for every code other than ITA. It assigns the same
			// set of fields as the Italian branch and keeps the same HTML skeletons, though
			// several labels break lines differently to fit English wording.
			barMenuFile="File";
			barMenuHelp="Help";
			
			menuItemRescanServer="Rescan For Servers";
			
			barMenuSubMenuLanguages="Select Language";
			Italian="Italian";
			English="English";
			
			menuItemExit="Exit";
			
			menuItemvisitKinoServerWebsite="Visit the KinoServer's Website";
			menuItemviewKinoServerVideoTutorials="Watch the KinoServer's Video Tutorials";
			menuItemAbout="About";
			
			rescanningForServers="Rescanning for KinoServers...";
			errorString="Error";
			errorMessageAlreadyScanning="<html><center>The program is already searching<br>for a KinoServer</center></html>";
			ServerNotFoundString="Server not found";
			
			confirmString="Confirm";
			
			// Unlike the plain Italian texts, the English power buttons are two-line HTML labels,
			// so their height differs between languages.
			shutdown_JButtonText="<html><center>Shutdown<br>the KinoServer</center></html>";
			areYouSureShutDownKinoServerMessage="<html><center>Are you sure you want to shutdown the KinoServer?</center></html>";
			
			reboot_JButtonText="<html><center>Reboot<br>the KinoServer</center></html>";
			areYouSureRebootKinoServerMessage="<html><center>Are you sure you want to reboot the KinoServer?</center></html>";
			
			goToPlexMediaServer_JButtonText="<html><center>Go to Plex <br>&nbsp;Media Server&nbsp;</center></html>";
			goToOwnCloud_JButtonText="<html><center>Go to<br>&nbsp;&nbsp;ownCloud&nbsp;&nbsp;</center></html>";
			goToWebMin_JButtonText="Go to Webmin";
			goToTransmission_JButtonText="<html><center>Go to<br>Transmission</center></html>";
			// The only label in either branch with a font tag. It sets its own size attribute and
			// keeps the phrase on one line, where the Italian label breaks after Riavvia.
			goToPowerMenu_JButtonText="<html><center><font size=\"2.7\">Shutdown or Reboot KinoServer</font></center></html>";
			goToMinimServer_JButtonText="<html><center>Go to<br>MinimServer</center></html>";
			goToMinimServer_JButtonText_Install="<html><center>Install<br>MinimServer</center></html>";
			// Pads the word with &nbsp; inside <html> but, unlike the Italian settings label, has
			// no <center> tag.
			goToMore_JButtonText="<html>&nbsp;&nbsp;Settings&nbsp;&nbsp;</html>";
			 
			connectToWifi_JButtonText="Connect to a Wifi Network";
			setStaticIp_JButtonText="Set a Static IP";
			// A two-line label here, while the Italian counterpart is a single plain line.
			setDynamicIp_JButtonText="<html><center>Set Dynamic<br>IPs use</center></html>";
			connectToEth_JButtonText="<html><center>Disconnect Server<br>from the Wifi Network</center></html>";
			setServerBasicInfo_JButtonText="<html><center>Server's Name and<br>Password Settings</center></html>";
			stats_JButtonText="Hardware Informations";
			upgdate_JButtonText="Update Software";
			monitoring_JButtonText="Live Monitor";
			ripOption_JButtonText="<html><center>Ripping<br>Options</center></html>";
			remConn_JButtonText="<html><center>Remote<br>Connection</center></html>";
			
			back_JButtonText="Back";
			
			setStaticIpDialog_title="Set a static ip";
			setStaticIpDialog_message="Input the static ip";
			
			suggestedString="suggested";
			inputStringisNotAnIpAddressMessage="<html><center>The inputted text does not<br>represent a valid ip address,<br>the operation's been canceled</center></html>";
			
			staticIpNotSetString="Statico ip not set";
			staticIpSetString="Statico ip set";
			dynamicIpSetString="Dynamic ip set";
			requiredRebootString="Required Reboot";
			
			// The English reboot questions share one shape, In order to, then the action, then the
			// automatic restart and do you want to proceed, so only the action differs.
			rebootNecessaryForStaticIpSetDialogMessage="<html><center>In order to set the static ip the<br>KinoServer has to (automatically) reboot,<br>do you want to proceed?</center></html>";
			rebootNecessaryForDynamicIpSetDialogMessage="<html><center>In order to set a dynamic ip the<br>KinoServer has to (automatically) reboot,<br>do you want to proceed?</center></html>";
			rebootNecessaryForEthConnectionDialogMessage="<html><center>In order to disconnect from a<br>wifi network the KinoServer's <br>(automatic) shutdown is necessary<br>(and remember to plug, if unpluged<br>the ethernet cable in the<br>server before the powering on),<br>do you want to proceed?</center></html>";
			staticIpSetOperationCancelledDialogMessage="<html><center>The Static Ip setting operation<br>has been canceled</center></html>";
			staticIpSetOperationConcludedSuccesfullyDialogMessage="<html><center>The Static Ip has been set,<br>the KinoServer is now rebooting</center></html>";
			dynamicIpSetOperationConcludedSuccesfullyDialogMessage="<html><center>Dynamic Ip (dhcp) mode set,<br>the KinoServer is now rebooting</center></html>";
			
			wifiNotWorkingDialog_title="Wifi not working";
			wifiNotWorkingDialog_message="<html><center>There seems to be some problem with<br>the wifi network card, connecting<br>to a wifi network is not possible</center></html>";
			
			// The same four password labels as the Italian branch, each ending with " :". They
			// start with a lowercase letter, except the user name label.
			askPasswordServerDialog_title="Setting Password";
			askPasswordServerDialog_UserName="KinoServer's username :";
			askPasswordServerDialog_Password="type the password to set :";
			askPasswordServerDialog_OldPassword="current password :";
			askPasswordServerDialog_PasswordAgain="retype the password :";
			
			emptyPasswordStringErrorMessage="<html><center>The password cannot be empty,<br>the operation has been canceled</center></html>";
			emptyPasswordStringErrorTitle="Empty Password";
			
			differentPasswordsStringErrorMessage="<html><center>The two given passwords are different,<br>the operation has been canceled</center></html>";
			differentPasswordsStringErrorTitle="Different Passwords";
			
			settingPasswordServerDoneDialog_title="Password's Setting Completed";
			// English halves of the password-sent sentence: Part1 ends with the user and a space,
			// and Part2 starts with a space. Part1 + "admin" + Part2 gives The request to set a
			// new password for, a line break, then the user admin has been sent, and a final line.
			settingPasswordServerDoneDialog_messagePart1="<html><center>The request to set a new password for<br>the user ";
			settingPasswordServerDoneDialog_messagePart2=" has been sent<br>succesfully to the server</center></html>";		
			
			askWhichKinoServerDialog_message="<html><center>More than one KinoServer has been found in the network,<br>choose which one you want to connect to</center></html>";
			askWhichKinoServerDialog_title="Choose KinoServer";
			
			searchingForWifiDialog_message="Searching for wifi networks ...";
			searchingForWifiDialog_title="Search for wifi networks";
			
			// English network outcomes keep the Italian split: the wifi success text announces a
			// reboot and the ethernet one a shutdown.
			successfulConnectionToWifiDialog_message="<html><center>The server's connection is set to the chosen<br>wifi network, the KinoServer is rebooting</center></html>";
			successfulConnectionToWifiDialog_title="Connecting to wifi network";
			
			wifiAuthenticationfailedDialog_message="<html><center>The authentication to the wifi network<br>has failed, please check again the<br>wifi's password and try again</center></html>";
			wifiAuthenticationfailedDialog_title="Authentication to wifi failed";
			
			failedConnectionToWifiDialog_message="<html><center>There has been an error while<br>trying to connect to the wifi network</center></html>";
			failedConnectionToWifiDialog_title="Connection Error";
			
			successfulConnectionToEthDialog_message="<html><center>The connections via ethernet<br>has been set, the Kinoserver<br>is shutting down</center></html>";
			successfulConnectionToEthDialog_title="Connecting to ethernet";
			
			searchingForKinoServersDialog_message="Searching for KinoServers ...";
			searchingForKinoServersDialog_title="Search for KinoServers";
			
			typeOfRemoteConnectionDialog_title="Type of Remote Connection";
			// The English question uses several <br> tags, with an empty line before the question
			// itself, as in the Italian text.
			typeOfRemoteConnectionDialog_message="<html><center>In order to activate a remote connection is required<br>to specify a user for such connection or if<br>possible connect as a guest user<br><br>Which type of remote connection do you want do establish?<br></center></html>";
			userRemoteConnectionString="<html><center>Connection with username</center></html>";
			guestRemoteConnectionString="Guest Connection";
			
			askRemoteConnectionPathDialog_title="Set the remote path";
			askRemoteConnectionPathDialog_message="Input the remote path for the KinoServer's remote connection :";
			
			emptyRemoteConnectionPathDialog_title="Missing remote path";
			emptyRemoteConnectionPathDialog_message="<html><center>No remote path has been given,<br>the operation has been canceled</center></html>";
			
			askUserForRemoteConnectionDialog_title="Remote Username";
			askUserForRemoteConnectionDialog_message="Input the username :";
			
			emptyUserForRemoteConnectionDialog_title="Missing Username";
			emptyUserForRemoteConnectionDialog_message="<html><center>No username has been given,<br>the operation has been canceled</center></html>";
			
			wrongUserForRemoteConnectionDialog_title="Wrong Username";
			wrongUserForRemoteConnectionDialog_message="<html><center>The given username contains<br>the forbidden character \",\"<br>the operation has been canceled</center></html>";
			
			askPasswordForRemoteConnectionDialog_title="Remote Password";
			askPasswordForRemoteConnectionDialog_message="Input the password :";
			
			emptyPasswordForRemoteConnectionDialog_title="Missing Password";
			emptyPasswordForRemoteConnectionDialog_message="<html><center>No password has been given,<br>the operation has been canceled</center></html>";
			
			wrongPasswordForRemoteConnectionDialog_title="Wrong Password";
			wrongPasswordForRemoteConnectionDialog_message="<html><center>The given password contains<br>the forbidden character \",\"<br>the operation has been canceled</center></html>";
			
			// English outcome titles follow the Italian pattern. Success and already mounted share
			// Remote Connection Completed; failure and unknown result have their own titles.
			resultForRemoteConnectionSuccessDialog_title="Remote Connection Completed";
			resultForRemoteConnectionSuccessDialog_message="<html><center>The remote volume has been<br>successfully mounted</center></html>";
			
			resultForRemoteConnectionAlreadyMDialog_title="Remote Connection Completed";
			resultForRemoteConnectionAlreadyMDialog_message="<html><center>The remote volume is<br>already mounted</center></html>";
			
			resultForRemoteConnectionFailDialog_title="Remote Connection Failed";
			resultForRemoteConnectionFailDialog_message="<html><center>The remote connection has failed<br>for the specified volume, please try again<br>making sure that the volume's correctly set and<br>checking that all the requested informations are correct</center></html>";
			
			resultForRemoteConnectionUnKnownDialog_title="Remote Connection Concluded";
			resultForRemoteConnectionUnKnownDialog_message="<html><center>Thye remote connection has concluded,<br>please check the volume's state</center></html>";
			
			// Keeps the trailing colon and space of the Italian label, so the address can be
			// appended directly.
			kinoServerIpJLabelText="KinoServer's IP: ";

			wifissid_notConnectedString="Wifi ssid: not connected";
			
			jButtonUpdgateUbuntuServerText="<html><center>Update the<br>KinoServer's Software</center></html>";
			rebootNecessaryForSystemUpgdateMessage="<html><center>In order to update the System's software<br>the KinoServer has to (automatically) reboot,<br>do you want to proceed?</center></html>";
			jButtonUpdatePlexMediaServerText="<html><center>Update<br>Plex Media Server</center></html>";
			
			noDownloadPlexUpdateDialog_title="Download Error";
			noDownloadPlexUpdateDialog_message="<html><center>The download of the update file failed,<br>please make sure that the<br>download link is correct and try again</center></html>";
			
			nofilePlexUpdateDialog_title="Unexpected Error";
			nofilePlexUpdateDialog_message="<html><center>Error. Could not find<br>the update file</center></html>";
			
			unexpectedErrorWhilePlexUpdateDialog_title="Unexpected Error";
			unexpectedErrorWhilePlexUpdateDialog_message="<html><center>There has been an unexpected error<br>while updating Plex Media Server,<br>the update has been canceled</center></html>";
			
			updateMenuDialog_title="Software Update";
			
			rippingAudioOnlyOptMenuDialog_title="Audio Ripping Options";
			rippingAudioVideoOptMenuDialog_title="Ripping Options";
			
			ripping_audioTabtitle="audio options";
			ripping_videoTabtitle="video options";
			ripping_videoFormatTabtitle="video output";
			
			flacFormatText="FLAC Format";
			mp3FormatText="MP3 Format";
			wavFormatText="WAV Format";
			
			activateFlacOptionText="Activate the FLAC ripping option";
			flacOptionActiveText="FLAC ripping option active";
			activateMp3OptionText="Activate the MP3 ripping option";
			mp3OptionActiveText="MP3 ripping option active";
			activateWavOptionText="Activate the WAV ripping option";
			wavOptionActiveText="WAV ripping option active";
			
			videoRip_chooseLang_message="<html><center>Choose which language<br>should have the maximum priority :</center></html>";
			videoRip_chooseFormat_message="<html><center>Choose the video ripping's<br> output type :</center></html>";
			videoRip_chooseFormat_mkv="Movie Only";
			videoRip_chooseFormat_bdmv="Whole Disk";
			// The English prefix also ends with a colon and no space, so the same spacing applies
			// to whatever follows it.
			videoRippingProgressLabelStatusPrefix="Currently ripping :";
			videoRippingProgressLabelStatusNotRipping="Currently not ripping";
			
			downloadNdInstallMinimServerJButtonToolTipText="Download and install MinimServer";
			rebootNecessaryForMinimServerInstallationMessage="<html><center>In order to install MinimServer<br>the KinoServer has to (automatically) reboot,<br>do you want to proceed?</center></html>";
			minimServerInstallationDoneDialog_success_title="Installation Completed";
			minimServerInstallationDoneDialog_success_message="<html><center>The MinimServer's installation has succesfully completed<br>the KinoServer is now rebooting</center></html>";
			minimServerInstallationDoneDialog_fail_title="Installation Failed";
			minimServerInstallationDoneDialog_fail_message="<html><center>There has been some error and the<br>MinimServer's installation has been canceled</center></html>";
			
			// Same prefix and 0 to 3 dot sequence as the Italian texts. Here every step carries
			// the same three &nbsp; after its dots.
			lostConnectionWithKinoServerJLabelPrefixText="<html><center>The connection with the server has been lost<br>trying to reconnect to it";
			lostConnectionWithKinoServerJLabelText0="<html><center>The connection with the server has been lost<br>trying to reconnect to it &nbsp;&nbsp;&nbsp;</center></html>";
			lostConnectionWithKinoServerJLabelText1="<html><center>The connection with the server has been lost<br>trying to reconnect to it . &nbsp;&nbsp;&nbsp;</center></html>";
			lostConnectionWithKinoServerJLabelText2="<html><center>The connection with the server has been lost<br>trying to reconnect to it .. &nbsp;&nbsp;&nbsp;</center></html>";
			lostConnectionWithKinoServerJLabelText3="<html><center>The connection with the server has been lost<br>trying to reconnect to it ... &nbsp;&nbsp;&nbsp;</center></html>";
			
			noServerFoundDialog_title="No KinoServer found";
			noServerFoundDialog_message="<html><center>No KinoServer has been found on<br>the network, please check the state<br>of your network and KinoServer/s</center></html>";
			
			noWifiFoundDialog_title="No Wifi Network found";
			noWifiFoundDialog_message="<html><center>No wifi network has been found near the KinoServer,<br>activate a wifi network and try again</center></html>";
			
			disconnectWifiBeforeReconnectingItDialog_title="Wifi already in use";
			disconnectWifiBeforeReconnectingItDialog_message="<html><center>The server is already connected with a wifi network,<br>in order to connect it to a different wifi network you have to<br>disconnect it from the current one first</center></html>";
			
			chooseWifiSSIDViaDialog_title="Choose ssid";
			chooseWifiSSIDViaDialog_message="Choose the wifi network to connect to";
			
			askPlexUpdateURLViaDialog_title="Update Plex Media Server";
			pasteString="Paste";
			askPlexUpdateURLViaDialog_message="Input the link for the update";
			
			emptyPlexUpdateURLDialog_title="Missing Link";
			emptyPlexUpdateURLDialog_message="<html><center>The given link is empty,<br>the update has been canceled</center></html>";
			
			wrongPlexUpdateURLDialog_title="Wrong Link";
			wrongPlexUpdateURLDialog_message="<html><center>The given link results incorrect,<br>the update has been canceled</center></html>";
			
			updatingPlexAnimationDialog_title="Plex Media Server Update";
			updatingPlexAnimationDialog_downloading_message="<html><center>Downloading the installation file ...</center></html>";
			updatingPlexAnimationDialog_downloaded_message="<html><center>The installation file has been successfully downloaded, installing now ...</center></html>";
			
			
			updateSystemSoftwareDoneDialog_title="Updated Software";
			updateSystemSoftwareDoneDialog_message="<html><center>The KinoServer's system software has<br>been updated succesfully<br>the server is now rebooting</center></html>";

			installingMinimServerDialog_title="MinimServer Installation";
			installingMinimServerDialog_message="<html><center>Installing MinimServer ...</center></html>";
			
			wifiAuthenticationAnimationDialog_title="Wifi Authentication";
			wifiAuthenticationAnimationDialog_message="<html><center>authenticating the wifi<br>connection's password...</center></html>";
			
			updatingSystemSoftwareDialog_title="KinoServer Update";
			updatingSystemSoftwareDialog_message="<html><center>Updating the KinoServer's system software ...</center></html>";

			updatePlexDoneDialog_title="Plex Media Server Updated";
			updatePlexDoneDialog_message="<html><center>Plex Media Server has<br>been updated succesfully</center></html>";
			
			remainingLiveMonitorDaysMessage_title="warning";
			// English split of the remaining-days sentence: Part1 ends with only and a space, and
			// Part2 starts with <br>. For 3 days the joined text reads You have only 3, then days
			// of validity for the on the next line, then the service name on the third.
			remainingLiveMonitorDaysMessage_daysRemainingPart1="<html><center>You have only ";
			remainingLiveMonitorDaysMessage_daysRemainingPart2="<br>days of validity for the<br>Live Monitor service</center></html>";
			remainingLiveMonitorDaysMessage_expired="<html><center>The Live Monitor service<br>is no longer valid</center></html>";
			
			liveMonitor_titleMenu="Live Monitor";
			// The first two buttons are single-line labels here, where the Italian labels break
			// after their first words; the third keeps a two-line break.
			liveMonitor_JButtonChangePersonalInfoText="<html><center>Change personal info</center></html>";
			liveMonitor_JButtonTerminateServiceText="<html><center>Terminate the service</center></html>";
			liveMonitor_JButtonViewRecentDataText="<html><center>View the<br>recently collected data</center></html>";
			
			liveMonitorReconfiguration_sameDataDialog_title="Info not modified";
			liveMonitorReconfiguration_sameDataDialog_message="<html><center>The given personal informations<br>are identical to the old ones,<br>no change has been applied</center></html>";
			
			rebootNecessaryForLiveMontiorReconfigurationMessage="<html><center>In order to change the Live Montior's data the<br>KinoServer has to (automatically) reboot,<br>do you want to proceed?</center></html>";
			
			liveMonitorReconfiguration_canceledDialog_title="Canceled change";
			liveMonitorReconfiguration_canceledDialog_message="<html><center>The change for the Live Monitor's data<br>has been canceled</center></html>";
			
			liveMonitorReconfiguration_dataSuccesfullyChangedDialog_title="Live Monitor Data changed";
			liveMonitorReconfiguration_dataSuccesfullyChangedDialog_message="<html><center>The Live Monitor's personal informations<br>have been changed successfully<br>the KinoServer is now rebooting</center></html>";
			
			liveMonitorReconfiguration_connectionErrorDialog_title="Connection Error";
			liveMonitorReconfiguration_connectionErrorDialog_message="<html><center>The Live Monitor's personal informations<br>could not be changed because of a connection error<br>with the remote KinoServer's main management server,<br>the operation's been canceled</center></html>";
			
			liveMonitorReconfiguration_genericErrorDialog_title="Error";
			liveMonitorReconfiguration_genericErrorDialog_message="<html><center>There has been an error while changing<br>the Live Monitor's personal informations</center></html>";
			
			rebootNecessaryForLiveMontiorActivationMessage="<html><center>In order to activate the Live Montior service the<br>KinoServer has to (automatically) reboot,<br>do you want to proceed?</center></html>";
			
			liveMonitorLMDataAnimationDialog_title="Collecting Live Monitor data";
			liveMonitorLMDataAnimationDialog_message="Collecting the Live Monitor's data ...";
			
			liveMonitorActivationDialog_conditions_title="Live Monitor Conditions";
			liveMonitorActivationDialog_conditions_message="<html><center>By activating the Live Monitor service you agree<br>at the treatment of personal data. All the data<br>will be handled directly and only by the KinoServer's<br>staff and used solely for the monitoring service.<br><br>Do you accept such conditions?<br></center></html>";
			liveMonitorActivationDialog_conditions_acceptString="I accept";
			liveMonitorActivationDialog_conditions_cancelString="Cancel the activation";
			
			videoRippingActivation_conditions_title="Video Ripping Activation";
			// The ripping conditions run to seven text lines separated by two blank ones, so any
			// addition enlarges the dialog noticeably.
			videoRippingActivation_conditions_message="<html><center>By accessing the requested panel the video ripping service<br>will be activated, such service must only be used<br>for private reasons and on personally owned dvds/blurays<br><br>By activating the service you declare that its utilization<br>will be limited to personal usage, with personally owned<br>disks and not for the copying of third parties' digital data.<br><br>Do you accept such conditions?<br></center></html>";
			videoRippingActivation_conditions_acceptString="I accept";
			videoRippingActivation_conditions_cancelString="Cancel";
			
			liveMonitorActivation_canceledDialog_title="Activation canceled";
			liveMonitorActivation_canceledDialog_message="<html><center>The activation of the Live Monitor<br>service has been canceled</center></html>";
			
			liveMonitorActivation_succesfullyActivatedDialog_title="Live Monitor active";
			liveMonitorActivation_succesfullyActivatedDialog_message="<html><center>The Live Monitor service has been successfully activated<br>the KinoServer is now rebooting</center></html>";
			
			liveMonitorActivation_connectionErrorDialog_title="Connection Error";
			liveMonitorActivation_connectionErrorDialog_message="<html><center>The Live Monitor service could not be<br>activated because of a connection error<br>with the remote KinoServer's main management server,<br>the operation's been canceled</center></html>";
			
			liveMonitorActivation_genericErrorDialog_title="Error";
			liveMonitorActivation_genericErrorDialog_message="<html><center>There has been an error while activating<br>the Live Monitor service</center></html>";
			
			// Same asterisk rule as the Italian form: name, surname and email are marked and the
			// phone number is not.
			askLiveMonitorDataViaDialog_name="Name* : ";
			askLiveMonitorDataViaDialog_surname="Surname* : ";
			askLiveMonitorDataViaDialog_phoneNumber="phone number : ";
			askLiveMonitorDataViaDialog_email="Email* : ";
			askLiveMonitorDataViaDialog_requiredFields="* : required fields";
			askLiveMonitorDataViaDialog_dataInsert="New Personal info";
			askLiveMonitorDataViaDialog_dataUpdate="Personal info update";
			
			askLiveMonitorDataViaDialog_wrongName_title="unacceptable name";
			askLiveMonitorDataViaDialog_wrongName_message="<html><center>The given name is not<br>valid</center></html>";
			
			askLiveMonitorDataViaDialog_wrongSurname_title="unacceptable surname";
			askLiveMonitorDataViaDialog_wrongSurname_message="<html><center>The given surname is not<br>valid</center></html>";
			
			askLiveMonitorDataViaDialog_wrongPhoneNumber_title="unacceptable phone number";
			askLiveMonitorDataViaDialog_wrongPhoneNumber_message="<html><center>The given phone number<br>is not valid</center></html>";
			
			askLiveMonitorDataViaDialog_wrongEmail_title="unacceptable email";
			askLiveMonitorDataViaDialog_wrongEmail_message="<html><center>The given email is not<br>valid</center></html>";
			
			askLiveMonitorActivationCodeViaDialog_title="Activation code";
			askLiveMonitorActivationCodeViaDialog_message="Input the activation code :";
			askLiveMonitorActivationCodeViaDialog_connectionErrorDialog_title="Connection Error";
			askLiveMonitorActivationCodeViaDialog_connectionErrorDialog_message="<html><center>The given code's validity could not be<br>checked because of a connection error<br>with the remote KinoServer's main management server,<br>the operation's been canceled</center></html>";
			// As in Italian, one wrong-code title serves both the invalid-code and the
			// already-used messages.
			askLiveMonitorActivationCodeViaDialog_wrongCodeErrorDialog_title="Invalid Code";
			askLiveMonitorActivationCodeViaDialog_validityErrorDialog_message="<html><center>The given code is not valid,<br>the activation has been canceled</center></html>";
			askLiveMonitorActivationCodeViaDialog_alreadyUsedErrorDialog_message="<html><center>The given code has already been used,<br>the activation has been canceled</center></html>";
			
			showjFrameLMMData_title="LiveMonitor - Recent Data";
			showjFrameLMMData_temperaturesString="temperatures";
			showjFrameLMMData_cpuUsageString="cpu's usage";
			showjFrameLMMData_ramUsageString="ram's usage";
			showjFrameLMMData_rwDisksString="readings/writings";
			showjFrameLMMData_sentReceivedString="received/sent";
			showjFrameLMMData_sentString="sent";
			showjFrameLMMData_receivedString="received";
			
			showLMChartsJDialog_tooFewDataDialog_title="Too few data";
			showLMChartsJDialog_tooFewDataDialog_message="<html><center>There isn't enough data to represent,<br>try again later</center></html>";
			
			showLMChartsJDialog_temperaturesString1="KinoServer's recent temperatures";
			// Names the scale as celsius, while the Italian label says only degrees.
			showLMChartsJDialog_temperaturesString2="temperature (in celsius)";
			showLMChartsJDialog_timeString="time";
			showLMChartsJDialog_cpuUsageString1="KinoServer's recent CPU usage";
			showLMChartsJDialog_cpuUsageString2="use (in percentage)";
			showLMChartsJDialog_ramUsageString1="KinoServer's recent RAM memory usage";
			showLMChartsJDialog_ramUsageString2="use (in percentage)";
			showLMChartsJDialog_rwDisksString1="Recent KinoServer's Disks readings/writings";
			showLMChartsJDialog_rwDisksString2="value (in KB/s)";
			// The network chart heading names both directions, matching the combined received and
			// sent label of the data window.
			showLMChartsJDialog_sentReceivedString1="received/sent data by/from the network interfaces";
			showLMChartsJDialog_sentReceivedString2="value (in KB/s)";
			
			rebootNecessaryForLiveMontiorQuitMessage="<html><center>In order to quit the Live Montior service the<br>KinoServer has to (automatically) reboot,<br>do you want to proceed?</center></html>";
			
			handleLiveMonitorQuit_cancelDialog_title="Live Monitor ending canceled";
			handleLiveMonitorQuit_cancelDialog_message="<html><center>The ending of the Live Monitor<br>service has been canceled</center></html>";
			
			handleLiveMonitorQuit_conditionDialog_message="<html><center>By ending the Live Monitor service, your KinoServer's data<br>will no longer be sent to the KinoServer staff.<br>Without such monitoring you won't be notified of when,<br>how and why there is the risk of an hardware failure.<br><br>This ending also invalidates the given activation code<br>which will not be reusable.<br><br>Are you sure you want to preceed?<br></center></html>";
			handleLiveMonitorQuit_conditionDialog_title="Live Monitor service ending";
			handleLiveMonitorQuit_conditionDialog_accept="<html><center>Terminate<br>the service</center></html>";
			handleLiveMonitorQuit_conditionDialog_cancel="<html><center>Cancel<br>this operation</center></html>";
			
			handleLiveMonitorQuit_succesfullQuitted_title="Live Monitor service ended";
			handleLiveMonitorQuit_succesfullQuitted_message="<html><center>The Live Monitor service has sucessfully been terminated,<br>the KinoServer is now rebooting</center></html>";
			
			handleLiveMonitorQuit_connectionErrorDialog_title="Connection Error";
			handleLiveMonitorQuit_connectionErrorDialog_message="<html><center>The Live Monitor service could not be<br>terminated because of a connection error<br>with the remote KinoServer's main management server,<br>the operation's been canceled</center></html>";
			
			handleLiveMonitorQuit_genericErrorDialog_title="Error";
			handleLiveMonitorQuit_genericErrorDialog_message="<html><center>There has been an error while terminating<br>the Live Monitor service</center></html>";
			
			
			
			
			
			// English tooltips keep the same connected and not-connected pairs, with the same
			// three-way splits for dynamic ip and ethernet.
			toolTip_JButtonMore="Go to the KinoServer settings";
			toolTip_JButtonBack="Go back to the services' panel";
			toolTip_JButtonAbout="View the info about this program";

			toolTip_JButtonPlex_serverConnected="Open Plex with your system's browser";
			toolTip_JButtonPlex_serverNotConnected="Impossible to open Plex when there is no connection with a KinoServer";
			
			toolTip_JButtonOwnCloud_serverConnected="Open ownCloud with your system's browser";
			toolTip_JButtonOwnCloud_serverNotConnected="Impossible to open ownCloud when there is no connection with a KinoServer";
			
			toolTip_JButtonWebmin_serverConnected="Open Webmin with your system's browser";
			toolTip_JButtonWebmin_serverNotConnected="Impossible to open Webmin when there is no connection with a KinoServer";
			
			toolTip_JButtonTransmission_serverConnected="Open Transmission with your system's browser";
			toolTip_JButtonTransmission_serverNotConnected="Impossible to open Transmission when there is no connection with a KinoServer";
			
			toolTip_JButtonMinimserver_serverConnected="Open MinimServer with your system's browser";
			toolTip_JButtonMinimserver_serverNotConnected="Impossible to open MinimServer when there is no connection with a KinoServer";
			
			toolTip_JButtonSetStaticIp_serverConnected="Set a static ip for the KinoServer";
			toolTip_JButtonSetStaticIp_serverNotConnected="Impossible to set a static ip for a KinoServer which is not connected";
			
			toolTip_JButtonConnectToWifi_serverConnected="Connect the KinoServer to a wifi network";
			toolTip_JButtonConnectToWifi_serverNotConnected="Impossible to connect to a wifi network an unreachable KinoServer";
			
			toolTip_JButtonSetDynamicIp_serverConnected_isAlreadyDhcp="The KinoServer already uses DHCP ip addresses";
			toolTip_JButtonSetDynamicIp_serverConnected_isNotAlreadyDhcp="Set the KinoServer to use DHCP ip addresses";
			toolTip_JButtonSetDynamicIp_serverNotConnected="Impossible to set the DHCP ip addresses use for a KinoServer which is not connected";
			
			toolTip_JButtonConnectToEth_serverConnected_isAlreadyEth="The KinoServer is not connected to a wifi network";
			toolTip_JButtonConnectToEth_serverConnected_isNotAlreadyEth="Disconnect the KinoServer from the wifi network, returning to the use of an ehternet connection";
			toolTip_JButtonConnectToEth_serverNotConnected="Impossible to disconnect from a wifi network an unreachable KinoServer";
			
			toolTip_JButtonSetServerBasicInfo_serverConnected="Set the KinoServer's name and password";
			toolTip_JButtonSetServerBasicInfo_serverNotConnected="Impossible to set the name/password of an unreachable KinoServer";
			
			toolTip_JButtonStats_serverConnected="View real-time data about the KinoServer's hardware";
			toolTip_JButtonStats_serverNotConnected="Impossible to view the hardware data of an unreachable KinoServer";
			
			toolTip_JButtonUpgdate_serverConnected="Update the KinoServer system's software";
			toolTip_JButtonUpgdate_serverNotConnected="Impossible to update the system's software of an unreachable KinoServer";
			
			toolTip_JButtonMonitoring_serverConnected="Start, cancel or modify the KinoServer's monitorning service";
			toolTip_JButtonMonitoring_serverNotConnected="Impossible to manage the monitoring service an unreachable KinoServer";
			
			toolTip_JButtonRipOption_serverConnected="Set the ripping options";
			toolTip_JButtonRipOption_serverNotConnected="Impossible to set the ripping options of an unreachable KinoServer";
			
			toolTip_JButtonPower_serverConnected="Shutdown or reboot the KinoServer";
			toolTip_JButtonPower_serverNotConnected="Impossible to shutdown or reboot a KinoServer which is not connected";
			
			toolTip_JButtonRemConn_serverConnected="Set a remote connection for the KinoServer";
			toolTip_JButtonRemConn_serverNotConnected="Impossible to set a remote connetion for a KinoServer which is not connected";
			
			lookingForStatsAnimationDialog_title="Collecting data";
			lookingForStatsAnimationDialog_message="Collecting the hardware data ...";
			
			askWifiPasswordViaDialog_title="Input password";
			askWifiPasswordViaDialog_message="Input the password for the chosen wifi network";
			
			// Same trailing spaces as the Italian status pieces, so a status word or a path can
			// follow directly.
			currentStatus_Remoto="Current Status : ";
			remotoMountStatus_unknown="unkown";
			remotoMountStatus_notConnected="not connected";
			remotoMountStatus_connectedTo="connected to ";
			remotoMountStatus_connected="connected";
			
			remoteMountingAnimationDialog_title="Remote Mounting";
			remoteMountingAnimationDialog_message="<html><center>Mounting the remote volume ...</center></html>";
			
			serverupdatedThenRebootedDialog_title="Server Updated";
			serverupdatedThenRebootedDialog_message="<html><center>For the manager program<br>to work properly it was necessary<br>to update the server's software.<br>The Kinoserver is now rebooting</center></html>";
			
			newManagerAvailable_title="New version available";
			// Same notice with two button labels: a two-line HTML label and a plain Not now.
			newManagerAvailable_message="<html><center>There's a new version of the<br>KinoServer Manager program,<br>for the new features or improvements<br>you can download it from<br>the homeserver-it.example website</center></html>";
			newManagerAvailable_downloadButtonText="<html><center>Go to the<br>download webpage</center></html>";
			newManagerAvailable_notNowButtonText="Not now";

			urlKinoWebsite="http://homeserver-net.example";
			urlDocumentation="http://homeserver-net.example/category/resources/documentation/";
			
			basicSettingsMenuDialog_title="Name and Password Settings";
			setKinoUserPasswordJButtonText="<html><center>Set the Kinoserver's<br>Password</center></html>";
			setKinoHostnameJButtonText="<html><center>Set the Kinoserver's<br>Name</center></html>";

			// The English text gives the same explanation as the Italian one: the server's
			// software may be older, it checks for updates daily, and waiting then retrying can
			// help.
			ERROR_UNKNOW_REQUEST_message_text="<html><center>The requested feature is not available in the kinoserver<br>probably its software is not updated<br>(since the kinoserver's checks for updates daily,<br> you can wait some time and try again later)</center></html>";
			ERROR_UNKNOW_REQUEST_message_title="Unavailable Feature";
			
			current="current";
			
			setHostnameDialog_title="Server's Name Setting";
			setHostnameDialog_message="Name to set";	

			// English statement of the name rule. Its bounds match the Italian text, and the two
			// must change together.
			givenHostnameNotValid_message="<html><center>The given Name is not correct<br>(a correct name must be composed of<br>3 to 15 letters and/or digits)</center></html>";
			givenHostnameNotValid_title="Wrong name";
			
			rebootNecessaryForHostnameSetDialogMessage="<html><center>In order to set the new name the<br>KinoServer has to (automatically) reboot,<br>do you want to proceed?</center></html>";
			setHostnameOperationCancelledDialogMessage="<html><center>The Name setting operation<br>has been canceled</center></html>";
			hostnameNotSetString="Server's Name Not Set";
			hostnameSetString="Server's Name Set";
			setHostnameOperationConcludedSuccesfullyDialogMessage="<html><center>The Server's name has been set,<br>the KinoServer is now rebooting</center></html>";
		
			oldPasswordEmptyErrorTitle="Empty Password";
			oldPasswordEmptyErrorMessage="<html><center>The current password is empty,<br>the operation has been canceled</center></html>";
			
			// User-not-found and wrong-password pairs close the password flow. Both texts report
			// the operation as cancelled.
			ubuntuServerDoesntExistDialog_title="User not found";
			ubuntuServerDoesntExistDialog_message="<html><center>The given user is not present in the system,<br>the operation has been canceled</center></html>";

			userPasswordNoMatchDoneDialog_title="Wrong Password";
			userPasswordNoMatchDialog_message="<html><center>The given (current) password is not correct,<br>the operation has been canceled</center></html>";
			
			// Last assignment of the English branch. As in the Italian branch, setting it here
			// rather than beside the other tab titles changes nothing.
			ripping_videoProgressTabtitle="Video Ripping Status";
		}
	}
}
