package helper;

/**
 * The helper text area of the sign-in screen as its presenter sees it.
 */
public interface HelperView {
}
