package payment4;

import app.api2.PaymentType;

/**
 * Immutable value holder for one payment option: key, kind, code and description.
 */
public final class PaymentDetails {

    public final String key;
    public final PaymentType kind;
    public final String code;
    public final String description;
    /** The payment's data that is sent with its code, Base64-encoded (ScreenFactory kind 16); null unless set. */
    public String payload;

    public PaymentDetails(String key, PaymentType kind, String code, String description) {
        this.key = key;
        this.kind = kind;
        this.code = code;
        this.description = description;
    }

}
