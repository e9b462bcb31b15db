/*
 * Declares an empty marker type; implementing it adds no methods or behaviour.
 */
package app.ui5;

public interface ChipMarker {
}
