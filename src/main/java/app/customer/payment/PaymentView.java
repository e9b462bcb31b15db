/*
 * Marker type for the payment screen view: a Receiver with no added members.
 */
package app.customer.payment;

import app.events3.Receiver;

public interface PaymentView
        extends
        Receiver {
}
