package app.web.events;

/** What a web page screen's controller tells its view, by ordinal: show a page, or hand the view an action. */
public enum WebEventType {
    /** Shows a page (a WebPage). */
    SHOW_PAGE,
    /** Passes the value on to the view. */
    VIEW_ACTION
}
