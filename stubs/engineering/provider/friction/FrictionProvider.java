package engineering.provider.friction;

import java.net.URL;

import sorcer.service.Context;
import sorcer.service.EvaluationException;
import sorcer.vfe.util.RegularGridTable;

/**
 * Stand-in for the friction provider, an outside program that can't be had
 * here: its zero-lift drag table is the one read from its case input.
 */
public class FrictionProvider implements FrictionRemoteInterface {

	@Override
	public Context executeFriction(Context context) throws EvaluationException {
		context.put("out/value/FRICTION/OUTPUT/OUTTABLE", new RegularGridTable(
				(URL) context.get("in/value/CASE/INPUT"), ",", true));
		return context;
	}
}
