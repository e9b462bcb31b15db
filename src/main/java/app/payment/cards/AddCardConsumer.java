// Written from its caller: app.payment.cards.AddCreditCardController, the callbacks of its country pickers, card save and settings load, by kind.
package app.payment.cards;

import app.events2.CardAddAction;
import country.Country;
import settings.CardFormSettings;

import java.util.List;

/**
 * The add-card screen's stream callbacks, by kind: 0 the picked country of the billing address, 1
 * the picked country of the phone number, 2 the results of a card save, 3 the error of a card
 * save, 4 (a filter) whether loaded settings are there to use, 5 the loaded card form settings.
 */
public final class AddCardConsumer implements Vh.f_2, Vh.j_2 {
    public final AddCreditCardController controller;
    public final int kind;

    public AddCardConsumer(AddCreditCardController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        AddCreditCardController c = controller;
        switch (kind) {
            case 0:
                c.country = (Country) value;
                c.updateAllowAddCard();
                return;
            case 1:
                c.phoneCountry = (Country) value;
                c.emitData(CardAddAction.SET_PHONE_CODE, value);
                c.updateAllowAddCard();
                return;
            case 2:
                c.onCardsSaved((List) value);
                return;
            case 3: {
                Throwable error = (Throwable) value;
                c.logger.warn("Saving the card failed", error);
                c.setWorking(false);
                c.messageIsSuccess = false;
                c.message = c.buildResultMessage(false, null, null);
                c.showMessage();
                return;
            }
            case 5:
                c.formSettings = (CardFormSettings) value;
                c.showPostalCode();
                c.showCardholderInfo();
                c.updateAllowAddCard();
                return;
            default:
                throw new IllegalStateException("AddCardConsumer: no callback of kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        // Kind 4: settings count once they name at least one gateway to save cards with.
        CardFormSettings settings = (CardFormSettings) value;
        return settings != null && settings.gatewayConfigs != null && !settings.gatewayConfigs.isEmpty();
    }
}
