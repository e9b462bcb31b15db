package app.controller.events;

/** What a controller does with a link (open it). */
public enum UrlKind {
    OPEN_URL
}
