// Written from its callers: MainScreen maps ride settings updates (kind 24)
package app.filters;

public final class FilterFunction implements Vh.i_2 {
    public final int kind;

    public FilterFunction(int kind) {
        this.kind = kind;
    }

    /** Passes the value on as it is. */
    @Override
    public Object apply(Object value) {
        return value;
    }
}
