package app.ui.callbacks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Future helpers for the callback bridges. */
public final class CancelActionFactory {

    private CancelActionFactory() {
    }

    /**
     * Waits for the future's result, going on waiting through interrupts (the thread's interrupt
     * flag is set again once the result is there). A failed future throws its ExecutionException.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
