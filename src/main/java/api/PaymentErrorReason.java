package api;

/** Why a payment was refused (too many attempts). */
public enum PaymentErrorReason {
    TOO_MANY_ATTEMPTS
}
