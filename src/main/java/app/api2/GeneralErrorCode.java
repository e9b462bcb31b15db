package app.api2;

/** The error a payment-change response reports; code is its wire number (0). */
public enum GeneralErrorCode {
    GENERAL_ERROR(0);

    public final int code;

    GeneralErrorCode(int code) {
        this.code = code;
    }
}
