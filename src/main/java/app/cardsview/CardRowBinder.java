// Binds the rows of the card list screen (CardsListBinding's list).
package app.cardsview;

import app.events2.CardNotification;
import app.ui.Status2;
import creditcards.ui.CreditCardViewHolder;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/** A card row (CreditCardViewHolder) shows the card's masked number and its expiry date, in the error style once expired. */
public final class CardRowBinder implements ResultCallback {
    @Override
    public void onEvent(Object item, FareListSpec spec) {
        CardNotification card = (CardNotification) item;
        CreditCardViewHolder holder = (CreditCardViewHolder) spec;
        holder.getSubtitleHolder().setText(card.maskedNumber);
        holder.getStatusHolder().setText(card.expiryDate);
        holder.getStatusHolder().setStatus(card.expired ? Status2.ERROR : Status2.NORMAL);
    }
}
