package sorcer.core;

/** Stand-in for the SORCER framework's constants: the requestor uses none of them. */
public interface SorcerConstants {
}
