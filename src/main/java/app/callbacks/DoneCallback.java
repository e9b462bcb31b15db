package app.callbacks;

/** Told that a piece of work has finished. */
public interface DoneCallback {
    void invoke();
}
