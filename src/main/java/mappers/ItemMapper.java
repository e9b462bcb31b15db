package mappers;

import app.api2.ExtendedTariff;
import fare.tariff.TariffSection;
import payment4.PaymentMethodInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Function;

/**
 * Maps one item for the order and tariff screens, by kind: 6 gives an order's creation time, 8 gives a payment method's merchant id
 * (null for no method), 22 a tariff's payment method types, 23 a tariff section's tariff with a snapshot of its rows.
 */
public final class ItemMapper implements Function {

    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 6:
                // A recent order's creation time (MultiFunctionAdapter 7 reduces these to the
                // trips list's cursor).
                return ((app.passenger.PassengerOrder) value).getCreatedAt();
            case 8:
                return value == null ? null : ((PaymentMethodInfo) value).merchant;
            case 22: {
                final java.util.List methods = ((ExtendedTariff) value).paymentMethodTypes;
                return methods != null ? methods : Collections.emptyList();
            }
            case 23:
                return new app.ride.ui.TariffItems(((TariffSection) value).tariff, new ArrayList(((TariffSection) value).fareInfos));
            default:
                throw new IllegalStateException("ItemMapper has no kind " + kind);
        }
    }
}
