package app.converters;

/**
 * Value conversions of a screen binder (kind: which one), with the binder they belong to: the
 * project's app.mapping.ValueMapper under the name the wallet screen binder and FlowHelper use.
 */
public final class ValueMapper extends app.mapping.ValueMapper {
    public final Object owner;

    public ValueMapper(Object owner, int kind) {
        super(owner, kind);
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 1: app/wallet/screen/ScreenBinder.java (theme settings -> mode list item, app.mapping.ValueMapper 1)
            case 1:
                return super.apply(value);
            // kind 8: app/wallet/screen/ScreenBinder.java (mapper handed to FlowHelper.priceText)
            default:
                return value;
        }
    }
}
