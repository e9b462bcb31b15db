package reactive;

import reactivedisposable.StreamHandle;

/** Receives the handle on a single-value stream, then either its value or its error. */
public interface SingleSubscriber {
    void onSubscribe(StreamHandle handle);

    void onSuccess(Object value);

    void onError(Throwable error);
}
