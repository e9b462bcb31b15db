package app.task;

/**
 * How a background job builds its links: {@code scheme} is the start of the app's deep links (a
 * job appends its query to it); kind tells the jobs apart, and {@code exact} asks for exact timing.
 */
public final class TaskConfig {
    public final int kind;
    public final String scheme;
    public final boolean exact;

    public TaskConfig(int kind, String scheme, boolean exact) {
        this.kind = kind;
        this.scheme = scheme;
        this.exact = exact;
    }
}
