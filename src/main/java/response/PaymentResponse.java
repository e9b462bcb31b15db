package response;

import java.util.List;

import api.PaymentResult;
import gateway.PaymentGatewayId;

/**
 * What a payment gateway answered to saving a card: the outcome, the errors it gave (PaymentError,
 * possibly null), the gateway the card was saved with and the company whose settings it used.
 */
public final class PaymentResponse {
    public final PaymentResult result;
    public final List errors;
    public final PaymentGatewayId payIdentifier;
    public final PaymentGatewayId companyId;

    public PaymentResponse(PaymentResult result, List errors, PaymentGatewayId payIdentifier, PaymentGatewayId companyId) {
        this.result = result;
        this.errors = errors;
        this.payIdentifier = payIdentifier;
        this.companyId = companyId;
    }
}
