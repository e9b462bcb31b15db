package ui.command;

/** Which field of a form changed. */
public enum ImageField {
    EXIT
}
