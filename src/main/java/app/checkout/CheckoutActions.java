/*
 * A Receiver subtype that declares no members of its own.
 */
package app.checkout;

import app.events3.Receiver;

public interface CheckoutActions extends Receiver {
}
