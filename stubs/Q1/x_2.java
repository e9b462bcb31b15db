package Q1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for facebook-core's request batch (shortened Q1.x_2): d holds the pending token
 * refreshes (Q1.e_2) to settle once the batch completes.
 */
public class x_2 {
    public final List<Object> d = new ArrayList<>();
}
