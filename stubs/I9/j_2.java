// Stand-in for an R8-merged lambda class of Firebase Remote Config under the short name I9.j_2: a predicate
// chosen by kind.
package I9;

import java.util.Collection;

public final class j_2 implements Vh.j_2 {

    public final Object owner;
    public final int kind;

    public j_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 19: a config event that changed something (an activation that returned true, or a non-empty key set). */
    @Override
    public boolean test(Object value) {
        if (kind != 19) throw new IllegalStateException("No predicate of kind " + kind);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Collection) return !((Collection<?>) value).isEmpty();
        return value != null;
    }
}
