/*
 * Declares one remote call from context to context, failing with checked I/O or evaluation
 * exceptions.
 */
package engineering.provider.mstcgeom;

import java.io.IOException;

import sorcer.service.Context;
import sorcer.service.EvaluationException;

public interface MstcGeomRemoteInterface {

	public Context doMstcGeomService(Context context) throws IOException,
			EvaluationException;
}
