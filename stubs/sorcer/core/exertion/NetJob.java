/*
 * Runs each exertion in turn in this process and ignores flow and access, unlike SORCER, which
 * dispatches through a remote jobber.
 */
package sorcer.core.exertion;

import java.util.ArrayList;
import java.util.List;

import sorcer.core.context.ControlContext;
import sorcer.service.Exertion;

/** Stand-in for the SORCER framework's net job: exerts its exertions in the order they were added. */
public class NetJob implements Exertion {

	private String name;

	private List<Exertion> exertions = new ArrayList<Exertion>();

	private ControlContext controlContext = new ControlContext();

	public NetJob(String name) {
		this.name = name;
	}

	public void addExertion(Exertion exertion) {
		exertions.add(exertion);
	}

	public ControlContext getControlContext() {
		return controlContext;
	}

	@Override
	public Exertion exert(Object transaction) throws Exception {
		for (int i = 0; i < exertions.size(); i++)
			exertions.set(i, exertions.get(i).exert(transaction));
		return this;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name + " [" + controlContext
				+ "]");
		for (Exertion exertion : exertions)
			text.append("\n " + exertion);
		return text.toString();
	}
}
