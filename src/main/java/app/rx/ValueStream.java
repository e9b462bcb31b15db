// Written from its callers (LocationState): a stream a completion can wait on (its settings stream).
package app.rx;

/** A stream seen as a completion: subscribe completes the observer at the stream's first value. */
public interface ValueStream {
    void subscribe(CompletableObserver observer);
}
