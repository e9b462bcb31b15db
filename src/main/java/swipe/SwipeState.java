package swipe;

/**
 * Whether a list row is being swiped right now.
 */
public final class SwipeState {
    /** True while the row is mid-swipe. */
    public boolean active;
}
