package timepicker;

import app.lazy.LazyValue;
import com.lanviren.taxi.customer.view.CustomerPickupTimeActivity;
import java.util.function.Function;

/** Maps the pickup-time screen's view (the sheet the routers open) to the widget each presenter of its TimePickerScreen binds, one per kind. */
public final class TimeFieldFactory implements Function<Object, Object> {
    public final int kind;

    public TimeFieldFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                // bookNowSource: shown when the picked time differs from now (reset to now).
                return ((CustomerPickupTimeActivity) value).bookNowButton.getValue();
            case 1:
                // bookSource: the book button, enabled by the screen.
                return ((CustomerPickupTimeActivity) value).bookTimeButton.getValue();
            case 2:
                // countSource: the time wheel holding the time bounds, the picked time and its text.
                return ((CustomerPickupTimeActivity) value).timeWheel.getValue();
            case 3:
                // dateField: the local-time hint, hidden when there is no label.
                return ((CustomerPickupTimeActivity) value).localTimeHintText.getValue();
            case 4:
                // timeField (app/core2/ScreenWorkflow.java): the time label.
                return ((CustomerPickupTimeActivity) value).timeLabel.getValue();
            default:
                // The title (binding.Binding's titleView).
                return ((CustomerPickupTimeActivity) value).titleText.getValue();
        }
    }
}
