// Written from its callers: MainScreen maps promo feature updates (kind 14)
package app.verticals.api;

public final class VerticalMapper implements Vh.i_2 {
    public final int kind;

    public VerticalMapper(int kind) {
        this.kind = kind;
    }

    /** Whether any promo feature is on (the list is not empty), as the main screen offers top-up by it. */
    @Override
    public Object apply(Object value) {
        return !((java.util.Collection) value).isEmpty();
    }
}
