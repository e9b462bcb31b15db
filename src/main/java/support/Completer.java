package support;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Completes a future from callback code; the first of set, setException or setCancelled decides the
 * outcome, and cancellation runs the listeners registered on {@link #cancellation}.
 */
public final class Completer<T> {
    public final CompletableFuture<T> future = new CompletableFuture<>();
    public final Cancellation cancellation = new Cancellation();

    public boolean set(T value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        boolean cancelled = future.cancel(false);
        if (cancelled) {
            cancellation.fire();
        }
        return cancelled;
    }

    /** Listeners to run when the completer's future is cancelled; a late listener runs at once. */
    public static final class Cancellation {
        private final List<Runnable> listeners = new ArrayList<>();
        private final List<Executor> executors = new ArrayList<>();
        private boolean fired;

        public void addListener(Runnable listener, Executor executor) {
            synchronized (this) {
                if (!fired) {
                    listeners.add(listener);
                    executors.add(executor);
                    return;
                }
            }
            executor.execute(listener);
        }

        void fire() {
            List<Runnable> runs;
            List<Executor> on;
            synchronized (this) {
                if (fired) {
                    return;
                }
                fired = true;
                runs = new ArrayList<>(listeners);
                on = new ArrayList<>(executors);
                listeners.clear();
                executors.clear();
            }
            for (int i = 0; i < runs.size(); i++) {
                on.get(i).execute(runs.get(i));
            }
        }
    }
}
