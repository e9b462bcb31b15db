package app.events3;

/** How a dialog page is laid out: a plain message page (DEFAULT) or one that lists its items (LIST). */
public enum PageStyle {
    DEFAULT,
    LIST
}
