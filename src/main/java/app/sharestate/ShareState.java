package app.sharestate;

/** What the get-in-touch screen shows under its lists: the hint, the empty text, or the error text. */
public enum ShareState {
    CONTENT,
    EMPTY,
    ERROR
}
