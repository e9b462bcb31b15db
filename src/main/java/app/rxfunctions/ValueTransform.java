// Written from its callers: MainScreen maps markers (kind 2) and filters zones (kind 1)
package app.rxfunctions;

public final class ValueTransform implements Vh.i_2, Vh.j_2 {
    public final int kind;

    public ValueTransform(int kind) {
        this.kind = kind;
    }

    /** Passes the value on as it is. */
    @Override
    public Object apply(Object value) {
        return value;
    }
    /** Keeps a value that is there (not null, not FALSE). */
    @Override
    public boolean test(Object value) {
        return value != null && !Boolean.FALSE.equals(value);
    }
}
