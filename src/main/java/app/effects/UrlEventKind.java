package app.effects;

/** What the web page screen sends, in the order the presenter dispatches them: close the screen, or handle a URL the page asked for. */
public enum UrlEventKind {
    CLOSE,
    HANDLE_URL
}
