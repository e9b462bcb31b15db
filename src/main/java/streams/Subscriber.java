package streams;

import app.disposables.DisposableRef;

/**
 * Receives a flowable's signals: its subscription first (to request items with), then the items
 * it asked for, and at most one of error or completion.
 */
public interface Subscriber<T> {

    void onSubscribe(Subscription subscription);

    void onNext(T item);

    void onError(Throwable error);

    void onComplete();
}
