// Written from its callers: BookingController (the payment delegate the app component provides to the order screen's presenter; the presenter only keeps it).
package paymentflow;

/** The order screen's payment delegate, as the app component provides it (paymentDelegates). */
public interface PaymentDelegate {
}
