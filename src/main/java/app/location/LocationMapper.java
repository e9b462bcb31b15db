// Written from its callers: MainScreen maps route layers (kind 7)
package app.location;

public final class LocationMapper implements Vh.i_2 {
    public final int kind;

    public LocationMapper(int kind) {
        this.kind = kind;
    }

    /** Passes the value on as it is. */
    @Override
    public Object apply(Object value) {
        return value;
    }
}
