// Written from its caller (app.wallet.screen.ScreenBinder, the account form): what runs when the user edits an account field.
package app.instructions;

import app.container.ServiceContainer;
import app.wallet.screen.ScreenBinder;

/**
 * Runs on each edit of an account form field and clears that field's error, so a shown validation
 * error goes away once the user types. Kind 0 is the name, 1 the surname, 2 the email and 3 the
 * phone number field.
 */
public final class CallbackHolder0 implements Runnable {
    public final ScreenBinder binder;
    public final int kind;

    public CallbackHolder0(ScreenBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ServiceContainer container = (ServiceContainer) this.binder.presenter;
        switch (this.kind) {
            case 0:
                container.nameInput.setError(null);
                break;
            case 1:
                container.surnameInput.setError(null);
                break;
            case 2:
                container.emailInput.setError(null);
                break;
            default:
                container.phoneInput.setError(null);
                break;
        }
    }
}
