// Written from its callers (app.base.SessionFactory kind 3 builds it for a gateway's mobile-money account; text.appearance.Mapper
// kind 8 reads what was picked on it when it closes).
package app.screens;

import app.events.PhoneEntryAction;
import app.events2.ContactValidationError;
import app.flow.ExitKind;
import app.messages.EntityId;
import app.pairs.LabeledValue;
import app.sheet.BottomSheetScreen;
import app.util4.StringUtils;

import events.Cache;

/**
 * The mobile-money account sheet of a payment flow, opened for one gateway: the passenger's phone and e-mail, as the
 * gateway's contact sheet shows them (the account form); what the user picked on it is kept in selection: true once
 * the user continued with a phone number.
 */
public class DetailsScreen extends BottomSheetScreen {

    public DetailsScreen(Cache cache, EntityId gateway) {
        super(cache, gateway);
    }

    @Override
    public void handleAction(LabeledValue event) {
        if (event.type != ExitKind.CONTINUE) {
            super.handleAction(event);
            return;
        }
        // Continuing needs the phone the account pays from.
        if (StringUtils.isEmpty(nationalNumber)) {
            emit(PhoneEntryAction.SHOW_CONTACT_ERROR, ContactValidationError.REQUIRED_PHONE_NUMBER);
            return;
        }
        selection = Boolean.TRUE;
        onComplete();
    }
}
