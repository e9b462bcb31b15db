package app.pickup;

import app.disposables.DisposableSet;
import app.order.CreateOrderStream2;
import app.ride.ui.OrderFormCommand;
import app.ride.ui.VisibilityState;
import app.route.Route;
import app.route.RouteItem;
import app.rx.Observable2;
import reactive.Stream;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * One stop of the route form (the pickup or the destination): it sends its form events to the
 * consumer, watches the order being created, and edits the route's item at its index. Subclasses
 * give the index, the form command, the pickup and destination states and the stream steps.
 */
public abstract class BaseSection implements WaypointItem {
    /** Takes the form events (OrderFormEvent, CommandEvent) of this section. */
    public final Consumer consumer;
    /** The order being created (a CreateOrderStream2). */
    public final Object order;
    /** The route being edited (a Route). */
    public final Object route;
    /** The subscriptions made in attachSource, ended in onStop. */
    public final Object disposables = new DisposableSet();

    public BaseSection(Consumer consumer, CreateOrderStream2 order) {
        this.consumer = consumer;
        this.order = order;
        this.route = order.driverRegistry;
    }

    /** Subscribes to the order being created; the subscriptions go into disposables. */
    public abstract void attachSource();

    /** The steps the typed-text stream goes through before its hints are looked up. */
    public abstract Observable2 compose(Observable2 source);

    /** The steps the screen's event stream goes through before it reaches the hint lookup. */
    public abstract Observable2 throttle(Observable2 source);

    /** The state of the pickup field while this section is edited. */
    public abstract VisibilityState initialState();

    /** The state of the destination field while this section is edited. */
    public abstract VisibilityState buildState();

    /** Runs once a value was chosen for this section's stop. */
    public abstract void onRelease();

    /** The form command that shows this section's value. */
    public abstract OrderFormCommand actionType();

    @Override
    public abstract int getIndex();

    /** True when the route has a resolved item at this section's index. */
    public boolean isReady() {
        Route r = (Route) route;
        int index = getIndex();
        ArrayList items = (ArrayList) r.items;
        if (items == null || index < 0 || index >= items.size()) {
            return false;
        }
        RouteItem item = (RouteItem) items.get(index);
        return item != null && item.isResolved();
    }

    @Override
    public final OrderFormCommand getState() {
        return actionType();
    }

    @Override
    public final VisibilityState getPickupState() {
        return initialState();
    }

    @Override
    public final VisibilityState getDestinationState() {
        return buildState();
    }

    /** A value was chosen and set into the route: the selection is over. */
    @Override
    public void clearSelection() {
        onRelease();
    }

    // The screen's streams are Observable2s, which WaypointItem takes as reactive.Stream.
    @Override
    public Observable2 mapSource(Stream source) {
        return compose((Observable2) source);
    }

    @Override
    public Observable2 filterSource(Stream source) {
        return throttle((Observable2) source);
    }

    @Override
    public void onStart() {
        attachSource();
    }

    @Override
    public void onStop() {
        ((DisposableSet) disposables).clear();
    }
}
