package engineering.provider.flops;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import sorcer.service.Context;
import sorcer.vfe.util.RegularGridTable;

/**
 * Stand-in for the FLOPS provider, an outside program that can't be had
 * here: it reads the first line of the FLOPS input and counts the drag
 * tables that its context holds.
 */
public class FlopsProvider implements FlopsRemoteInterface {

	@Override
	public Context executeFlops(Context context) throws IOException {
		URL input = (URL) context.get("in/value/FLOPS/INPUT");
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				input.openStream()))) {
			long tables = context.values().stream()
					.filter(v -> v instanceof RegularGridTable).count();
			context.put("out/value/FLOPS/OUTPUT", "FLOPS run of '"
					+ in.readLine() + "' with " + tables + " drag tables");
		}
		return context;
	}
}
