package app.events3;

/** The role of a dialog's button (its primary action). */
public enum ButtonRole {
    PRIMARY
}
