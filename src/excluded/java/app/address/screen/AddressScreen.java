package app.address.screen;

import app.presenter3.ListPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.TitlePresenter;

/**
 * The address search screen's views: the title bar, the search field, the hints title and the
 * list of hints.
 */
public final class AddressScreen {
    public TitlePresenter titleLabel;
    public TextPresenter detailLoader;
    public TextPresenter eventBus;
    public ListPresenter hintsList;
}
