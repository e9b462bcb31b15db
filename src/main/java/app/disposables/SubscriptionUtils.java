package app.disposables;

/**
 * Ends a subscription through its handle; a null handle is ignored.
 */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    public static void dispose(Object handle) {
        Disposables.dispose(handle);
    }
}
