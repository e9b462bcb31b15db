package app.sets;

import java.util.HashSet;
import java.util.Set;

/** Set operations that leave their inputs unchanged. */
public final class SetOps {
    private SetOps() {
    }

    /** A new set holding the members of both. */
    public static Set union(Set first, Set second) {
        HashSet result = new HashSet(first);
        result.addAll(second);
        return result;
    }
}
