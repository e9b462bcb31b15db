package states;

/**
 * A code input field of a screen (a verification code) as its presenter sees it; the code edit
 * bindings implement it.
 */
public interface CodeFieldState {
}
