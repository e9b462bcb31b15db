package app.pickup;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.TextPresenter;
import app.presenter3.TitlePresenter;

/**
 * The views of the pickup details screen: its toolbar, the address and note fields and the done
 * button.
 */
public final class ToolbarScreen extends ScreenController {
    public TitlePresenter toolbar;
    public TextPresenter addressField;
    public TextPresenter noteField;
    public TextPresenter doneButton;

    /** The views are the screen controller's view state, as the checkout step reads its controller's view. */
    public ToolbarScreen(AttachSource attachSource) {
        super(attachSource);
    }
}
