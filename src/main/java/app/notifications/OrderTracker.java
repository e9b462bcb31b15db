/*
 * Keeps the set of orders that are in progress and, while any exist, asks the current session to
 * suspend, passing the foreground flag along. onDetach seeds the set from the session's existing
 * orders and subscribes to resets, order updates and order removals through TrackerEventHandler.
 * NetworkStateListener feeds foreground changes. onAttach undoes all of this and lifts any
 * suspension.
 */
package app.notifications;

import app.api2.OrderStatus;
import app.disposables.Disposable;
import app.disposables.Disposables;
import app.events3.Listener;
import app.heartbeat.MainScheduler;
import app.store.ObjectIterator;
import app.observers.ScheduledObserver;
import app.passenger.PassengerOrder;
import app.passenger.TradeSessionController;
import app.processor.Processor;
import app.rx.Observable;
import app.trip.state.TripStateSets;
import app.wrapper.Schedulers;

import java.util.HashSet;
import java.util.Iterator;

public class OrderTracker implements Listener {
    /**
     * Orders that are in progress and not completed; membership follows PassengerOrder's equals
     * and hashCode.
     */
    public final HashSet orders = new HashSet();
    public Processor currentSession;
    public boolean foreground;
    public final NetworkStateListener listener;
    public Disposables subscriptions = new Disposables(0);
    /**
     * Mirrors whether orders was non-empty at the last updateTracking call; together with
     * foreground it decides whether the session is told anything.
     */
    public boolean tracking = false;

    public OrderTracker() {
        this.listener = new NetworkStateListener(this);
    }

    @Override
    public final void onAttach(Processor processor) {
        processor.listeners.remove(this.listener);
        // The old container is disposed and replaced, so the next onDetach has a fresh one to add
        // to.
        this.subscriptions.dispose();
        this.subscriptions = new Disposables(0);
        // Runs while currentSession is still set, because lifting a suspension calls
        // removeSuspension on it; clearing currentSession first would make that call fail.
        updateTracking(false, this.foreground);
        this.orders.clear();
        this.currentSession = null;
    }

    @Override
    public final void onDetach(Processor processor) {
        this.currentSession = processor;
        processor.addSessionListener((app.events3.LifecycleListener) this.listener);
        TradeSessionController tradeSessionController = processor.dispatcher;
        // Existing orders are tracked before the subscriptions start, so tracking already reflects
        // them.
        Iterator it = tradeSessionController.orderContainer.iterator();
        while (true) {
            ObjectIterator cursor = (ObjectIterator) it;
            // The cursor's hasMore flag, not hasNext(), ends the loop; the subscriptions are made
            // once, after the last order.
            if (cursor.hasMore) {
                trackOrder((PassengerOrder) cursor.next());
            } else {
                Observable observeOn = tradeSessionController.resets;
                TrackerEventHandler trackerEventHandler = new TrackerEventHandler(this, 0);
                MainScheduler mainScheduler = Schedulers.mainScheduler;
                observeOn.getClass();
                ScheduledObserver scheduledObserver = new ScheduledObserver(trackerEventHandler, mainScheduler);
                observeOn.subscribe(scheduledObserver);
                Observable sessionSubject = tradeSessionController.sessionSubject;
                TrackerEventHandler trackerEventHandler2 = new TrackerEventHandler(this, 1);
                sessionSubject.getClass();
                ScheduledObserver scheduledObserver1 = new ScheduledObserver(trackerEventHandler2, mainScheduler);
                sessionSubject.subscribe(scheduledObserver1);
                Observable observeOn2 = tradeSessionController.pendingSubject2;
                TrackerEventHandler trackerEventHandler3 = new TrackerEventHandler(this, 2);
                observeOn2.getClass();
                ScheduledObserver scheduledObserver2 = new ScheduledObserver(trackerEventHandler3, mainScheduler);
                observeOn2.subscribe(scheduledObserver2);
                this.subscriptions.addAll(new Disposable[]{scheduledObserver, scheduledObserver1, scheduledObserver2});
                return;
            }
        }
    }

    public final void trackOrder(PassengerOrder passengerOrder) {
        OrderStatus rideStatus = passengerOrder.getRideStatus();
        boolean contains = TripStateSets.inProgressStates.contains(rideStatus);
        boolean contains2 = TripStateSets.completedStates.contains(rideStatus);
        HashSet hashSet = this.orders;
        // An order counts only if its status is in progress and not also completed. Any other
        // status removes it, and the last removal turns tracking off.
        if (!contains || contains2) {
            hashSet.remove(passengerOrder);
            if (hashSet.isEmpty()) {
                updateTracking(false, this.foreground);
                return;
            }
            return;
        }
        hashSet.add(passengerOrder);
        updateTracking(true, this.foreground);
    }

    public final void updateTracking(boolean z, boolean z2) {
        boolean z3 = this.tracking;
        // Acts only when a flag changes. Example: with tracking true and foreground false,
        // updateTracking(true, true) calls setSuspended(true, this). A later updateTracking(false,
        // true) calls removeSuspension. updateTracking(false, false) after that only stores the
        // flag.
        if (z3 != z || this.foreground != z2) {
            this.tracking = z;
            this.foreground = z2;
            if (z) {
                // Turning tracking on needs currentSession, which onDetach sets.
                this.currentSession.setSuspended(z2, this);
            } else if (z3) {
                this.currentSession.removeSuspension(this);
            }
        }
    }
}
