/*
 * Callback object that keeps an owner, a payload, an index and a kind, and the kind picks what it
 * does. As an RxJava Consumer it reacts to a navigation result and rebuilds a route item at the
 * stored index from a RequestHelper's payload, source and extra. As a DeferredCall, kind 3 asks
 * the uploader's retry scheduler for the next attempt for the target, and any other kind inserts
 * the list entry into its host's cache. Both call paths use index + 1.
 */
package app.checkout3;

import app.accounts.RequestHelper;
import app.booking2.OrderPresenter;
import app.deferred.DeferredCall;
import app.entries.ListEntry;
import app.host.ListHost;
import app.messages.Waypoint;
import app.navigation.order.OrderNavigationBase;
import app.navigation.order.OrderNavigationTarget;
import app.route.Route;
import app.route.RouteItem;
import app.analytics.Analytics;
import events.Cache;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;

public final class DispatchTask implements Consumer, DeferredCall {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int index;

    /**
     * The kind comes from the caller. In accept, kind 0 treats the owner as a StopsPresenter and
     * every other kind treats it as an OrderPresenter.
     */
    public DispatchTask(OrderNavigationBase owner, int index, RequestHelper payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Always kind 2, used through call() to insert into the host's cache.
     */
    public DispatchTask(ListHost owner, ListEntry payload, int index) {
        this.kind = 2;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }

    /** Kind 3 (call only): plans the uploader's next attempt for the target, as the upload step does without a network. */
    public DispatchTask(upload.EventUploader owner, delivery.DeliveryTarget payload, int index) {
        this.kind = 3;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void accept(Object value) {
        int kind = this.kind;
        OrderNavigationTarget back = OrderNavigationTarget.BACK;
        Object payload = this.payload;
        int index = this.index;
        Object owner = this.owner;
        switch (kind) {
            default: {
                OrderPresenter op = (OrderPresenter) owner;
                RequestHelper h = (RequestHelper) payload;
                // For OrderPresenter, only a BACK result replaces the item at index. Every other
                // result is ignored.
                if ((OrderNavigationTarget) value == back) {
                    op.route.replace(index, new RouteItem((Route) h.payload, (Waypoint) h.source, (app.rx.Observable) h.extra));
                }
                break;
            }
            case 0:{
                StopsPresenter sp = (StopsPresenter)owner;
                RequestHelper h = (RequestHelper)payload;
                // For StopsPresenter, BACK replaces the stop at index. Any other result only logs
                // the edit event.
                if ((OrderNavigationTarget) value == back) {
                    sp.stopList.replace(index, new RouteItem((Route)h.payload, (Waypoint)h.source, (app.rx.Observable) h.extra));
                } else {
                    Analytics.logEvent("Order_MultipleDropoff_Edit");
                }
                break;
            }
        }
    }

    @Override
    public Object call() {
        if (this.kind == 3) {
            ((events.RetryScheduler) ((upload.EventUploader) this.owner).retryScheduler).schedule((delivery.DeliveryTarget) this.payload, this.index + 1, false);
            return null;
        }
        ListHost s = (ListHost)this.owner;
        ListEntry payload = (ListEntry) this.payload;
        // Inserts just after the stored position, for example index 2 inserts at 3, with false as
        // the last argument.
        s.cache.insert(payload, this.index + 1, false);
        return null;
    }
}
