package app.rx;


/**
 * Observer that receives its subscription handle, then either completion or an error.
 */
public interface CompletableObserver extends HandleReceiver {

    void onComplete();
    void onError(Throwable error);
}
