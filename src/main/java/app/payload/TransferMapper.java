/*
 * Turns a CardAccountResponse payload into a CardPayment carrying the payment method and token
 * with the adapter.
 */
package app.payload;

import app.embedded.EndpointManager;
import app.messages.CardAccountResponse;
import app.messages.MessageRegistry2;
import app.messages.PaymentAccountResponseData;
import app.payment5.CardPayment;

import util.state.ObservableHolder;

public final class TransferMapper extends PayloadMapper {

    public TransferMapper(MessageRegistry2 registry) {
        super(registry);
    }

    @Override
    public final ObservableHolder build(EndpointManager accountAdapter, PaymentAccountResponseData responseData) {
        CardAccountResponse specificResponseData = (CardAccountResponse) responseData;

        // A null payload gives a CardPayment with null method and token; another response type
        // throws ClassCastException.
        String paymentMethod = specificResponseData != null ? specificResponseData.paymentMethod : null;
        String token = specificResponseData != null ? specificResponseData.token : null;

        return new CardPayment(accountAdapter, paymentMethod, token);
    }

}
