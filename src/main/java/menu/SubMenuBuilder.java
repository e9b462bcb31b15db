package menu;

import android.view.MenuItem;

/** A sub-menu: opened from an item of its parent menu, and closed through the parent's root. */
public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItem item;

    public SubMenuBuilder(MenuBuilder parentMenu, MenuItem item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuBuilder rootMenu() {
        return parentMenu.rootMenu();
    }
}
