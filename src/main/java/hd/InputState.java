package hd;

/**
 * A text input of a screen as its presenter sees it: the bindings of input fields implement it,
 * and a screen's contract hands them out under this type.
 */
public interface InputState {
}
