package androidx.lifecycle;

/** Stand-in for AndroidX Lifecycle (an AAR-only library): Something that keeps view models: its store is {@code l} (the short-named ViewModelStoreOwner). */
public interface k0_2 {
    ViewModelStore l();
}
