package app.scan.callbacks;

/**
 * The owner of the thread checks (background, blocking, off the main looper) that the scan
 * callbacks refer to.
 */
public interface ThreadChecker {
}
