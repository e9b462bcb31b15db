package app.wrapper;

/** Told when a stream completes. */
public interface CompletionCallback {
    void run();
}
