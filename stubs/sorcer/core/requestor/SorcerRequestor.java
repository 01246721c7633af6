package sorcer.core.requestor;

import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the SORCER framework's requestor launcher: main creates the
 * requestor named by args[0] and runs it with all the arguments. The
 * requestor's settings are read from the file named after its class, beside
 * it on the class path.
 */
public abstract class SorcerRequestor {

	private Properties settings = new Properties();

	public static void main(String... args) throws Exception {
		SorcerRequestor requestor = (SorcerRequestor) Class.forName(args[0])
				.getDeclaredConstructor().newInstance();
		try (InputStream in = requestor.getClass().getResourceAsStream(
				requestor.getClass().getSimpleName() + ".properties")) {
			requestor.settings.load(in);
		}
		requestor.run(args);
	}

	protected abstract void run(String... args) throws Exception;

	public String getProperty(String key) {
		return settings.getProperty(key);
	}

	public String getProperty(String key, String defaultValue) {
		return settings.getProperty(key, defaultValue);
	}

	/** The data server's base URL, from the setting requestor.webster.url. */
	public String getWebsterUrl() {
		return getProperty("requestor.webster.url");
	}
}
