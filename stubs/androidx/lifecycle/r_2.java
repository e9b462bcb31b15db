package androidx.lifecycle;

/** Stand-in for AndroidX Lifecycle (an AAR-only library): The lifecycle states under the short name the code uses for Lifecycle.State. */
public final class r_2 {
    public static final Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
    public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
    public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

    private r_2() {
    }
}
