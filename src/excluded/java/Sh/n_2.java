package Sh;

/**
 * An observer of a stream (an l): it gets the subscription's handle first (b), then the items,
 * then at most one of completion or an error.
 */
public interface n_2 {

    /** Takes the handle that cancels the subscription. */
    void b(Th.c_2 disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
