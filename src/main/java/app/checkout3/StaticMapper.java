// Written from its callers: MainScreen maps vertical preferences (kind 8)
package app.checkout3;

public final class StaticMapper implements Vh.i_2 {
    public final int kind;

    public StaticMapper(int kind) {
        this.kind = kind;
    }

    /** Passes the value on as it is. */
    @Override
    public Object apply(Object value) {
        return value;
    }
}
