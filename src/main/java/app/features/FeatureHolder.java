// Written from its callers: MainScreen wraps the vertical API holder (kind 5) and the vertical state (kind 2) in it
package app.features;

public final class FeatureHolder {
    /** The held value. */
    public final Object value;
    public final int kind;

    public FeatureHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
