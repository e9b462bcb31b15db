package app.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Describes one shared thread pool by its kind: 3 is the pool for blocking input and output, which
 * grows as needed; 4 is the computation pool, one thread per processor. The pool is made on first
 * use.
 */
public final class Constants {
    public final int kind;
    private ExecutorService executor;

    public Constants(int kind) {
        this.kind = kind;
    }

    /** The pool this descriptor stands for. */
    public synchronized ExecutorService executor() {
        if (executor == null) {
            executor = kind == 4
                    ? Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()))
                    : Executors.newCachedThreadPool();
        }
        return executor;
    }
}
