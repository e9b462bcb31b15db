package app.ride.ui;

/**
 * Menu screen commands: one sets the menu items, one opens a URL.
 */
public enum MenuCommand {

    /**
     * Set menu items<br>
     */

    SET_MENU_ITEMS,

    /**
     * Open URL<br>
     */

    OPEN_URL
}
