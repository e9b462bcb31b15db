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
}
