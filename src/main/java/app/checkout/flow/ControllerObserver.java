/*
 * Relays an interactor's view attach and detach to its Controller. Kind 0 calls the controller's
 * result hooks, and any other kind pushes TRUE on attach and FALSE on detach into stateSubject,
 * the stream observeLifecycle reads.
 */
package app.checkout.flow;

import app.events3.Subscribable;
import app.presenter3.ViewAttachListener;

public final class ControllerObserver implements ViewAttachListener {
    public final int kind;
    public final Controller target;

    @Override
    public final void onViewAttached(final Object obj) {
        switch (kind) {
            case 0:
                target.onResultStarted((Subscribable) obj);
                return;
            default:
                target.stateSubject.onNext(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final void onViewDetached(final Object obj) {
        switch (kind) {
            case 0:
                target.onResultFinished((Subscribable) obj);
                return;
            default:
                target.stateSubject.onNext(Boolean.FALSE);
                return;
        }
    }

    /**
     * Controller registers kind 1 on its interactor in its constructor, and kind 0 on a
     * ScreenPresenter in attachInteractor.
     */
    public ControllerObserver(final Controller controller, final int i) {
        this.kind = i;
        this.target = controller;
    }
}
