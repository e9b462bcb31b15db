/*
 * A Runnable-like task whose run may throw InterruptedException, so callers must handle
 * interruption.
 */
package app.functional;

public interface ThrowingRunnable {
    void run() throws InterruptedException;
}
