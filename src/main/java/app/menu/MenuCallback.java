package app.menu;

import android.view.MenuItem;

import menu.MenuBuilder;

/**
 * The callback of a menu (appcompat's MenuBuilder.Callback): told when one of its items is
 * selected, and when the menu's presentation mode changes (shown as an action bar menu or as a
 * panel).
 */
public interface MenuCallback {
    /** True when the selection was handled. */
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
