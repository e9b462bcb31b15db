/*
 * Static process-wide state: a volatile FlagsContext, a lock object and a counter.
 */
package app.tflite;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class RuntimeState {
    public static volatile FlagsContext flagsContext;
    public static final Object asyncInitLock = new Object();
    public static final AtomicInteger nextListenerId;

    static {
        new AtomicReference<>();
        // The counter starts at 0 and allows thread-safe increments without taking the lock.
        nextListenerId = new AtomicInteger();
    }
}
