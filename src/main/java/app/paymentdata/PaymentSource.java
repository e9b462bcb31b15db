package app.paymentdata;

/** A source of payment data that the graph hands to its payment mapper. */
public interface PaymentSource {
}
