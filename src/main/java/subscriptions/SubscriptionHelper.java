package subscriptions;

/**
 * Checks on the amounts subscribers request.
 */
public final class SubscriptionHelper {
    private SubscriptionHelper() {
    }

    /** True for a positive request; a zero or negative one is a subscriber's bug and is reported. */
    public static boolean validate(long n) {
        if (n <= 0L) {
            new IllegalArgumentException("n > 0 required but it was " + n).printStackTrace();
            return false;
        }
        return true;
    }
}
