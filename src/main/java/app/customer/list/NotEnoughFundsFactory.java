/*
 * Lazily creates one widget of the not-enough-funds screen per kind fixed at construction. Kind 0
 * gives the title and kind 1 the message, both as AuthButton holders. Kind 2 gives the top-up
 * button and any other value the cancel button, both as ButtonWidget holders. Each invoke builds a
 * new holder.
 */
package app.customer.list;

import com.lanviren.taxi.customer.view.CustomerNotEnoughFoundsActivity;

import app.widget.AuthButton;
import app.widget.ButtonWidget;

import kotlin.jvm.functions.Function0;
import avas.ride.taxi.maldives.passenger.R;

public final class NotEnoughFundsFactory implements Function0 {

    /**
     * holder stores the constructor's viewId, but it is a switch index, not a resource id. Values
     * above 2, such as 7, all give the cancel button.
     */
    public final int holder;
    public final CustomerNotEnoughFoundsActivity activity;

    public NotEnoughFundsFactory(CustomerNotEnoughFoundsActivity activity, int viewId) {
        this.holder = viewId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CustomerNotEnoughFoundsActivity view = activity;
        switch (holder) {
            case 0: {
                int defaultValue = CustomerNotEnoughFoundsActivity.DEFAULT_VALUE;
                return new AuthButton(view, R.id.not_enough_funds_title);
            }
            case 1: {
                int defaultValue = CustomerNotEnoughFoundsActivity.DEFAULT_VALUE;
                return new AuthButton(view, R.id.not_enough_funds_message);
            }
            case 2: {
                int defaultValue = CustomerNotEnoughFoundsActivity.DEFAULT_VALUE;
                return new ButtonWidget(view, R.id.not_enough_funds_top_up_button);
            }
            default: {
                int defaultValue = CustomerNotEnoughFoundsActivity.DEFAULT_VALUE;
                return new ButtonWidget(view, R.id.not_enough_funds_cancel_button);
            }
        }
    }

}
