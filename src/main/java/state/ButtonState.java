package state;

/**
 * A button of a screen as its presenter sees it: the view interfaces hand one out per button
 * (doneButton, phoneButton, getTopUpButton, ...), each backed by the binding that holds the view.
 */
public interface ButtonState {
}
