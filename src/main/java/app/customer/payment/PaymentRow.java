/*
 * Marker type: a PaymentRow is a FareListSpec and adds no members of its own.
 */
package app.customer.payment;

import list.diff.FareListSpec;

public interface PaymentRow extends FareListSpec {
}
