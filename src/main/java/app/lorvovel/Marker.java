/*
 * An empty interface that declares no methods or constants and extends nothing.
 */
package app.lorvovel;

public interface Marker {
}
