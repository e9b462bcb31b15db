package app.address.screen;

import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.TitlePresenter;

/**
 * The address search screen's views: the title bar, the search field, the hints title and the
 * list of hints. It is the screen's view state: app.address.AddressInputState (which the screen
 * presenter builds, screen type 3) is this state with its actions' views, so the address presenter
 * takes it from its screen presenter's target.
 */
public class AddressScreen extends app.presenter2.BasePresenter {
    public TitlePresenter titleLabel;
    /** The search field (the state's address input). */
    public TextPresenter detailLoader;
    /** The hints' title: the hints list's label row (the state's map point button). */
    public MappedPresenter eventBus;
    public ListPresenter hintsList;

    public AddressScreen(app.presenter3.AttachSource source) {
        super(source);
    }
}
