package sorcer.core.context;

import sorcer.service.Strategy;

/** Stand-in for the SORCER framework's control context of a job: how it is accessed and flows. */
public class ControlContext {

	private Strategy.Access accessType;

	private Strategy.Flow flowType;

	public void setAccessType(Strategy.Access accessType) {
		this.accessType = accessType;
	}

	public void setFlowType(Strategy.Flow flowType) {
		this.flowType = flowType;
	}

	@Override
	public String toString() {
		return accessType + " " + flowType;
	}
}
