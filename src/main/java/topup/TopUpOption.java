package topup;

import app.messages.Currency2;
import app.messages.EntityId;

/**
 * A wallet top-up the user can pick: the wallet (or payment account) to top up and its currency.
 */
public final class TopUpOption {
    public final EntityId entityId;
    public final Currency2 currency;

    public TopUpOption(EntityId entityId, Currency2 currency) {
        this.entityId = entityId;
        this.currency = currency;
    }
}
