package timepicker;

import app.presenter3.AttachSource;
import app.presenter3.CounterPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;

/**
 * Screen controller of the pickup time choice: the exit and close buttons, book now and book,
 * the time counter and the date and time fields, assigned after construction by the screen
 * workflow; its texts are the Binding the pre-order time presenter fills.
 */
public final class TimePickerScreen extends binding.Binding {
    public MappedPresenter exitSubject;
    public MappedPresenter closeSubject;
    public MappedPresenter bookNowSource;
    public MappedPresenter bookSource;
    public CounterPresenter countSource;
    public ValuePresenter dateField;
    public ValuePresenter timeField;

    public TimePickerScreen(AttachSource attachSource) {
        super(attachSource);
    }
}
