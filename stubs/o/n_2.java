package o;

/** Stand-in for androidx.appcompat's MenuItemImpl (shortened o.n_2): an item of a menu, enabled or not, maybe with a submenu. */
public class n_2 {
    public boolean enabled = true;
    public l subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }

    /** The menu holding this item (mMenu). */
    public l E;
    /** Whether the item's action view is expanded (mIsActionViewExpanded). */
    public boolean T;
    public android.view.View actionView;

    public android.view.View getActionView() {
        return actionView;
    }
}
