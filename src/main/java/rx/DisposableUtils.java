package rx;

/**
 * Ends subscriptions that may not exist yet.
 */
public final class DisposableUtils {

    private DisposableUtils() {
    }

    /** Ends the subscription unless it is null or already ended. */
    public static void dispose(Th.c_2 subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.c();
        }
    }
}
