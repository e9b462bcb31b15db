/*
 * Forwards values from TripPresenter's streams into that presenter, with type choosing the
 * handling. Kinds 0 and 1 republish when a list changes, and kind 2 sorts a batch of recent orders
 * into the active and pending lists. Kind 3 stores the paging cursor, kind 4 logs load errors, and
 * kinds 5, 6 and the default react to single-order updates. Every branch reads or writes the
 * presenter's activeTrips, pendingTrips, pendingRefresh or tripCursor directly, or calls
 * publishTrips.
 */
package app.checkout3;

import app.feed.SortedFeedList;
import app.functional.ValueConsumer;
import app.passenger.PassengerOrder;
import app.sendqueue.SendException;
import app.trip.state.TripStateSets;
import app.util4.SimpleEntry;

import java.util.Iterator;
import java.util.List;

public final class TripEventListener implements ValueConsumer {
    /**
     * Selects the branch in accept. Any value outside 0 to 6 takes the default branch, which
     * removes the order from the active list.
     */
    public final int type;
    public final TripPresenter presenter;

    public TripEventListener(TripPresenter tripPresenter, int i) {
        this.type = i;
        this.presenter = tripPresenter;
    }

    @Override // app.functional.ValueConsumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                // The entry's content is not used; any change to either list simply republishes
                // both sections.
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                this.presenter.publishTrips();
                return;
            }
            case 1: {
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                this.presenter.publishTrips();
                return;
            }
            case 2: {
                // A started order whose status is in pendingStates goes to the active list. Any
                // other order goes to pending unless its status is in activeStates, in which case
                // it lands in neither list.
                Iterator it = ((List) obj).iterator();
                boolean addedActive = false;
                boolean addedPending = false;
                TripPresenter tripPresenter = this.presenter;
                while (it.hasNext()) {
                    PassengerOrder order = (PassengerOrder) it.next();
                    if (order.hasStarted() && TripStateSets.pendingStates.contains(order.getRideStatus())) {
                        tripPresenter.activeTrips.insertSorted(order);
                        addedActive = true;
                    } else if (!TripStateSets.activeStates.contains(order.getRideStatus())) {
                        tripPresenter.pendingTrips.insertSorted(order);
                        addedPending = true;
                    }
                }
                // Publishes if anything was added, or on the first batch while pendingRefresh is
                // still true, so an empty first result still reaches the view once.
                if (addedActive || addedPending || tripPresenter.pendingRefresh) {
                    tripPresenter.publishTrips();
                    tripPresenter.pendingRefresh = false;
                }
                return;
            }
            case 3: {
                Long l = (Long) obj;
                TripPresenter tripPresenter = this.presenter;
                tripPresenter.getClass();
                // The cursor stored here is what the presenter's page-back action decrements.
                tripPresenter.tripCursor = l.longValue();
                return;
            }
            // Errors carrying send code QUEUE_IS_RESET are ignored; every other failure is logged.
            case 4: {
                Throwable throwable = (Throwable) obj;
                if (SendException.codeOf(throwable) != SendException.QUEUE_IS_RESET) {
                    this.presenter.logger.logError("Error on obtain recent orders", throwable);
                    return;
                }
                return;
            }
            case 5: {
                PassengerOrder order = (PassengerOrder) obj;
                // Only a started order with a pending status enters the active list; other orders
                // are ignored.
                if (order.hasStarted() && TripStateSets.pendingStates.contains(order.getRideStatus())) {
                    TripPresenter tripPresenter = this.presenter;
                    tripPresenter.activeTrips.insertSorted(order);
                    tripPresenter.publishTrips();
                    return;
                }
                return;
            }
            case 6: {
                PassengerOrder order = (PassengerOrder) obj;
                TripPresenter tripPresenter = this.presenter;
                SortedFeedList sortedFeedList = tripPresenter.activeTrips;
                // Only orders already in the active list are handled. An in-progress status
                // removes the order, and an active status leaves it where it is. A status that is
                // neither moves the order to pending, publishing after the removal and again after
                // the insert.
                if (sortedFeedList.contains(order)) {
                    if (!TripStateSets.inProgressStates.contains(order.getRideStatus())) {
                        if (!TripStateSets.activeStates.contains(order.getRideStatus())) {
                            if (sortedFeedList.remove(order)) {
                                tripPresenter.publishTrips();
                            }
                            tripPresenter.pendingTrips.insertSorted(order);
                            tripPresenter.publishTrips();
                            return;
                        }
                        return;
                    }
                    if (sortedFeedList.remove(order)) {
                        tripPresenter.publishTrips();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                PassengerOrder order = (PassengerOrder) obj;
                TripPresenter tripPresenter = this.presenter;
                // Publishes only if the order was actually present.
                if (tripPresenter.activeTrips.remove(order)) {
                    tripPresenter.publishTrips();
                    return;
                }
                return;
            }
        }
    }
}
