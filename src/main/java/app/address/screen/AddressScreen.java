package app.address.screen;

import app.presenter3.ListPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.TitlePresenter;

/**
 * The address search screen's views: the title bar, the search field, the hints title and the
 * list of hints. It is the screen's view state (as app.address.AddressInputState is for the other
 * version of the screen), so the address presenter takes it from its screen presenter's target.
 */
public final class AddressScreen extends app.presenter2.BasePresenter {
    public TitlePresenter titleLabel;
    public TextPresenter detailLoader;
    public TextPresenter eventBus;
    public ListPresenter hintsList;

    public AddressScreen(app.presenter3.AttachSource source) {
        super(source);
    }
}
