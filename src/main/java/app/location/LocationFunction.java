// Written from its callers: MainScreen combines profiles with vertical prefs (kind 16)
package app.location;

public final class LocationFunction implements Vh.c_2 {
    public final int kind;

    public LocationFunction(int kind) {
        this.kind = kind;
    }

    /** The two latest values, as a pair. */
    @Override
    public Object apply(Object first, Object second) {
        return new Object[] {first, second};
    }
}
