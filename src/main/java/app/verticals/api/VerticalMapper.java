// Written from its callers: MainScreen maps promo feature updates (kind 14)
package app.verticals.api;

public final class VerticalMapper implements Vh.i_2 {
    public final int kind;

    public VerticalMapper(int kind) {
        this.kind = kind;
    }

    /** Passes the value on as it is. */
    @Override
    public Object apply(Object value) {
        return value;
    }
}
