package o;

/** Stand-in for androidx.appcompat's CascadingMenuInfo (shortened o.e_2): one open menu (b) of a cascading popup. */
public final class e_2 {
    public final l b;

    public e_2(l menu) {
        this.b = menu;
    }
}
