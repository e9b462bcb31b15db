// Written from its caller (app.checkout3.RideMapPresenter.inject): the payment services a screen takes from the app's components.
package app.di;

import app.background.CallbackAdapter;
import app.payment4.PageSyncer;

/**
 * The payment services of the core component: a page syncer (a new one each call) and the
 * adapter over the card repository.
 */
public final class PaymentComponent {
    public final AppComponent core;

    public PaymentComponent(AppComponent core) {
        this.core = core;
    }

    /**
     * The core component's payment-account page syncer (createSessionWithDefaults: the sync engine
     * its card ids are queried through, the card adapter and the payment data encryptor).
     */
    public PageSyncer pageSyncer() {
        return core.createSessionWithDefaults();
    }

    /** The adapter over the card repository (its target is the ThreadRepository of the cards). */
    public CallbackAdapter callbackAdapter() {
        return core.createAuthInterceptor();
    }
}
