/*
 * Subscription states with wire codes 1 to 4; none uses 0.
 */
package app.api2;

public enum SubscriptionStatus {
    ACTIVE(1),
    USED(2),
    EXPIRED(3),
    CANCELLED(4);

    public final int code;

    SubscriptionStatus(int code) {
        this.code = code;
    }
}
