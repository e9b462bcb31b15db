package controls;

/**
 * The back button of a screen as its presenter sees it.
 */
public interface BackButtonState {
}
