package review;

/**
 * How far one in-app review request got: requested, then launched (or failed), then finished.
 */
public final class ReviewFlowState {
    public boolean launched;
    public boolean finished;
    public Exception error;
}
