package app.animation2;

/**
 * How a spinner animates its steps: the delay of each step in turn (milliseconds); every step
 * starts from the first.
 */
public final class SpinnerSpec {
    public final long[] delays;

    public SpinnerSpec(long[] delays) {
        if (delays.length == 0) {
            throw new IllegalArgumentException("A spinner needs at least one step delay");
        }
        this.delays = delays.clone();
    }
}
