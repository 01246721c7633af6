/*
 * Single remote call: context in, context out; may throw I/O or evaluation errors.
 */
package engineering.provider.flops;

import java.io.IOException;

import sorcer.service.Context;
import sorcer.service.EvaluationException;

public interface FlopsRemoteInterface {

	public Context executeFlops(Context context) throws IOException,
			EvaluationException;
}
