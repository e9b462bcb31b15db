/*
 * Marker FareListSpec type that the presenter casts each row view to.
 */
package payment;

import list.diff.FareListSpec;

public interface PaymentItemView extends FareListSpec {
}
