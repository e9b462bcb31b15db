package cardstore;

import app.payment5.CardPayment;

/**
 * Drops a deleted card from the card store when run: mode 1 from the saved (accepted) cards, mode 2
 * from the cards waiting for acceptance.
 */
public final class CardStoreTask implements Runnable {
    public final CardStore store;
    public final CardPayment card;
    public final int mode;

    public CardStoreTask(CardStore store, CardPayment card, int mode) {
        this.store = store;
        this.card = card;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            store.removeSaved(card);
        } else {
            store.removePending(card);
        }
    }
}
