// Written from its callers: MainScreen filters vehicle and point layer updates (kinds 6, 7)
package app.location;

public final class LocationPredicate implements Vh.j_2 {
    public final int kind;

    public LocationPredicate(int kind) {
        this.kind = kind;
    }

    /** Keeps a value that is there (not null, not FALSE). */
    @Override
    public boolean test(Object value) {
        return value != null && !Boolean.FALSE.equals(value);
    }
}
