// Written from its callers: MainScreen hands its dispatch presenter one (kind 29) that takes the dispatch results for the screen
package app.dispatch.callbacks;

public final class DispatchCallback implements Vh.f_2 {
    public final Object screen;
    public final int kind;
    /** The last dispatch result taken (null before any). */
    public Object last;

    public DispatchCallback(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        last = value;
    }
}
