package app.cardactions;

import java.util.Collection;

import app.callbacks3.CardsNotificationPresenter;
import app.payment4.ComboWorker;
import app.events2.CardListAction;
import app.flow3.ThreadRepository;
import app.functional.ValueConsumer;

/**
 * The card list screen's value callbacks, chosen by kind: 0 gets the add-card screen's result,
 * 1 a change of the stored threads, 2 the start of a submit, 3 the result of a lookup by key.
 */
public final class PresenterConsumer implements ValueConsumer {
    public final CardsNotificationPresenter presenter;
    public final int kind;

    public PresenterConsumer(CardsNotificationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        CardsNotificationPresenter screen = this.presenter;
        switch (this.kind) {
            case 0:
                // The add-card screen answered: the new card is announced to the view.
                screen.emitActionWithValue(CardListAction.NOTIFY_CARD_ADDED, value);
                return;
            case 1: {
                // The stored threads changed: the list is shown again from the repository (its card groups).
                ThreadRepository threads = (ThreadRepository) ((ComboWorker) screen.dataSource).second;
                Collection all = threads.groups();
                screen.showCards(all);
                return;
            }
            case 2:
                // The submit was subscribed: the card shows its processing progress.
                screen.emitActionWithValue(CardListAction.SHOW_CARD_PROCESSING_PROGRESS, Boolean.TRUE);
                return;
            default:
                // The cards found by key are shown.
                screen.emitActionWithValue(CardListAction.SHOW_CARDS, value);
                return;
        }
    }
}
