package sorcer.service;

/** Stand-in for the SORCER framework's exertion strategies. */
public interface Strategy {

	public enum Access {
		PUSH
	}

	public enum Flow {
		SEQ
	}
}
