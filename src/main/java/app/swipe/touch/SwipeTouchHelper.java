package app.swipe.touch;

import app.swipe.UnderSwipeCallback;

/**
 * The swipe helper the swipeable lists attach: a TouchHelper driven by the list's under-swipe
 * callback.
 */
public final class SwipeTouchHelper extends TouchHelper {
    public SwipeTouchHelper(UnderSwipeCallback callback) {
        super(callback);
    }
}
