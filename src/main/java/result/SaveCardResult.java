package result;

/**
 * The server's answer to saving one card: the payment response, whose pay identifier tells which
 * card it is for and whose errors say why saving failed.
 */
public final class SaveCardResult {
    public final Object response;
    /** The card the result is for (of gives it): its 3-D Secure check reads its payment id and token. */
    public app.payment5.CardPayment card;

    public SaveCardResult(Object response) {
        this.response = response;
    }

    /**
     * The result the server's added card account gives (a CardPayment over its account): its state
     * as the outcome, the account as the card it is for and its gateway.
     */
    public static SaveCardResult of(app.payment5.CardPayment card) {
        // The account as the card's EndpointManager holds it: settings its state, endpointLog its id, urlParser its gateway's id.
        app.embedded.EndpointManager account = (app.embedded.EndpointManager) card.value;
        api.PaymentResult outcome = null;
        for (api.PaymentResult each : api.PaymentResult.values()) {
            if (each.name().equals(String.valueOf(account.settings))) {
                outcome = each;
            }
        }
        SaveCardResult result = new SaveCardResult(new response.PaymentResponse(outcome, null,
                new gateway.PaymentGatewayId(String.valueOf(account.endpointLog)),
                new gateway.PaymentGatewayId(String.valueOf(account.urlParser))));
        result.card = card;
        return result;
    }

    /** The server's response (response), as the trip callbacks read it. */
    public Object getResult() {
        return response;
    }
}
