package reactive;

import disposables.SubscriptionHandle;

/**
 * Hears the one outcome of a ResultSource: first its handle, then a value or an error.
 */
public interface SingleListener {
    void onSubscribe(SubscriptionHandle handle);

    void onSuccess(Object value);

    void onError(Throwable error);
}
