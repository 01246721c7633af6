/*
 * Declares no members, so implementing it adds no constants or behavior.
 */
package engineering.core;

public interface EngineeringDataFormats {
}
