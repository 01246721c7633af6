/*
 * Empty interface: implementing it brings in no constants or methods.
 */
package engineering.core;

public interface EngineeringConstants {
}
