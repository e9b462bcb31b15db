// Written from its callers (CardsNotificationPresenter's card list): the views of the card list screen, as the host activity gives them to the screen's presenters.
package app.cardsview;

/** The card list screen's views: the header, the title, the add-card text and button, the info text and the list of cards. */
public interface CardsListView {
    Object headerView();

    Object titleView();

    Object addCardView();

    Object addCardButton();

    Object infoView();

    Object cardsList();
}
