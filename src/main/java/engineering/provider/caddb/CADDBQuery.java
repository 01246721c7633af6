/*
 * Accumulates query text. The constructor fixes the relation, a copy of the projection and a
 * label; recond and resetc append condition strings in call order; toString renders them all.
 * Callers add the first condition with recond and each later one with resetc, whose conjunction
 * word is printed before its condition.
 */
package engineering.provider.caddb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A query on the ASTROS CAD database: the attributes projected from a
 * relation, under a first condition and further conditions joined to it.
 */
public class CADDBQuery implements Serializable {

	private String relation;

	private List<String> projection;

	private String name;

	private List<String> conditions = new ArrayList<String>();

	public CADDBQuery(String relation, List<String> projection, String name) {
		this.relation = relation;
		// Copied, so later changes to the caller's list do not reach the query.
		this.projection = new ArrayList<String>(projection);
		this.name = name;
	}

	public void recond(String attribute, String operator, String value,
			String type) {
		conditions.add(condition(attribute, operator, value, type));
	}

	public void resetc(String conjunction, String attribute, String operator,
			Object value, String type) {
		conditions.add(conjunction + " "
				+ condition(attribute, operator, value, type));
	}

	private static String condition(String attribute, String operator,
			Object value, String type) {
		// An Object[] prints its elements and null prints as "null": attribute a, operator " in ",
		// value {1, 2} and type "int " give "a in [1, 2] (int)".
		String text = value instanceof Object[] ? Arrays
				.toString((Object[]) value) : String.valueOf(value);
		return attribute + " " + operator.trim() + " " + text + " ("
				+ type.trim() + ")";
	}

	@Override
	public String toString() {
		// Example: name q, projection [x], relation R and conditions "a = 1 (int)" then "and b > 2
		// (real)" give "q: select [x] from R where a = 1 (int) and b > 2 (real)".
		return name + ": select " + projection + " from " + relation
				+ " where " + String.join(" ", conditions);
	}
}
