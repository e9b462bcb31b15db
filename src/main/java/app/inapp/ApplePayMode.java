package app.inapp;

/** Apple Pay integration modes. */
public enum ApplePayMode {
    /**
     * Order matters if the ordinal is stored or compared anywhere.
     */
    APPLE_PAY_NATIVE,
    APPLE_PAY_STRIPE;
}
