package menu;

// Told by a menu presenter when a sub-menu opens (true when handled) and when its menu closes.
public interface MenuPresenterCallback {
    boolean onOpenSubMenu(MenuBuilder subMenu);

    void dispatchMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);
}
