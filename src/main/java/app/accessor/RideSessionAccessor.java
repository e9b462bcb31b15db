package app.accessor;

import com.lanviren.taxi.customer.view.CustomerAddPromoActivity;
import java.util.function.Function;

/** Maps the add-promo screen (CustomerAddPromoActivity, which RideScreenRouter 17 opens) to the widgets its CouponPresenter binds (kind: which one). */
public final class RideSessionAccessor implements Function<Object, Object> {
    public final int kind;

    public RideSessionAccessor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3:
                // The promo code input.
                return ((CustomerAddPromoActivity) value).promoLazy.getValue();
            case 4:
                // The activate button (ACTIVATE_PROMO).
                return ((CustomerAddPromoActivity) value).promoCodeLazy.getValue();
            default:
                return value;
        }
    }
}
