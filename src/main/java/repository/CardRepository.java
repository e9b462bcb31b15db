// Written from its caller: app.payment.cards.AddCreditCardController loads the card form settings of its gateways and saves cards with them.
package repository;

import upsert.UpsertCardParameters;

import java.util.Collection;
import java.util.List;

/**
 * Where the add-card screen's cards are saved: the card form settings of the allowed payment
 * gateways (settings, a settings.CardFormSettings once loaded) and the saving of a card with each
 * gateway config. Each payment backend's client is one.
 */
public abstract class CardRepository {
    /** The card form settings last loaded (settings.CardFormSettings), null before. */
    public Object settings;

    /** The card form settings for the gateways with these ids (all when null); empty when there are none. */
    public abstract Sh.g_2 loadGateways(List gatewayIds);

    /** Saves the card with each gateway config: a single of the save results (result.SaveCardResult), one a config. */
    public abstract Sh.t_2 upsertCards(Collection gatewayConfigs, UpsertCardParameters parameters);
}
