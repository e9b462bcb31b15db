/*
 * Adapts a value callback to RoutePresenter.sendCommand, and the kind picks the command. Kind 0
 * sends the Boolean value as SHOW_PROGRESS, and any other kind sends the List value as SHOW_HINTS.
 * RoutePresenter.onStart creates one instance of each kind for its progress and hint pipelines.
 */
package app.pickup;

import app.functional.ValueConsumer;
import app.ride.ui.OrderFormCommand;

import java.util.List;

public final class CommandConsumer implements ValueConsumer {
    public final int kind;
    public final RoutePresenter presenter;

    public CommandConsumer(RoutePresenter routePresenter, int kind) {
        super();
        this.kind = kind;
        this.presenter = routePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The cast follows the kind, so a value of the other type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                RoutePresenter routePresenter = this.presenter;
                OrderFormCommand orderFormCommand = OrderFormCommand.SHOW_PROGRESS;
                routePresenter.sendCommand(orderFormCommand, bool);
                return;
            default:
                List list = (List) obj;
                RoutePresenter routePresenter2 = this.presenter;
                OrderFormCommand orderFormCommand2 = OrderFormCommand.SHOW_HINTS;
                routePresenter2.sendCommand(orderFormCommand2, list);
                return;
        }
    }
}
