package app.menu;

import android.view.MenuItem;

/**
 * A menu item of the app's own menu implementation, which framework menus see through a wrapper;
 * an item that is one can be wrapped, any other is used as it is.
 */
public interface SupportMenuItem extends MenuItem {
}
