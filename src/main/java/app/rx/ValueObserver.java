package app.rx;

/** Receives the values of a stream one by one. */
public interface ValueObserver {

    void onNext(Object value);
}
