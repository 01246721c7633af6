/*
 * Remote contract of one call: a context goes in, and a result context comes back or an I/O or
 * evaluation error is thrown.
 */
package engineering.provider.astros;

import java.io.IOException;

import sorcer.service.Context;
import sorcer.service.EvaluationException;

public interface AstrosRemoteInterface {

	public Context executeAstros(Context context) throws IOException,
			EvaluationException;
}
