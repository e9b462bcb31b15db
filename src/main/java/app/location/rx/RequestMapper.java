// Written from its callers: MainScreen maps location updates through the order request (kind 12)
package app.location.rx;

public final class RequestMapper implements Vh.i_2 {
    public final int kind;
    /** The source the values come from. */
    public final Object source;

    public RequestMapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Passes the value on as it is. */
    @Override
    public Object apply(Object value) {
        return value;
    }
}
