/*
 * Forwards each value to RoutePresenter.dispatch as a CommandEvent. RoutePresenter gives each
 * waypoint strategy its own instance, with kinds 0 to 3 matching its mode branches. Every kind
 * takes the same path, and a value that is not a CommandEvent fails the cast.
 */
package app.pickup;

import orderform.CommandEvent;

import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    public final int kind;

    public final RoutePresenter target;

    public DispatchConsumer(RoutePresenter routePresenter, int kind) {
        super();
        this.kind = kind;
        this.target = routePresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.dispatch((CommandEvent) obj);
                return;
            case 1:
                this.target.dispatch((CommandEvent) obj);
                return;
            case 2:
                this.target.dispatch((CommandEvent) obj);
                return;
            default:
                this.target.dispatch((CommandEvent) obj);
                return;
        }
    }
}
