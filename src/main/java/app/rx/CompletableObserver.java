package app.rx;


/**
 * Observer that receives its subscription handle, then either completion or an error.
 */
public interface CompletableObserver extends HandleReceiver {

    void onComplete();
    void onError(Throwable error);

    /** A completion observer seen as a CompletableObserver: the handle, the end or the error go on to it. */
    static CompletableObserver of(CompletionObserver observer) {
        return new CompletableObserver() {
            @Override
            public void onSubscribe(app.disposables.Cancellable disposable) {
                observer.onSubscribe(disposable);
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

    /** An Sh completable observer seen as a CompletableObserver: the handle, the end or the error go on to it. */
    static CompletableObserver of(Sh.c_2 observer) {
        return new CompletableObserver() {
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
