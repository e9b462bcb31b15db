package hooks;

import java.util.function.UnaryOperator;

/**
 * Assembly hooks of the reactive sources: every source an operator builds passes through here. With
 * no hook set a source comes back as it is; a hook may wrap or replace it (to trace where a stream
 * was assembled, say). One hook serves every kind of source.
 */
public final class AssemblyHooks {

    /** The hook each assembled source passes through; null for none. */
    public static volatile UnaryOperator<Object> hook;

    private AssemblyHooks() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T onAssembly(T source) {
        UnaryOperator<Object> current = hook;
        return current == null ? source : (T) current.apply(source);
    }

    public static <T> T wrap(T source) {
        return onAssembly(source);
    }

    public static <T> T onCompletable(T source) {
        return onAssembly(source);
    }

    public static <T> T onSingle(T source) {
        return onAssembly(source);
    }

    public static <T> T onMaybe(T source) {
        return onAssembly(source);
    }

    public static <T> T onFlowable(T source) {
        return onAssembly(source);
    }
}
