package app.cardmapping;

import app.cards.CreditCardItem;
import app.events2.CardData;

import com.lanviren.taxi.passenger.view.PassengerCreditCardsActivity;

import java.util.function.Function;

/**
 * Function of the saved-cards screen chosen by kind: 3 to 5 read the screen's title, card list and
 * placeholder views, 6 to 8 give the card id of a clicked or deleted row, 9 makes a row from a card.
 */
public final class CardFieldMapper implements Function {
    public final int kind;

    public CardFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 3:
                return ((PassengerCreditCardsActivity) object).getTitleView();
            case 4:
                return ((PassengerCreditCardsActivity) object).getCardsList();
            case 5:
                return ((PassengerCreditCardsActivity) object).getPlaceholderView();
            case 6:
            case 7:
            case 8:
                return ((CreditCardItem) object).cardId;
            case 9:
                return new CreditCardItem((CardData) object);
            default:
                throw new IllegalStateException("Unknown card field " + kind);
        }
    }
}
