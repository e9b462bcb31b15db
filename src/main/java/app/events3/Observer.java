package app.events3;

/**
 * Receives events one at a time, then a single completion signal.
 */
public interface Observer {

    void onNext2(Object event);

    void onComplete();

    // The stream-observer steps other versions of the code override: hooks with neutral bodies
    // (an item given as onNext goes to onNext2).
    default void onSubscribe(app.disposables.Disposable disposable) {
    }

    default void onError(Throwable error) {
    }

    default void onNext(Object event) {
        onNext2(event);
    }
}
