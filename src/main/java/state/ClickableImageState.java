package state;

/**
 * An image of a screen that can be tapped, as its presenter sees it: the bindings of such images
 * implement it, and a screen's contract hands them out under this type.
 */
public interface ClickableImageState {
}
