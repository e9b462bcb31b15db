package app.cardactions;

import app.callbacks3.CardsNotificationPresenter;
import app.cache.PreferenceStore;
import app.cardlist.CardsInteractor;
import app.events2.CardListAction;
import app.functional.ThrowingRunnable;

/**
 * The card list screen's completion actions, chosen by kind: 0 after a submit, 1 after a lookup
 * by key, 2 after the cards were preloaded.
 */
public final class PresenterAction implements ThrowingRunnable {
    public final CardsNotificationPresenter presenter;
    public final int kind;

    public PresenterAction(CardsNotificationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        CardsNotificationPresenter screen = this.presenter;
        switch (this.kind) {
            case 0:
            case 1:
                // The submit or lookup ended: the processing progress is hidden.
                screen.emitActionWithValue(CardListAction.SHOW_CARD_PROCESSING_PROGRESS, Boolean.FALSE);
                return;
            default: {
                // Once the cards are loaded, the swipe demo is shown until the screen has recorded
                // it as seen (the "true" the swipe intent stores).
                PreferenceStore preferences = ((CardsInteractor) screen.repository).settings;
                String shown = preferences.cache.editor.getString("DEMO_SWIPE_FOR_CARDS_LIST");
                if (!"true".equals(shown)) {
                    screen.emitAction(CardListAction.SHOW_CARDS_SWIPE_DEMO);
                }
                return;
            }
        }
    }
}
