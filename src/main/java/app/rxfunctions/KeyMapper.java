// Written from its callers: MainScreen maps zones (kind 2)
package app.rxfunctions;

public final class KeyMapper implements Vh.i_2 {
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    /** Passes the value on as it is. */
    @Override
    public Object apply(Object value) {
        return value;
    }
}
