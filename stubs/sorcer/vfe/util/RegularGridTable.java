package sorcer.vfe.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import sorcer.service.EvaluationException;

/**
 * Stand-in for the SORCER framework's regular grid table: rows of numbers,
 * the leading columns the grid's axes i, j, k and the last the value, named
 * by the header line when there is one.
 */
public class RegularGridTable implements Serializable {

	private String[] colNames;

	private List<TreeSet<Double>> axes = new ArrayList<TreeSet<Double>>();

	private int rows;

	public RegularGridTable(URL url, String separator, boolean header)
			throws EvaluationException {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				url.openStream()))) {
			String line;
			while ((line = in.readLine()) != null) {
				if (line.isBlank())
					continue;
				String[] cells = line.trim().split(separator);
				if (header && colNames == null) {
					colNames = cells;
					continue;
				}
				for (int i = 0; i < cells.length - 1; i++) {
					if (axes.size() == i)
						axes.add(new TreeSet<Double>());
					axes.get(i).add(Double.valueOf(cells[i]));
				}
				rows++;
			}
		} catch (IOException | RuntimeException e) {
			throw new EvaluationException("Cannot read table " + url, e);
		}
	}

	public String getIcolName() {
		return colNames[0];
	}

	public String getJcolName() {
		return colNames[1];
	}

	public String getKcolName() {
		return colNames[2];
	}

	public int getILen() {
		return axes.get(0).size();
	}

	public int getJLen() {
		return axes.get(1).size();
	}

	public int getKLen() {
		return axes.get(2).size();
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("RegularGridTable");
		for (int i = 0; i < axes.size(); i++)
			text.append(" " + (colNames == null ? "axis" + i : colNames[i])
					+ "[" + axes.get(i).size() + "]");
		return text + ", " + rows + " rows";
	}
}
