package sorcer.util;

import java.util.logging.Logger;

/** Stand-in for the SORCER framework's loggers. */
public class Log {

	public static Logger getTestLog() {
		return Logger.getLogger("sorcer.test");
	}
}
