package qh;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for gRPC OkHttp's client stream transport state (shortened qh.i_2): w is the lock
 * header writes hold, and j records the headers and path a stream starts with.
 */
public final class i_2 extends ph.a_2 {
    /** The failure a deframe ended with (m records it), null while none. */
    public Throwable failure;

    public void m(Throwable error) {
        if (failure == null) {
            failure = error;
        }
    }

    public final Object w = new Object();
    public final List<String[]> headers = new ArrayList<>();
    public String path;

    public static void j(i_2 state, oh.Z_2 metadata, String path) {
        state.path = path;
        state.headers.add(new String[] {":path", path});
        state.headers.addAll(metadata.entries);
    }
}
