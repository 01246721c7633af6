package sorcer.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/** Stand-in for the SORCER framework's environment: its properties are read from Sorcer.properties beside it. */
public class Sorcer {

	private static Properties environment = new Properties();

	static {
		try (InputStream in = Sorcer.class
				.getResourceAsStream("Sorcer.properties")) {
			environment.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static String getProperty(String key) {
		return environment.getProperty(key);
	}
}
