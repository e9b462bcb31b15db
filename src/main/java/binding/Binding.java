package binding;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;

/**
 * The view binding of the pre-order time picker: its title, the Book button, the bottom sheet
 * line, the chosen time and the local-time hint. The title, sheet line, time and hint are labels, whose
 * presenters show a text (a text field's presenter would clear it with its empty typed value).
 */
public class Binding extends BasePresenter {
    public ValuePresenter titleView;
    public TextPresenter bookButton;
    public ValuePresenter sheet;
    public ValuePresenter timeView;
    public ValuePresenter hintView;

    /** The time picker screen (timepicker.TimePickerScreen) as the pre-order time presenter reads it; a plain presenter, as the sheet has no toolbar. */
    public Binding(AttachSource attachSource) {
        super(attachSource);
    }
}
