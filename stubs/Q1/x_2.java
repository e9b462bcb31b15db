package Q1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for facebook-core's request batch (shortened Q1.x_2): d holds the pending token
 * refreshes (Q1.e_2) to settle once the batch completes.
 */
public class x_2 {
    public final List<Object> d = new ArrayList<>();

    /** The requests of the batch, in the order they are sent. */
    public final List<Object> requests = new ArrayList<>();

    public x_2() {
    }

    /** A batch of the given requests. */
    public x_2(java.util.Collection<?> requests) {
        this.requests.addAll(requests);
    }
}
