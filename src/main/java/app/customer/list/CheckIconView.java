/*
 * Shows a boolean value as a check icon on the wrapped ImageView. Subscribing does nothing, so the
 * view only displays a value.
 */
package app.customer.list;

import android.view.View;
import android.widget.ImageView;

import app.ui.ConsumerSubscribable;
import app.widget.BaseHolder;

import java.util.function.Consumer;
import avas.ride.taxi.maldives.passenger.R;

public final class CheckIconView extends BaseHolder implements ConsumerSubscribable {

    public CheckIconView(View view, int defaultValue) {
        super(view, defaultValue);
    }

    @Override
    public void setValue(Object value) {
        // Boolean.TRUE.equals treats null as false, so a null value shows the off icon. A value
        // that is not a Boolean fails the cast instead.
        boolean status = Boolean.TRUE.equals((Boolean) value);
        ((ImageView) view).setImageResource(status ? R.drawable.ic_check_on : R.drawable.ic_check_off);
    }

    @Override
    public void subscribe(Consumer callback) {

    }

}
