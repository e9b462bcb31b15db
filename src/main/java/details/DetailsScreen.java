package details;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;

/**
 * Screen controller of the default details form: its title and subtitle fields, the form's
 * events and the exit button, assigned after construction by the screen workflow.
 */
public final class DetailsScreen extends ScreenController {
    public TextPresenter titleField;
    public TextPresenter subtitleField;
    public MappedPresenter formSource;
    public MappedPresenter exitSubject;

    public DetailsScreen(AttachSource attachSource) {
        super(attachSource);
    }
}
