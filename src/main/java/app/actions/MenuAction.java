package app.actions;

/**
 * Commands to the side menu: whether exit or logout is offered, and the companies to show (or
 * the notice that there are none).
 */
public enum MenuAction {
    ALLOW_EXIT,
    ALLOW_LOGOUT,
    SHOW_COMPANIES,
    SHOW_NO_COMPANIES_NOTIFICATION
}
