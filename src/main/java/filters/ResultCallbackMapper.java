// Written from its caller (app.booking2.OrderPresenter, kind 5): the test the order screen filters its tariffs' payment methods with, chosen by kind.
package filters;

import java.util.function.Predicate;

import app.api2.PaymentMethod;

/**
 * Kind 5: a payment method of the order's tariffs that the screen can offer, one with a type
 * (the screen groups the offered methods by type, an EnumMap, which takes no null key).
 */
public final class ResultCallbackMapper implements Predicate<Object> {
    public final Object owner;
    public final int kind;

    public ResultCallbackMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 5:
                return value instanceof PaymentMethod && ((PaymentMethod) value).paymentMethodType != null;
            default:
                throw new IllegalStateException("Unknown result filter kind " + kind);
        }
    }
}
