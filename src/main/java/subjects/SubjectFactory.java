package subjects;

import java.util.function.Function;

/**
 * Makes the subject kept for a key on first use (for computeIfAbsent): kind 12 gives an empty
 * subject that keeps its latest item, so later observers get the last status at once.
 */
public final class SubjectFactory implements Function<Object, Object> {
    public final int kind;

    public SubjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        if (this.kind == 12) {
            return new ri.o_2();
        }
        throw new IllegalStateException("No subject of kind " + this.kind + " for " + key);
    }
}
