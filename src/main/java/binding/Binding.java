package binding;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.TextPresenter;

/**
 * The view binding of the pre-order time picker: its title, the Book button, the bottom sheet
 * line, the chosen time and the local-time hint.
 */
public class Binding extends BasePresenter {
    public TextPresenter titleView;
    public TextPresenter bookButton;
    public TextPresenter sheet;
    public TextPresenter timeView;
    public TextPresenter hintView;

    /** The time picker screen (timepicker.TimePickerScreen) as the pre-order time presenter reads it; a plain presenter, as the sheet has no toolbar. */
    public Binding(AttachSource attachSource) {
        super(attachSource);
    }
}
