package binding;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.TextPresenter;

/**
 * The view binding of the pre-order time picker: its title, the Book button, the bottom sheet
 * line, the chosen time and the local-time hint.
 */
public final class Binding extends ScreenController {
    public TextPresenter titleView;
    public TextPresenter bookButton;
    public TextPresenter sheet;
    public TextPresenter timeView;
    public TextPresenter hintView;

    /** The binding is its screen controller's view state, as the pre-order time presenter reads it. */
    public Binding(AttachSource attachSource) {
        super(attachSource);
    }
}
