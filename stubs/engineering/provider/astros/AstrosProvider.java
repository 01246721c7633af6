package engineering.provider.astros;

import java.net.URL;

import sorcer.service.Context;
import sorcer.service.EvaluationException;
import sorcer.vfe.util.RegularGridTable;

/**
 * Stand-in for the ASTROS provider, an outside program that can't be had
 * here: its induced-drag table is the one read from its main input.
 */
public class AstrosProvider implements AstrosRemoteInterface {

	@Override
	public Context executeAstros(Context context) throws EvaluationException {
		context.put("out/value/INDUCED_DRAG_POLAR/TABLE", new RegularGridTable(
				(URL) context.get("in/value/ASTROS/MAIN/INPUT"), ",", true));
		return context;
	}
}
