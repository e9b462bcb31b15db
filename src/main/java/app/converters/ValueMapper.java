package app.converters;

import java.util.function.Function;

/** Value conversions of a screen binder (kind: which one), with the binder they belong to. */
public final class ValueMapper implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public ValueMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 1: app/wallet/screen/ScreenBinder.java (payment mode -> mode list item)
            // kind 8: app/wallet/screen/ScreenBinder.java (mapper handed to FlowHelper.priceText)
            default:
                return value;
        }
    }
}
