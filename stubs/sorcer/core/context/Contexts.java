package sorcer.core.context;

import sorcer.service.Context;
import sorcer.service.ContextException;

/** Stand-in for the SORCER framework's context utilities. */
public class Contexts {

	/** Puts the value at the path as an input of the given data type. */
	public static Object putInValue(Context context, String path,
			Object value, String dataType) throws ContextException {
		((ServiceContext<?>) context).dataTypes.put(path, "in " + dataType);
		return context.put(path, value);
	}
}
