/*
 * An empty abstract class that declares no fields, methods or supertypes beyond Object.
 */
package app.lorvovel;

public abstract class KindSwitchMap {
}
