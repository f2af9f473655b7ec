// Tells the user when the connected KinoServer runs a newer program than this manager
public class UpdateThread extends Thread
{
	// Fields
	private final String kinoServerManagerVersion;
	private final KinoClientJFrame kinoClientJFrame;

	// Constructor
	public UpdateThread(String kinoServerManagerVersion, KinoClientJFrame kinoClientJFrame)
	{
		this.kinoServerManagerVersion = kinoServerManagerVersion;
		this.kinoClientJFrame = kinoClientJFrame;
	}

	// A correct version has three groups of two digits: "NN.NN.NN"
	public static boolean isCorrectVersionString(String version)
	{
		return version != null && version.matches("\\d{2}\\.\\d{2}\\.\\d{2}");
	} // isCorrectVersionString(...)

	public void run()
	{
		// The device answers "kinoserver NN.NN.NN"
		String serverVersionString = KinoClientBusinessLogics.getInstance(kinoClientJFrame).getServerProgramVersion();
		try
		{
			String serverVersion = serverVersionString.split(" ")[1];
			String ownVersion = kinoServerManagerVersion.split(" ")[1];
			// Same fixed form on both sides, so the text order is the version order
			if (isCorrectVersionString(serverVersion) && isCorrectVersionString(ownVersion) && serverVersion.compareTo(ownVersion) > 0)
				kinoClientJFrame.showNewVersionAvailable();
		}
		catch (Exception e) {;;;} // Unreadable version: nothing to tell
	} // run
} // UpdateThread
