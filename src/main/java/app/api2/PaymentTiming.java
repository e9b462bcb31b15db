/*
 * Payment timing choices whose wire codes start at 0, unlike the other coded enums here.
 */
package app.api2;

public enum PaymentTiming {
    ALWAYS(0),
    AFTER_STARTED(1),
    AFTER_FINISHED(2),
    AT_MANUAL_PAYMENT(3);

    public final int code;

    PaymentTiming(int code) {
        this.code = code;
    }
}
