package androidx.lifecycle;

/** Stand-in for androidx.lifecycle: told each lifecycle event of the owners it observes. */
public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
