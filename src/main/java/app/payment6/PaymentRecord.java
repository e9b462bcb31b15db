package app.payment6;

/** The payment a 3DS2 authentication is started for, kept by its resume state across suspension. */
public final class PaymentRecord {
}
