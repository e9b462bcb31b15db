package app.ui.drawable;

/** Which colour of the theme a drawing strategy paints with. */
public enum ColorRole {
    PRIMARY,
    SECONDARY
}
