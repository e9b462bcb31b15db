package timepicker;

import com.lanviren.taxi.passenger.view.PassengerPickupTimeActivity;
import java.util.function.Function;

/** Maps the pickup-time screen's view to the widget each presenter of its TimePickerScreen binds, one per kind. */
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
                return ((PassengerPickupTimeActivity) value).resetButton$delegate.getValue();
            case 1:
                // bookSource: the book button, enabled by the screen.
                return ((PassengerPickupTimeActivity) value).bookButton$delegate.getValue();
            case 2:
                // countSource: the wheel picker holding the time bounds, the picked time and its text.
                return ((PassengerPickupTimeActivity) value).wheelTimePicker$delegate.getValue();
            case 3:
                // dateField: the local-time hint, hidden when there is no label.
                return ((PassengerPickupTimeActivity) value).localTimeHint$delegate.getValue();
            // kind 4: app/core2/ScreenWorkflow.java (timeField; the pickup-time view has no widget for it)
            default:
                return value;
        }
    }
}
