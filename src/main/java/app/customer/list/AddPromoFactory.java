/*
 * Lazily builds one of the add-promo screen's two widgets on each invoke. Kind 0 gives a holder
 * for the promo code input, and any other kind gives a holder for the add button.
 */
package app.customer.list;

import com.lanviren.taxi.customer.view.CustomerAddPromoActivity;

import app.widget.ButtonWidget;
import widget.EditTextHolder;

import kotlin.jvm.functions.Function0;
import avas.ride.taxi.maldives.passenger.R;

public final class AddPromoFactory implements Function0 {

    /**
     * delegate is the kind from the constructor's titleId, used only as the switch index; it is
     * not a resource id.
     */
    public final int delegate;
    public final CustomerAddPromoActivity activity;

    public AddPromoFactory(CustomerAddPromoActivity view, int titleId) {
        this.delegate = titleId;
        this.activity = view;
    }

    @Override
    public final Object invoke() {
        CustomerAddPromoActivity view = activity;
        // Each call builds a new holder, so invoking twice gives two separate wrappers over the
        // same view.
        switch (delegate) {
            case 0: {
                int defaultInt = CustomerAddPromoActivity.defaultInt;
                return new EditTextHolder(view, R.id.promo_code_input);
            }
            default: {
                int defaultInt = CustomerAddPromoActivity.defaultInt;
                return new ButtonWidget(view, R.id.promo_add_button);
            }
        }
    }

}
