// Written from its callers (app.base.SessionFactory kind 3 builds it for a gateway's mobile-money account; text.appearance.Mapper
// kind 8 reads what was picked on it when it closes).
package app.screens;

import app.messages.EntityId;
import app.sheet.BottomSheetScreen;

import events.Cache;

/**
 * The mobile-money account sheet of a payment flow, opened for one gateway: the passenger's phone and e-mail, as the
 * gateway's contact sheet shows them (the account form); what the user picked on it is kept in selection.
 */
public class DetailsScreen extends BottomSheetScreen {

    public DetailsScreen(Cache cache, EntityId gateway) {
        super(cache, gateway);
    }
}
