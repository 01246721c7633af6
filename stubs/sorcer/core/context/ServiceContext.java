package sorcer.core.context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import sorcer.service.Context;

/**
 * Stand-in for the SORCER framework's service context: a named context
 * holding values by path, with the data type of each value put in, and the
 * paths mapped to other contexts once its task has run.
 */
public class ServiceContext<T> extends TreeMap<String, Object> implements
		Context {

	private String name;

	private T subject;

	Map<String, String> dataTypes = new TreeMap<String, String>();

	private List<Object[]> maps = new ArrayList<Object[]>();

	public ServiceContext(String name, T subject) {
		this.name = name;
		this.subject = subject;
	}

	@Override
	public void map(String fromPath, String toPath, Context toContext) {
		maps.add(new Object[] { fromPath, toPath, toContext });
	}

	@Override
	public void mapOut() {
		for (Object[] map : maps)
			((Context) map[2]).put((String) map[1], get(map[0]));
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name + " (" + subject + ")");
		for (Map.Entry<String, Object> entry : entrySet())
			text.append("\n  " + entry.getKey() + " = "
					+ (entry.getValue() instanceof Object[] ? Arrays
							.toString((Object[]) entry.getValue()) : entry
							.getValue()) + " "
					+ dataTypes.getOrDefault(entry.getKey(), ""));
		return text.toString();
	}
}
