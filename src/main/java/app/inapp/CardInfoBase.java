package app.inapp;

import app.functional.ValueMapper;

/**
 * The payment loaders' mappers, chosen by kind. Kind 2 turns the list of usable payment methods
 * into the single delivery-and-payment choice, as {@link EventAdapter} kind 2 does.
 */
public final class CardInfoBase implements ValueMapper, Vh.i_2 {
    public final int kind;

    public CardInfoBase(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 2) {
            return new EventAdapter(2).apply(value);
        }
        throw new IllegalStateException("Unknown mapper kind " + kind);
    }
}
