package gateways;

import cardstore.CardStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The passenger's cards: the local card store, and the cards grouped as the card list shows them
 * (each group a collection whose first card names it).
 */
public final class CardRepository {
    public final CardStore cardStore;
    private final List<Collection<?>> groups = new ArrayList<>();

    public CardRepository(CardStore cardStore) {
        this.cardStore = cardStore;
    }

    public synchronized void setGroups(List<? extends Collection<?>> cards) {
        groups.clear();
        groups.addAll(cards);
    }

    /** Every group of cards, in list order. */
    public synchronized Iterable<Collection<?>> allThreads() {
        return new ArrayList<>(groups);
    }
}
