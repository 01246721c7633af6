package sorcer.service;

import java.util.Map;

/** Stand-in for the SORCER framework's service context: values by path. */
public interface Context extends Map<String, Object> {

	public void map(String fromPath, String toPath, Context toContext)
			throws ContextException;

	/** Puts into each context mapped to this one the value at its path. */
	public void mapOut();
}
