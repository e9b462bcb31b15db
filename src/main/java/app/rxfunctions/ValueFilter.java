// Written from its callers: MainScreen filters location updates (kind 27)
package app.rxfunctions;

public final class ValueFilter implements Vh.j_2 {
    public final int kind;

    public ValueFilter(int kind) {
        this.kind = kind;
    }

    /** Keeps a value that is there (not null, not FALSE). */
    @Override
    public boolean test(Object value) {
        return value != null && !Boolean.FALSE.equals(value);
    }
}
