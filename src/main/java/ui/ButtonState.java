package ui;

/**
 * A button a presenter drives.
 */
public interface ButtonState {
}
