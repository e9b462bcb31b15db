// Written from its caller (app.wallet.screen.ScreenBinder, the contact screen): what runs when the user edits a contact field.
package app.contacts;

import app.container.ServiceContainer;
import app.wallet.screen.ScreenBinder;

/**
 * Runs on each edit of a contact screen field: the edited field's error is cleared, so a shown
 * validation error goes away once the user types. Kind 0 is the email field, kind 1 the phone
 * number field.
 */
public final class ContactFieldCallback implements Runnable {
    public final ScreenBinder binder;
    public final int kind;

    public ContactFieldCallback(ScreenBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ServiceContainer container = (ServiceContainer) this.binder.presenter;
        if (this.kind == 0) {
            container.emailInput.setError(null);
        } else {
            container.phoneInput.setError(null);
        }
    }
}
