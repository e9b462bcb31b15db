package app.backoff;

/**
 * A retry schedule: the delays to wait in turn ({@code delays}), the step now in use
 * ({@code index}) and the last step it may reach ({@code limit}); a success sets the step back to 0.
 */
public final class Backoff {
    public final Object delays;
    public int index;
    public final int limit;

    public Backoff(long[] delays) {
        this.delays = delays;
        this.limit = delays.length - 1;
    }
}
