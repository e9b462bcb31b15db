package androidx.lifecycle;

/** Stand-in for AndroidX Lifecycle (an AAR-only library): A lifecycle owner whose lifecycle is a registry ({@code w}), the short-named form of LifecycleOwner. */
public interface A_2 extends LifecycleOwner {
    LifecycleRegistry w();

    @Override
    default Lifecycle getLifecycle() {
        return w();
    }
}
