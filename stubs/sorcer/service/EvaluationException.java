package sorcer.service;

/** Stand-in for the SORCER framework's checked EvaluationException. */
public class EvaluationException extends Exception {

	public EvaluationException(String message, Throwable cause) {
		super(message, cause);
	}
}
