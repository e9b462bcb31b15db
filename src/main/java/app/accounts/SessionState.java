package app.accounts;

import java.util.HashMap;

import app.background.CallbackAdapter;
import app.loading.LoadTask;

/**
 * Holds the repository, settings, a disposable container and an untyped cache for one session.
 */
public final class SessionState {
    public final CallbackAdapter repository;
    public final LoadTask settings;
    public final Th.b_2 lock = new Th.b_2(0);
    public final HashMap cache = new HashMap<>();

    // What the order screens read from the session (MainScreen, OrderStatusTracker).
    public final Zones zones = new Zones();
    public Object brandConfig;
    public domain.PaymentContext paymentContext;
    public app.ordering.OrderDraft orderDraft = new app.ordering.OrderDraft();
    public app.messages.Messages messages;
    /** The session's location updates, which the trip screen follows while it lives. */
    public final app.subjects.EventSubject locationSubject = new app.subjects.EventSubject();
    public final ri.b_2 orderUpdates = ri.b_2.H();
    public final ri.b_2 profileUpdates = ri.b_2.H();
    public final ri.b_2 balanceUpdates = ri.b_2.H();
    public final ri.h_2 itemAdded = new ri.h_2();
    public final ri.h_2 itemRemoved = new ri.h_2();

    /** The zone the session is in (current()), as the main screen reads it; null until one is known. */
    public static final class Zones {
        public Object zone;

        public Object current() {
            return zone;
        }
    }

    public SessionState(CallbackAdapter repository, LoadTask settings) {
        this.repository = repository;
        this.settings = settings;
    }

    /** Drops what the session cached, so it is read again after the order changed (the order change step calls it). */
    public void refresh() {
        synchronized (cache) {
            cache.clear();
        }
    }
}
