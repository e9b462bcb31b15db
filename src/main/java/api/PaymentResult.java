package api;

/**
 * The outcome of saving a card as the payment response gives it: accepted, accepted but still
 * pending, or waiting for its 3-D Secure check (any other outcome is an error to the caller).
 */
public enum PaymentResult {
    ACCEPTED,
    ACCEPTED_PENDING,
    PROCESSING_3DS
}
