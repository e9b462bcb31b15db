// Written from its caller (app.wallet.screen.ScreenBinder kind 8, the phone number screen): what runs when the user edits the number.
package app.binders;

import app.container.ServiceContainer;
import app.wallet.screen.ScreenBinder;

/**
 * Runs on each edit of the phone screen's number field (kind 6): the field's error is cleared, so
 * a shown "invalid phone" error goes away once the user types.
 */
public final class BinaryHolder0 implements Runnable {
    public final ScreenBinder binder;
    public final int kind;

    public BinaryHolder0(ScreenBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ServiceContainer container = (ServiceContainer) this.binder.presenter;
        container.phoneInput.setError(null);
    }
}
