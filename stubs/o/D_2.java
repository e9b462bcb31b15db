package o;

/** Stand-in for androidx.appcompat's SubMenuBuilder (shortened o.D_2): a menu opened from an item of its parent menu. */
public class D_2 extends l {
    public final l parentMenu;
    public final n_2 item;

    public D_2(l parentMenu, n_2 item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
