package app.events3;

/** How a dialog or screen button is drawn: the main action (PRIMARY) or a lesser one (SECONDARY). */
public enum ButtonStyle {
    PRIMARY,
    SECONDARY
}
