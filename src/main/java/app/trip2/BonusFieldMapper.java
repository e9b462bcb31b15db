// Written from its caller (app.checkout2.CheckoutFlowController, the ride bonus screen): that screen's field selector, which is TipValueMapper's kinds 11 to 18.
package app.trip2;

import java.util.function.Function;

/**
 * Resolves the bonus screen's views for its presenters (kinds 11 to 17: back handler, rating,
 * header, amount, driver, footer, bonus list) and a chosen bonus row's amount (18), as
 * TipValueMapper does for those kinds.
 */
public final class BonusFieldMapper implements Function<Object, Object> {
    public final int kind;

    public BonusFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return new TipValueMapper(kind).apply(value);
    }
}
