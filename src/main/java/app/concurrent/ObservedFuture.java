package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future whose completion can be watched: each listener runs on its executor once the future is
 * done (at once when it already is).
 */
public interface ObservedFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
