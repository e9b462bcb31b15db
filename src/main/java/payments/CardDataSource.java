package payments;

import gateways.CardRepository;

/** Where a card list screen takes its cards from. */
public final class CardDataSource {
    public final CardRepository threads;

    public CardDataSource(CardRepository threads) {
        this.threads = threads;
    }
}
