package app.filter;

/**
 * Where a presenter hands the view work it has to do (show a dialog, run an animation): the
 * actions run one at a time, in the order they came.
 */
public interface ValueFilter {
    void enqueue(Runnable action);
}
