// Written from its callers: MainScreen combines profiles with vertical prefs (kind 16) and filters layer updates (kinds 7, 8)
package app.location;

public final class LocationFunction implements Vh.c_2, Vh.j_2 {
    public final int kind;

    public LocationFunction(int kind) {
        this.kind = kind;
    }

    /** The two latest values, as a pair. */
    @Override
    public Object apply(Object first, Object second) {
        return new Object[] {first, second};
    }
    /** Keeps a value that is there (not null, not FALSE). */
    @Override
    public boolean test(Object value) {
        return value != null && !Boolean.FALSE.equals(value);
    }
}
