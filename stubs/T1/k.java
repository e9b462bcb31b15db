package T1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for facebook-core's suggested-events state (shortened T1.k): the view ids a already
 * handled and b to track, the list b() of pending entries and the count e of prepends to it.
 */
public final class k {
    public static final Set<Integer> a = new HashSet<>();
    public static final Set<Integer> b = new HashSet<>();
    public static int e;
    private static final List<Object> pending = new ArrayList<>();

    private k() {
    }

    public static List<Object> b() {
        return pending;
    }
}
