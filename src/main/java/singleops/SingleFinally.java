package singleops;

/** A single that runs an action once it ended, after a value or an error. */
public final class SingleFinally {
    public final Runnable action;

    public SingleFinally(Runnable action) {
        this.action = action;
    }
}
