package app.rx;

/**
 * Takes values to pass on to whoever follows it.
 */
public interface EventSink {
    void onNext(Object value);
}
