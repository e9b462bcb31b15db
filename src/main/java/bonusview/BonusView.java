package bonusview;

import app.map.overlay2.TextState;
import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.TextPresenter;

/**
 * The views of the ride bonus screen: title, subtitle, description, hint, the done button and the
 * close button.
 */
public final class BonusView extends ScreenController {
    public TextPresenter titleView;
    public TextPresenter subtitleView;
    public TextPresenter descriptionView;
    public TextPresenter hintView;
    public TextPresenter doneButton;
    public TextState closeButton;

    /** The screen is its controller's view state, as the bonus presenter reads the controller's view. */
    public BonusView(AttachSource attachSource) {
        super(attachSource);
    }
}
