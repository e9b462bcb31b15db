package Z5;

import java.util.Set;

/** Stand-in for firebase-config's ConfigUpdate (shortened Z5.a_2): the keys that changed. */
public final class a_2 {
    public final Set<String> a;

    public a_2(Set<String> updatedKeys) {
        this.a = updatedKeys;
    }
}
