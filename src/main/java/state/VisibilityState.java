package state;

/**
 * A part of a screen that its presenter can only show or hide: the views that bind it implement
 * this, and a screen's contract hands them out under this type.
 */
public interface VisibilityState {
}
