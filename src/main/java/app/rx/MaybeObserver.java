package app.rx;


/**
 * Receives the outcome of a MaybeStream: first its handle, then a value (onSuccess), completion
 * without a value, or an error.
 */
public interface MaybeObserver extends HandleReceiver {

    void onSuccess(Object value);

    void onComplete();

    void onError(Throwable error);

    /** An Sh maybe observer seen as a MaybeObserver: the handle, the value, the end or the error go on to it. */
    static MaybeObserver of(Sh.i_2 observer) {
        return new MaybeObserver() {
            @Override
            public void onSubscribe(app.disposables.Cancellable disposable) {
                observer.b(new Th.c_2() {
                    @Override
                    public void c() {
                        disposable.cancel();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isCancelled();
                    }
                });
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        };
    }
}
