package Th;

/** A handle on a running subscription or task: c() ends it, and it stays ended. */
public interface c_2 {

    /** Ends the subscription; calling it again does nothing. */
    void c();

    boolean isDisposed();

    /** isDisposed under the short name callers check a running job with. */
    default boolean a() {
        return isDisposed();
    }
}
