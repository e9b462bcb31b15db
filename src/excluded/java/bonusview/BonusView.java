package bonusview;

import app.map.overlay2.TextState;
import app.presenter3.TextPresenter;

/**
 * The views of the ride bonus screen: title, subtitle, description, hint, the done button and the
 * close button.
 */
public final class BonusView {
    public TextPresenter titleView;
    public TextPresenter subtitleView;
    public TextPresenter descriptionView;
    public TextPresenter hintView;
    public TextPresenter doneButton;
    public TextState closeButton;
}
