/*
 * Lazily builds the coupon top-up screen's widgets by kind. Kind 0 gives the title as an
 * AuthButton holder, 1 the coupon code input holder, and any other kind the activate button as a
 * ButtonWidget holder.
 */
package app.customer.list;

import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity;

import app.widget.AuthButton;
import app.widget.ButtonWidget;
import widget.EditTextHolder;

import kotlin.jvm.functions.Function0;
import avas.ride.taxi.maldives.passenger.R;

public final class TopUpCouponFactory implements Function0 {

    /**
     * holder stores the constructor's buttonId as a kind. Only 0 and 1 are told apart, so every
     * other value, including negatives, gives the button.
     */
    public final int holder;
    public final CustomerTopUpByCouponActivity activity;

    public TopUpCouponFactory(CustomerTopUpByCouponActivity view, int buttonId) {
        this.holder = buttonId;
        this.activity = view;
    }

    @Override
    public final Object invoke() {
        CustomerTopUpByCouponActivity view = activity;
        switch (holder) {
            case 0: {
                int defaultInt = CustomerTopUpByCouponActivity.defaultInt;
                return new AuthButton(view, R.id.top_up_coupon_title);
            }
            case 1: {
                int defaultInt = CustomerTopUpByCouponActivity.defaultInt;
                return new EditTextHolder(view, R.id.top_up_coupon_code_input);
            }
            default: {
                int defaultInt = CustomerTopUpByCouponActivity.defaultInt;
                return new ButtonWidget(view, R.id.top_up_coupon_activate_button);
            }
        }
    }

}
