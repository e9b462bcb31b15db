package app.ui.dims;

/** Where a scroller brings its target item in the list's viewport: its start edge, middle or end edge. */
public enum Alignment {
    START,
    CENTER,
    END
}
