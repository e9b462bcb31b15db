package api;

import app.messages.Money;

/**
 * The answer to a wallet top-up: its status and the amount put on the wallet.
 */
public final class TopUpResponse {
    public final TopUpStatus status;
    public final Money amount;

    public TopUpResponse(TopUpStatus status, Money amount) {
        this.status = status;
        this.amount = amount;
    }
}
