package demo;

/**
 * A list's swipe demo: status 1 started (waiting for its delay), 2 left before it played, 3
 * played (final for this session). Run when the delay has passed, it plays unless it was left.
 */
public final class SwipeDemoState implements Runnable {
    public static final int STARTED = 1;
    public static final int LEFT = 2;
    public static final int PLAYED = 3;

    public int status;

    @Override
    public void run() {
        if (status == STARTED) {
            status = PLAYED;
        }
    }
}
