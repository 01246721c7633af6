/*
 * Remote contract of one call that turns a request context into a result context.
 */
package engineering.provider.friction;

import java.io.IOException;

import sorcer.service.Context;
import sorcer.service.EvaluationException;

public interface FrictionRemoteInterface {

	public Context executeFriction(Context context) throws IOException,
			EvaluationException;
}
