// Written from its caller: app.payment.cards.AddCreditCardController.createView builds the add-card screen's view.
package addcard;

import events.ViewContext;
import i18n.Localization;
import localization.LocalizationProvider;
import texts.CardFormTexts;

import java.util.Map;

/**
 * The add-card screen's view: its form (layout), the texts and icons it shows. mode is how the
 * form is shown (the controller sets 4, the full form); kind is the variant asked for (0).
 */
public final class AddCardView extends ui.ScreenView {
    public final int kind;
    public int mode;
    public final Object layout = new AddCardLayout();
    public final LocalizationProvider localization;
    public final Map icons;

    public AddCardView(ViewContext context, int kind) {
        this.kind = kind;
        this.localization = context.localization;
        this.icons = context.icons;
    }

    /** The card form's texts in the language in use. */
    public CardFormTexts getTexts() {
        Localization texts = localization.get();
        return new CardFormTexts() {
            @Override
            public String getTitle() {
                return texts.addCardTitle();
            }

            @Override
            public String getSubtitle() {
                return texts.cardFormSubtitle();
            }

            @Override
            public String getCardNumberHint() {
                return texts.cardNumberHint();
            }

            @Override
            public String getNameHint() {
                return texts.cardholderNameHint();
            }

            @Override
            public String getExpiryHint() {
                return texts.expiryHint();
            }

            @Override
            public String getCvvHint() {
                return texts.cvvHint();
            }

            @Override
            public String getEmailHint() {
                return texts.emailHint();
            }
        };
    }

    /** The texts of the country field. */
    public Localization getCountryTexts() {
        return localization.get();
    }
}
