package app.customer.list;

import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity;

import app.widget.AuthButton;
import app.widget.ButtonWidget;
import widget.EditTextHolder;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds one of three coupon top-up widgets, chosen by the stored value.
 */
public final class TopUpCouponFactory implements Function0 {

    public final int holder;
    public final CustomerTopUpByCouponActivity activity;

    public TopUpCouponFactory(CustomerTopUpByCouponActivity view, int buttonId) {
        this.holder = buttonId;
        this.activity = view;
    }

    @Override
    public final Object invoke() {
        CustomerTopUpByCouponActivity view = activity;
        // Zero gives the auth button, one the text field, anything else the plain button.
        switch (holder) {
            case 0: {
                // Reads a static field of the activity, which loads that class first.
                int defaultInt = CustomerTopUpByCouponActivity.defaultInt;
                return new AuthButton(view, 2131363253);
            }
            case 1: {
                int defaultInt = CustomerTopUpByCouponActivity.defaultInt;
                return new EditTextHolder(view, 2131363252);
            }
            default: {
                int defaultInt = CustomerTopUpByCouponActivity.defaultInt;
                return new ButtonWidget(view, 2131363251);
            }
        }
    }

}
