// Written from its caller: app.payment.cards.AddCreditCardController reads the errors of a card save answer (PaymentResponse.errors).
package response;

import api.PaymentErrorReason;
import app.api2.PaymentErrorType;

/** One error a payment gateway gave for a card: its kind, its text (may be null) and its reason (may be null). */
public final class PaymentError {
    public final PaymentErrorType type;
    public final String message;
    public final PaymentErrorReason reason;

    public PaymentError(PaymentErrorType type, String message, PaymentErrorReason reason) {
        this.type = type;
        this.message = message;
        this.reason = reason;
    }
}
