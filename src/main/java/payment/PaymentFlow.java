// Written from its caller (app.pickup.RoutePresenter, the route form's default mode): the pickup-and-destination flow of two candidate stops.
package payment;

import app.disposables.Disposables;
import app.functional.ValuePredicate;
import app.orders.Presenter;
import app.pickup.AddPaymentAccountInfo;
import app.pickup.AlternateWaypointItem;
import app.pickup.WaypointItem;
import app.ride.ui.OrderFormCommand;
import app.ride.ui.VisibilityState;
import app.rx.Observable2;
import java.util.function.Consumer;
import orderform.CommandEvent;
import reactive.Stream;
import rxutil.SingletonHolder;

/**
 * The route form's stop for choosing both ends: two candidates (primary the pickup,
 * secondary the destination) of which one is active; the form edits the active one. When a candidate's
 * address is picked (its runnable calls refresh), the other becomes active if it is still open,
 * with its field states sent to the form; once both are picked, runnable ends the selection.
 */
public final class PaymentFlow implements WaypointItem, Presenter {
    public Disposables disposables;
    public Runnable runnable;
    public Consumer dispatch;
    public Object dataSource;
    public AddPaymentAccountInfo primary;
    public AlternateWaypointItem secondary;
    public WaypointItem active;

    @Override
    public void refresh() {
        WaypointItem next;
        if (!primary.isReady()) {
            next = primary;
        } else if (!secondary.isReady()) {
            next = secondary;
        } else {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }
        if (next == active) {
            return;
        }
        active = next;
        if (next == primary) {
            primary.subject.onNext(SingletonHolder.INSTANCE);
        } else {
            secondary.subject.onNext(SingletonHolder.INSTANCE);
        }
        dispatch.accept(new CommandEvent(OrderFormCommand.SET_PICKUP_STATE, next.getPickupState()));
        dispatch.accept(new CommandEvent(OrderFormCommand.SET_DESTINATION_STATE, next.getDestinationState()));
    }

    @Override
    public void onStart() {
        active.onStart();
        disposables.add(app.pickup.StopQueries.followPickup(dispatch, dataSource));
    }

    @Override
    public void onStop() {
        active.onStop();
        disposables.clear();
    }

    @Override
    public int getIndex() {
        return active.getIndex();
    }

    @Override
    public VisibilityState getPickupState() {
        return active.getPickupState();
    }

    @Override
    public VisibilityState getDestinationState() {
        return active.getDestinationState();
    }

    @Override
    public OrderFormCommand getState() {
        return active.getState();
    }

    @Override
    public void clearSelection() {
        active.clearSelection();
    }

    /** The queries of the active candidate's field: each candidate's, while it is the active one. */
    @Override
    public Stream filterSource(Stream source) {
        return Observable2.merge(((Observable2) primary.filterSource(source)).filter((ValuePredicate) e -> active == primary),
                ((Observable2) secondary.filterSource(source)).filter((ValuePredicate) e -> active == secondary));
    }

    @Override
    public Stream mapSource(Stream source) {
        return Observable2.merge(((Observable2) primary.mapSource(source)).filter((ValuePredicate) e -> active == primary),
                ((Observable2) secondary.mapSource(source)).filter((ValuePredicate) e -> active == secondary));
    }
}
