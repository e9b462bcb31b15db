package androidx.lifecycle;

/** Stand-in for androidx.lifecycle: something that has a lifecycle. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
