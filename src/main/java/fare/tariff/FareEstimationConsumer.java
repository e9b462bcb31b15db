/*
 * Turns values from the presenter's two subscriptions into view commands, choosing the behaviour
 * by a mode fixed at construction. In mode 0 the received value is forwarded as the service image.
 * In any other mode the received Optional of a fare resolver becomes a cost estimate.
 * TariffPresenter creates one instance of each mode in subscribeToEvents and calls back into its
 * emitActionWithValue.
 */
package fare.tariff;

import app.contracts.Releasable;

import app.fare.tariff.RideTextSource;
import app.fare.tariff.FareResolver;

import app.functional.ValueConsumer;

import app.ride.ui.RouteCostInfo;
import app.ride.ui.ServiceCommand;

import java.util.Optional;

public final class FareEstimationConsumer implements ValueConsumer {
    /**
     * Fixed per instance: 0 for the service-image single, 1 for the fare-resolver stream.
     */
    public final int mode;

    public final TariffPresenter presenter;

    public FareEstimationConsumer(TariffPresenter tariffPresenter, int i) {
        this.mode = i;
        this.presenter = tariffPresenter;
    }

    // Mode 0 shows the service image; any other mode shows the estimated cost.
    @Override // app.functional.ValueConsumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Releasable releasable = (Releasable) obj;
                TariffPresenter tariffPresenter = this.presenter;
                tariffPresenter.emitActionWithValue(ServiceCommand.SHOW_SERVICE_IMAGE, releasable);
                return;
            default:
                RouteCostInfo routeCostInfo = null;
                // An empty Optional becomes null, so no estimate is resolved.
                FareResolver fareResolver = (FareResolver) ((Optional) obj).orElse(null);
                TariffPresenter tariffPresenter2 = this.presenter;
                // The estimate depends on the presenter's tariffKey and paymentInfos, and is only
                // computed when the brand config enables cost estimation.
                if (fareResolver != null && tariffPresenter2.fixedPriceEnabled) {
                    RideTextSource estimate = fareResolver.resolve(tariffPresenter2.tariffKey, tariffPresenter2.paymentInfos);
                    if (estimate != null) {
                        routeCostInfo = new RouteCostInfo(estimate.mode, estimate.cost, estimate.surge);
                    }
                }
                // Emitted on every item, with null when there is no resolver, estimation is
                // disabled, or resolve returns null.
                tariffPresenter2.emitActionWithValue(ServiceCommand.SHOW_ESTIMATION_COST, routeCostInfo);
                return;
        }
    }
}
