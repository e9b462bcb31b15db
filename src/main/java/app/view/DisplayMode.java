package app.view;

/** How a view is displayed; switches over it go through EnumMapping (constant names chosen plainly, no caller names them). */
public enum DisplayMode {
    DEFAULT,
    COMPACT,
    EXPANDED,
    HIDDEN
}
