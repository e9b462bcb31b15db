package paymentviews;

import java.util.function.Function;

/**
 * Maps the views and items of the payment-sheet and menu screens of ScreenWorkflow, one job per
 * kind, as the project's view mapper (app.mapping2.ViewStateMapper) does: the payment sheet's views
 * (23-26) from the payment choice screen and its rows (27), the menu screen's views (28, 29) from
 * the settings screen.
 */
public final class ViewFactory implements Function<Object, Object> {
    public final int kind;

    public ViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 23, 24, 25: app/core2/ScreenWorkflow.java (payment sheet view -> selected method, card details, billing details)
            // kind 26: app/core2/ScreenWorkflow.java (payment sheet view -> payment method list)
            // kind 27: app/core2/ScreenWorkflow.java (raw payment item -> list item)
            // kind 28, 29: app/core2/ScreenWorkflow.java (menu items view -> header value, item list)
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return new app.mapping2.ViewStateMapper(kind).apply(value);
            default:
                return value;
        }
    }
}
