// Stand-in for facebook-core's instrument-report request callbacks (shortened Q1.d_2), one class over the report data and a kind.
package Q1;

/**
 * The callback of a request that uploads instrument reports: [a] is what was sent (kind 1: one
 * crash-shield report, kind 2: the list of error reports), and the last response it was told is
 * kept in [c]. No response comes here, as no request reaches the graph API.
 */
public class d_2 {
    public final Object a;
    public final int b;
    public y_2 c;

    public d_2(Object data, int kind) {
        this.a = data;
        this.b = kind;
    }

    /** The request's response. */
    public void a(y_2 response) {
        this.c = response;
    }
}
