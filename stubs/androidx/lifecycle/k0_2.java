package androidx.lifecycle;

/** Something that keeps view models: its store is {@code l} (the short-named ViewModelStoreOwner). */
public interface k0_2 {
    ViewModelStore l();
}
