package o;

/**
 * Stand-in for androidx.appcompat's MenuBuilder (shortened o.l): a menu that hover listeners are
 * told about; it can be closed and can perform an item's action, which opens the item's submenu.
 */
public class l {
    /** Flag of performItemAction: the menu stays open after the action. */
    public static final int FLAG_PERFORM_NO_CLOSE = 1;

    public boolean closed;
    /** The submenu the last performed item opened, if any. */
    public l openedSubMenu;

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }

    public boolean performItemAction(n_2 item, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        if (item.hasSubMenu()) {
            openedSubMenu = item.subMenu;
            openedSubMenu.closed = false;
            return true;
        }
        if ((flags & FLAG_PERFORM_NO_CLOSE) == 0) {
            close(true);
        }
        return true;
    }

    /** The menu's items (mItems). */
    public final java.util.ArrayList<n_2> f = new java.util.ArrayList<>();
    /** The presenters shown this menu's items (mPresenters). */
    public final java.util.ArrayList<x_2> presenters = new java.util.ArrayList<>();

    public n_2 getItem(int index) {
        return f.get(index);
    }

    /** collapseItemActionView: asks each presenter to collapse the item's action view; true if one did. */
    public boolean d(n_2 item) {
        for (x_2 presenter : presenters) {
            if (presenter.j(item)) {
                return true;
            }
        }
        return false;
    }

    /** onItemsChanged: the presenters update their views of the items. */
    public void p(boolean structureChanged) {
        for (x_2 presenter : presenters) {
            presenter.e();
        }
    }
}
