package app.customer.list;

import android.view.View;
import android.widget.ImageView;

import app.ui.ConsumerSubscribable;
import app.widget.BaseHolder;

import java.util.function.Consumer;

/**
 * Image holder toggling between two icons; subscribing registers nothing.
 */
public final class CheckIconView extends BaseHolder implements ConsumerSubscribable {

    public CheckIconView(View view, int defaultValue) {
        super(view, defaultValue);
    }

    @Override
    public void setValue(Object value) {
        // A null or non-Boolean-true value shows the unchecked image.
        boolean status = Boolean.TRUE.equals((Boolean) value);
        ((ImageView) view).setImageResource(status ? 2131231231 : 2131231227);
    }

    @Override
    public void subscribe(Consumer callback) {

    }

}
