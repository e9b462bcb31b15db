// Written from its callers (CardsNotificationPresenter's card list): the card list screen's state, which CardsListController builds.
package app.cardsview;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.ViewPresenter;
import app.subjects.EventSubject;

/**
 * The card list screen's presenters: header, title, add-card text and button, info text and the
 * list of cards, each over the view the host (a CardsListView) gives. intents carries what the
 * screen's controls ask for (the add-card button's OPEN_NAVIGATION) into the screen's stream.
 */
public final class CardsListBinding extends ScreenController {
    public final CardsHeader header;
    public final ViewPresenter titleView;
    public final ViewPresenter addCardView;
    public final ViewPresenter addCardButton;
    public final ViewPresenter infoView;
    public final ItemsPresenter cardsList;
    public final EventSubject intents = new EventSubject();

    public CardsListBinding(AttachSource attachSource) {
        super(attachSource);
        header = new CardsHeader(this, host -> ((CardsListView) host).headerView());
        titleView = new ViewPresenter(this, host -> ((CardsListView) host).titleView());
        addCardView = new ViewPresenter(this, host -> ((CardsListView) host).addCardView());
        addCardButton = new ViewPresenter(this, host -> ((CardsListView) host).addCardButton());
        infoView = new ViewPresenter(this, host -> ((CardsListView) host).infoView());
        cardsList = new ItemsPresenter(this, host -> ((CardsListView) host).cardsList());
    }
}
