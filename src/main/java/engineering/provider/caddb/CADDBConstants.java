/*
 * Holds one nested enum whose sole label, inches, names a length unit.
 */
package engineering.provider.caddb;

public interface CADDBConstants {

	public enum LengthUnitsLabel {
		inches
	}
}
