/*
 * A support screen in APP_DISABLED mode that belongs to an InitializeAppStep; closing it completes
 * that step's whole flow, not only this screen.
 */
package app.signup;

import app.checkout.flow.SupportMode;
import app.checkout.flow.SupportScreen;
import app.messages.BrandContact;
import events.Cache;

public final class AppDisabledFlow extends SupportScreen {
    public final InitializeAppStep owner;

    public AppDisabledFlow(InitializeAppStep initializeAppStep, Cache cache, BrandContact brandContact) {
        super(cache, SupportMode.APP_DISABLED, brandContact);
        this.owner = initializeAppStep;
    }

    @Override
    public final void close() {
        this.owner.flow.onComplete();
    }
}
