// Written from its callers: MainScreen's price request (kind 19, with the payment context) and vertical opening (kind 20, with the vertical) callbacks
package app.helpers;

public final class BoundCallback implements Vh.f_2 {
    public final int kind;
    public final Object screen;
    public final Object argument;
    /** The last value taken (null before any). */
    public Object last;

    public BoundCallback(int kind, Object screen, Object argument) {
        this.kind = kind;
        this.screen = screen;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        last = value;
    }
}
