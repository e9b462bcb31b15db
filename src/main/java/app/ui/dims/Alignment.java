package app.ui.dims;

/** Where a scroller brings its target item in the list's viewport. */
public enum Alignment {
    CENTER
}
