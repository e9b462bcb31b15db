package app.callbacks;

import app.model.api.DateRange;
import app.model.api.IndexedLabel;
import app.model.api.TimeWheelDialog;

import com.lanviren.taxi.android.view.WheelPicker;

import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

/**
 * Selection listener of a time wheel dialog's pickers (kind 2): any change in the day, hour,
 * minute or AM/PM wheel sends the time they now show, in milliseconds, to the dialog's listener.
 */
public final class PickerSelectionListener implements WheelPicker.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public PickerSelectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (kind != 2) {
            throw new IllegalStateException("No selection handling for kind " + kind);
        }
        TimeWheelDialog dialog = (TimeWheelDialog) target;
        Consumer<Object> consumer = dialog.getSelectionListener();
        if (consumer == null) {
            return;
        }
        DateRange range = dialog.getCurrentRange();
        Calendar time = range.dayAt(dialog.getDayPicker().getSelectedPosition());
        int hour = dialog.getHourPicker().getSelectedPosition();
        if (dialog.is24HourFormat()) {
            time.set(Calendar.HOUR_OF_DAY, hour);
        } else {
            // Position 0 of the 12-hour wheel is 12, which Calendar.HOUR counts as 0.
            time.set(Calendar.HOUR, hour);
            List<IndexedLabel> amPm = dialog.getAmPmItems();
            int amPmIndex = dialog.getAmPmPicker().getSelectedPosition();
            if (amPm != null && amPmIndex < amPm.size()) {
                time.set(Calendar.AM_PM, amPm.get(amPmIndex).getPosition());
            }
        }
        time.set(Calendar.MINUTE, dialog.getMinutePicker().getSelectedPosition() * dialog.getTimeIntervalMinutes());
        consumer.accept(time.getTimeInMillis());
    }
}
