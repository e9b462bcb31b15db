package ui;

/**
 * A text a presenter shows (a title, a message, a label).
 */
public interface TextState {
}
