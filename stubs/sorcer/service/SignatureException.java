package sorcer.service;

/** Stand-in for the SORCER framework's checked SignatureException. */
public class SignatureException extends Exception {

	public SignatureException(String message, Throwable cause) {
		super(message, cause);
	}
}
