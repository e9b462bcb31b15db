package app.customer.views;

import java.util.function.Function;

/** Maps the trip payment screen's view to the widget each of its presenters binds, one per kind. */
public final class ViewMapper implements Function<Object, Object> {
    public final int kind;

    public ViewMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 21..29: app/customer/payment/TripPaymentPresenter.java (view -> details toggle, SOS action, status text,
            //   payment status, trip items, fare toggle, divider, tip text, promo toggle)
            default:
                return value;
        }
    }
}
