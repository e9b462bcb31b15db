package app.ride.ui;

/** The kind of a menu screen command: set the menu items (a list of rows), or open a URL. */
public enum MenuCommandType {
    SET_MENU_ITEMS,
    OPEN_URL
}
