package rx;

/**
 * Ends a stored subscription handle before it is replaced or its owner goes away; a handle that
 * was never set (null) is left alone. cancel is the same call under the name some callers use.
 */
public final class Subscriptions {
    private Subscriptions() {
    }

    public static void dispose(Th.c_2 subscription) {
        if (subscription != null) {
            subscription.c();
        }
    }

    public static void cancel(Th.c_2 subscription) {
        dispose(subscription);
    }
}
