package app.filters;

import app.messages.Money;
import java.util.function.Predicate;

/** Item tests of the appearance mappers (kind: which one). */
public final class ItemPredicate implements Predicate<Object> {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 19:
                // A payment method tag that is a negative amount (as text/appearance/Mapper kind 24 looks for).
                return value instanceof Money && ((Money) value).amount < 0L;
            // kind 18: text/appearance/Mapper.java (items of the loaded sources kept by loadAll)
            default:
                return true;
        }
    }
}
