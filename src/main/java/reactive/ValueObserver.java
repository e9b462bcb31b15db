package reactive;

import handles.Handle;

/** Receives the handle on a single-value source, then either its value or its error. */
public interface ValueObserver {
    void onSubscribe(Handle handle);

    void onSuccess(Object value);

    void onError(Throwable error);
}
