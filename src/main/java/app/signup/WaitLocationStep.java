/*
 * Step that always reports complete. execute opens a location screen through observeWith and
 * subscribes to the session's eventSubject, keeping that observer so it can be disposed. onStop
 * disposes the observer and clears awaitingLocation.
 */
package app.signup;

import app.checkout.flow.LocationPermissionScreen;

import app.creditcard.AddCreditCardController;

import app.map.overlay.ActionConsumer;
import app.map.overlay.ActionRunnable;

import app.config.ClearTask;

import timing.throttle.FactorySupplier;

import app.disposables.Disposables;

public final class WaitLocationStep extends ManagedStep {
    public boolean awaitingLocation;
    public final ActionRunnable errorHandler = new ActionRunnable(this, 16);
    public LocationPermissionScreen location;
    public ai.f_2 locationSubscription;

    public WaitLocationStep(AddCreditCardController addCreditCardController) {
        super(addCreditCardController);
    }

    @Override
    public final String getStepName() {
        return "WaitLocationForSignUpStep";
    }

    @Override
    public final void onStop() {
        super.onStop();
        Disposables.dispose(this.locationSubscription);
        this.awaitingLocation = false;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final void execute() {
        // The screen chain is started here, and no handle to it is kept.
        observeWith(new FactorySupplier(this, 26), new ActionConsumer(this, 19))
                .k();
        // Any earlier subscription is disposed first, so repeated execute calls keep only the
        // newest observer.
        Disposables.dispose(this.locationSubscription);
        Sh.a_2 completable = getAuthState().eventSubject;
        ClearTask clearTask = new ClearTask(this, 16);
        m5.d_2 errorConsumer = Xh.f_2.e;
        ai.f_2 resultObserver = new ai.f_2(0, errorConsumer, clearTask);
        completable.l(resultObserver);
        // Kept so that onStop and the next execute can dispose it.
        this.locationSubscription = resultObserver;
    }
}
