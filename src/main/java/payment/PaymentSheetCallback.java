/*
 * Receiver subtype that declares no members of its own.
 */
package payment;

import app.events3.Receiver;

public interface PaymentSheetCallback extends Receiver {
}
