package app.presenter2;

import java.util.HashMap;
import java.util.Map;

/**
 * An int that a screen class's constructor hands to its own overrides while its super constructor
 * runs: the base constructors call createDelegate and createStream, which read the subclass's kind,
 * before the subclass can set that field. Kept per class and thread.
 */
public final class PendingArgument {
    private static final ThreadLocal<Map<Class<?>, Integer>> PENDING = ThreadLocal.withInitial(HashMap::new);

    private PendingArgument() {
    }

    /** Keeps value for owner's overrides and returns arg, for the owner's super call. */
    public static <T> T pass(Class<?> owner, T arg, int value) {
        PENDING.get().put(owner, value);
        return arg;
    }

    /** The owner's field once its constructor set it, else the value passed for it. */
    public static int read(Class<?> owner, boolean set, int value) {
        return set ? value : PENDING.get().get(owner);
    }
}
