/*
 * Handles the outcome of the driver search for CreateOrderPresenter: a value emits
 * STATE_ETA_WITH_DRIVERS_OK, and an error becomes an ActionRunnable kind 9 step on an empty entry.
 */
package order.create;

import Sh.l;

import Vh.i_2;

import app.sendqueue.SendException;
import app.util4.SimpleEntry;
import app.weather.ActionRunnable;

public final class SearchDriversErrorHandler implements Vh.f_2, i_2 {
    public final CreateOrderPresenter presenter;

    public SearchDriversErrorHandler(CreateOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        presenter.emitState("STATE_ETA_WITH_DRIVERS_OK");
    }

    @Override
    public Object apply(Object error) {
        // sentinelError and cancel or reset errors are passed on without logging; any other error
        // is logged first.
        if (error != CreateOrderPresenter.sentinelError && !SendException.isCancelOrReset((Throwable) error)) {
            presenter.logger.error("Search drivers has failed", (Throwable) error);
        }
        return l.u(new SimpleEntry(null, null))
                .l(new ActionRunnable(9, presenter, (Throwable) error));
    }
}
