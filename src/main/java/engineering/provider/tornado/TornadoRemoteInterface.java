/*
 * One remote method maps a context to a context, throwing checked I/O or evaluation errors.
 */
package engineering.provider.tornado;

import java.io.IOException;

import sorcer.service.Context;
import sorcer.service.EvaluationException;

public interface TornadoRemoteInterface {

	public Context doTornadoService(Context context) throws IOException,
			EvaluationException;
}
