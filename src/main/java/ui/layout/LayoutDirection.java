package ui.layout;

/** The direction a view lays its children out in: fixed left to right, or as the system's locale says. */
public enum LayoutDirection {
    LEFT_TO_RIGHT,
    DEFAULT_SYSTEM
}
