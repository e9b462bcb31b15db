package swipe;

/** A list row that can be swiped aside (to remove it): whether it is mid-swipe now. */
public interface Swipeable {
    boolean isSwiped();
}
