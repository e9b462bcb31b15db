package app.callbacks;

/** Told of one value from a stream (the error slot of a stream's callbacks takes the error). */
public interface ValueCallback {
    void accept(Object value);
}
