package sorcer.service;

/** Stand-in for the SORCER framework's checked ContextException. */
public class ContextException extends Exception {
}
