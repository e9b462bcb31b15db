package app.rx;


/**
 * Observer that receives its subscription handle, then a value, completion or an error.
 */
public interface SingleObserver extends HandleReceiver {

    void onComplete();
    void onError(Throwable error);

    /**
     * Carries the single result value.
     */
    void onSuccess(Object result);
}
