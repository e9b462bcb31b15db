// Written from its callers (TopUpViewModel kinds 16 and 17): picks, from loaded wallet data, the amount of one merchant or customer in one currency.
package app.mappers;

import app.messages.Currency2;
import app.messages.EntityId;
import app.messages.Money;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;

/**
 * Maps a loaded value of the source (the wallet's data, kind 17; the page syncer's data, kind 16)
 * to the amount it holds for the entity in the currency, as an Optional: an Optional is unwrapped,
 * a map is read by the entity, a collection gives its first amount in the currency. No amount (or
 * one in another currency) gives an empty Optional.
 */
public final class RequestMapper implements app.functional.ValueMapper {
    public final Object source;
    public final EntityId entityId;
    public final Currency2 currency;
    public final int kind;

    public RequestMapper(Object source, EntityId entityId, Currency2 currency, int kind) {
        this.source = source;
        this.entityId = entityId;
        this.currency = currency;
        this.kind = kind;
    }

    @Override
    public Object apply(Object loaded) {
        return Optional.ofNullable(amountIn(loaded));
    }

    private Money amountIn(Object value) {
        if (value instanceof Optional) {
            return amountIn(((Optional) value).orElse(null));
        }
        if (value instanceof Map) {
            return amountIn(((Map) value).get(entityId));
        }
        if (value instanceof Collection) {
            for (Object item : (Collection) value) {
                Money money = amountIn(item);
                if (money != null) return money;
            }
            return null;
        }
        if (value instanceof Money) {
            Money money = (Money) value;
            boolean sameCurrency = currency == null || (money.currency != null && money.currency.code == currency.code);
            return sameCurrency ? money : null;
        }
        return null;
    }
}
