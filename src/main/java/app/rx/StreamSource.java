package app.rx;

/**
 * A stream that an observer can subscribe to (Observable2 is one); the inner observers of the
 * flat-mapping operators subscribe to the streams their mapper returns.
 */
public interface StreamSource {

    void subscribe(StreamObserver observer);
}
