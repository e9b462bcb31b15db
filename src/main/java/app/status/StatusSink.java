package app.status;

/** Receives the latest value of a status it follows (a time in milliseconds). */
public interface StatusSink {
    void update(Long value);
}
