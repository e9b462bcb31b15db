package app.accessor;

import com.lanviren.taxi.passenger.view.PassengerAddPromoActivity;
import java.util.function.Function;

/** Maps the add-promo screen's view to the widgets its CouponPresenter binds (kind: which one). */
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
                return ((PassengerAddPromoActivity) value).promoCodeInput$delegate.getValue();
            case 4:
                // The activate button (ACTIVATE_PROMO).
                return ((PassengerAddPromoActivity) value).activateButton$delegate.getValue();
            default:
                return value;
        }
    }
}
