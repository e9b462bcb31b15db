package app.preorder;

import java.util.function.Function;

import app.emergency.BaseActivity;
import app.widget.BaseHolder;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.customer.view.CustomerPreorderCreatedActivity;

/** Resolves the preorder-created screen's views for its presenters, one view per kind. */
public final class PreorderFunctions implements Function<Object, Object> {
    public final int kind;

    public PreorderFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // kinds 11..21: app/screen/OrderPresenter.java binds these views of CustomerPreorderCreatedActivity.
        CustomerPreorderCreatedActivity screen = (CustomerPreorderCreatedActivity) value;
        switch (kind) {
            case 11:
                // back source
                return ((BaseActivity) screen).backHandler;
            case 12:
                // ok button
                return new BaseHolder(screen, R.id.ok_button);
            case 13:
                // calendar/cancel button
                return new BaseHolder(screen, R.id.cancel_button);
            case 14:
                // the title
                return new BaseHolder(screen, R.id.title);
            case 15:
                // the pickup's date
                return new BaseHolder(screen, R.id.date);
            case 16:
                // the pickup's time
                return new BaseHolder(screen, R.id.pickup_time);
            case 17:
                // the pickup's address line
                return new BaseHolder(screen, R.id.pickup_address);
            case 18:
                // the pickup's place
                return new BaseHolder(screen, R.id.pickup);
            case 19:
            case 20:
                // the destination: shown when there is one (19), its text (20)
                return new BaseHolder(screen, R.id.dropoff_address);
            default:
                // the message
                return new BaseHolder(screen, R.id.comment);
        }
    }
}
