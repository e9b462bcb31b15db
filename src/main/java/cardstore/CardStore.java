package cardstore;

import app.payment5.CardPayment;

import java.util.ArrayList;
import java.util.List;

/** The cards kept on the device: saved (accepted) cards and cards still waiting for acceptance. */
public final class CardStore {
    /** Set once the add-card step has been shown for this store, so the step is not offered again. */
    public boolean shown;
    private final List<CardPayment> saved = new ArrayList<>();
    private final List<CardPayment> pending = new ArrayList<>();

    public synchronized void save(CardPayment card) {
        (card.isPending() ? pending : saved).add(card);
    }

    public synchronized void removeSaved(CardPayment card) {
        saved.remove(card);
    }

    public synchronized void removePending(CardPayment card) {
        pending.remove(card);
    }

    public synchronized List<CardPayment> savedCards() {
        return new ArrayList<>(saved);
    }

    public synchronized List<CardPayment> pendingCards() {
        return new ArrayList<>(pending);
    }
}
