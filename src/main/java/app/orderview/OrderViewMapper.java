package app.orderview;

import app.customer.wiring.ListFactory;

import java.util.function.Function;

/** Resolves the order summary screen's views for its presenters, one per kind. */
public final class OrderViewMapper implements Function<Object, Object> {
    public final int kind;

    public OrderViewMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                // kind 20: the summary's back row (its header view), as the button the base navigator posts to
                return new app.widget.ButtonHolder((android.view.View) new ListFactory(20).apply(value));
            case 30:
                // kind 30: the cancel-order title (the options button's label)
                return ((com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity) value).cancelLabel.getValue();
            case 31:
                // kind 31: the store title (the footer's label)
                return ((com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity) value).storeLabel.getValue();
            default:
                // kinds 21 to 29: the summary's views ListFactory reads (ScreenPresenter kind 2)
                return new ListFactory(kind).apply(value);
        }
    }
}
