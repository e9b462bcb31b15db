package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle: the process lifecycle owner. {@code a} counts started
 * activities, {@code b} resumed ones; {@code c} and {@code d} say whether ON_PAUSE and ON_STOP were
 * sent for the current background spell; {@code f} is the process lifecycle.
 */
public final class Q_2 implements LifecycleOwner {

    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
