package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle: the lifecycle events a registry dispatches to its observers,
 * under the short name the process lifecycle code uses.
 */
public enum q_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
