// Written from its caller: app.analytics2.ComponentSupplier (kind 1) builds it over the processor's session controller.
package dispatch;

import app.passenger.TradeSessionController;

/** Makes dispatchers over one session controller, which it keeps. */
public final class DispatcherFactory {
    public final TradeSessionController controller;

    public DispatcherFactory(TradeSessionController controller) {
        this.controller = controller;
    }
}
