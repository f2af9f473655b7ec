import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// The update mechanism for the saved hashkeys (the Live Monitors with a subscription): loads them,
// one a line, from hashkeys.txt at start and again every minute
public class hashKeysUpdateThread extends Thread
{
	// Fields
	private static final Path HASHKEYS_FILE = Paths.get("hashkeys.txt");
	private static final long UPDATE_PERIOD_MILLIS = 60000;
	static volatile Set<String> savedHashKeys = Collections.emptySet();
	
	// Methods
	public void run()
	{
		while (true)
		{
			Set<String> keys = new HashSet<String>();
			try
			{
				for (String line : Files.readAllLines(HASHKEYS_FILE))
					if (!line.trim().isEmpty()) keys.add(line.trim());
			}
			catch (Exception e) {;;;} // No file: no saved key
			savedHashKeys = keys;
			
			try { Thread.sleep(UPDATE_PERIOD_MILLIS); }
			catch (InterruptedException e) { return; }
		}
	} // run
	
} // hashKeysUpdateThread
