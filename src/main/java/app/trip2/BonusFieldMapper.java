package app.trip2;

import java.util.function.Function;

/** Resolves the bonus screen's views for its presenters, and maps a bonus list value to the selected bonus; one job per kind. */
public final class BonusFieldMapper implements Function<Object, Object> {
    public final int kind;

    public BonusFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11:
                // kind 11: app/checkout2/CheckoutFlowController.java, bonus screen (exit title source)
                return value;
            case 12:
                // kind 12: app/checkout2/CheckoutFlowController.java, bonus screen (skip subtitle source)
                return value;
            case 13:
                // kind 13: app/checkout2/CheckoutFlowController.java, bonus screen (amount)
                return value;
            case 14:
                // kind 14: app/checkout2/CheckoutFlowController.java, bonus screen (date)
                return value;
            case 15:
                // kind 15: app/checkout2/CheckoutFlowController.java, bonus screen (status)
                return value;
            case 16:
                // kind 16: app/checkout2/CheckoutFlowController.java, bonus screen (confirm button title)
                return value;
            case 17:
                // kind 17: app/checkout2/CheckoutFlowController.java, bonus screen (bonus list)
                return value;
            case 18:
                // kind 18: app/checkout2/CheckoutFlowController.java, bonus screen (bonus list value, sent as BONUS_SELECTED)
                return value;
            default:
                return value;
        }
    }
}
