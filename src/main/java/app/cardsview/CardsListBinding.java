// Written from its callers (CardsNotificationPresenter's card list): the card list screen's state, which CardsListController builds.
package app.cardsview;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.ViewPresenter;
import app.subjects.EventSubject;

/**
 * The card list screen's presenters: header, title, add-card text and button, info text and the
 * list of cards, each over the view the cards screen gives. intents carries what the
 * screen's controls ask for (the add-card button's OPEN_NAVIGATION) into the screen's stream.
 */
public final class CardsListBinding extends ScreenController {
    public final CardsHeader header;
    public final ViewPresenter titleView;
    public final ViewPresenter addCardView;
    public final ViewPresenter addCardButton;
    public final ViewPresenter infoView;
    public final ListPresenter2 cardsList;
    public final EventSubject intents = new EventSubject();

    public CardsListBinding(AttachSource attachSource) {
        super(attachSource);
        // The cards screen (PassengerCreditCardsActivity) gives the views: the toolbar's back row
        // (icon and title), its title and empty placeholder (CardFieldMapper 3 and 5), and the
        // add-card button and card list its view factory makes (CreditCardsViewFactory 0 and 1).
        header = new CardsHeader(this, new app.payment.ValueExtractor(21));
        titleView = new ViewPresenter(this, new app.cardmapping.CardFieldMapper(3));
        addCardView = new ViewPresenter(this, host -> new creditcards.ui.CreditCardsViewFactory((com.lanviren.taxi.passenger.view.PassengerCreditCardsActivity) host, 0).invoke());
        addCardButton = addCardView;
        infoView = new ViewPresenter(this, new app.cardmapping.CardFieldMapper(5));
        cardsList = new ListPresenter2(this, host -> new creditcards.ui.CreditCardsViewFactory((com.lanviren.taxi.passenger.view.PassengerCreditCardsActivity) host, 1).invoke());
        cardsList.setListener(new CardRowBinder());
    }
}
