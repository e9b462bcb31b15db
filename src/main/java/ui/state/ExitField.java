package ui.state;

/** Which field of a form changed. */
public enum ExitField {
    EXIT
}
