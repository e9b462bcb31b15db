/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package app.camera;

public interface Tagged {
}
