package sorcer.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Stand-in for the SORCER framework's file and environment utilities. */
public class GenericUtil {

	public static String getEnvVar(String name) {
		return System.getenv(name);
	}

	public static String getFileContents(File file) throws IOException {
		return Files.readString(file.toPath());
	}

	public static void setFileContents(File file, String contents)
			throws IOException {
		Files.writeString(file.toPath(), contents);
	}
}
