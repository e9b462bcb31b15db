package androidx.fragment.app;

/** Stand-in for androidx.fragment: the menu provider through which a fragment manager's fragments take part in a host's menu ({@code a}). */
public final class I_2 {

    public final FragmentManager a;

    public I_2(FragmentManager a) {
        this.a = a;
    }
}
