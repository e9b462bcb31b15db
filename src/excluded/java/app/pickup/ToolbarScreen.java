package app.pickup;

import app.presenter3.TextPresenter;
import app.presenter3.TitlePresenter;

/**
 * The views of the pickup details screen: its toolbar, the address and note fields and the done
 * button.
 */
public final class ToolbarScreen {
    public TitlePresenter toolbar;
    public TextPresenter addressField;
    public TextPresenter noteField;
    public TextPresenter doneButton;
}
