package sorcer.core.context.node;

import java.io.Serializable;

/** Stand-in for the SORCER framework's context node: named data in a context. */
public class ContextNode implements Serializable {

	private String name;

	private Object data;

	public ContextNode(String name, Object data) {
		this.name = name;
		this.data = data;
	}

	@Override
	public String toString() {
		return name + ": " + data;
	}
}
