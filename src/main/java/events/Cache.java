package events;

import java.util.HashSet;

import com.google.firebase.messaging.p_2;

/**
 * The app's sub-component: it is bound to the app component and keeps the screen components
 * subscribed to it until each is released.
 */
public final class Cache implements app.context.ScreenContext {
    public HashSet<Object> subscribers;
    public p_2 component;
    /** The card scan sheet the add-card screen registered (ConsumerTask launches the scan from it). */
    public com.stripe.android.stripecardscan.cardscan.CardScanSheet cardScanSheet;

    // Set by AddCreditCardActivity, which keeps its card scan controller in a Cache: the consumer
    // scanned card numbers go to, its logger and the scan sheet ConsumerTask launches.
    public Object cardNumberConsumer;
    public app.logging.Logger2 logger;

    /**
     * The transport log's event store, as the store tasks (ListenerAdapter kinds 27, 28 and the
     * metrics reset) read it: its database, its clock and its config (events older than
     * config.maxEventAge are dropped).
     */
    public android.database.sqlite.SQLiteDatabase database;
    public app.time.TimeSource clock = System::currentTimeMillis;
    public final EventStoreConfig config = new EventStoreConfig();

    /** The event store's database. */
    public android.database.sqlite.SQLiteDatabase openDatabase() {
        return database;
    }

    /** Reads the cursor with the reader and closes it. */
    public static Object readCursor(android.database.Cursor cursor, app.functional.ValueMapper<Object, Object> reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the dropped-event count of the log source and reason (log_event_dropped). */
    public void recordDropped(int count, app.metrics.DropReason reason, String logSource) {
        android.database.sqlite.SQLiteDatabase db = openDatabase();
        String[] args = {logSource, String.valueOf(reason.ordinal())};
        android.database.Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean present;
        try {
            present = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (present) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[] {count, logSource, reason.ordinal()});
        } else {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }

    /**
     * The order cancel screen keeps its cancel dependencies in a Cache (OrderCancelPresenter): the
     * session holder the cancel goes through, the storage and the client context.
     */
    public Object router;
    public Object storage;
    public Object clientContext;

    public Cache() {
    }

    /** The passenger as the screens built in this cache know them (the documents step reads user.name). */
    public final CachedUser user = new CachedUser();

    /** The passenger's name, set once it is known; null before. */
    public static final class CachedUser {
        public final java.util.concurrent.atomic.AtomicReference<String> name = new java.util.concurrent.atomic.AtomicReference<>();
    }

    public Cache(Object router, Object storage, Object clientContext) {
        this.router = router;
        this.storage = storage;
        this.clientContext = clientContext;
    }

    /** The push sessions, one per push messaging service (DispatchRunnable kind 18 reads them). */
    public final java.util.Map<Object, app.push.PushSession> pushSessions = new java.util.HashMap<>();

    /** The session the service's push token updates go through; a service gets one the first time. */
    public app.push.PushSession sessionFor(Object service) {
        return pushSessions.computeIfAbsent(service, key -> new app.push.PushSession(((app.processor.Processor) createScope(key)).dispatcher));
    }

    /** Keeps the subscriber subscribed until it is released. */
    public void attach(Object subscriber) {
        if (subscribers == null) {
            subscribers = new HashSet<>();
        }
        subscribers.add(subscriber);
    }

    public void release(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /** The screens' scope (an app.processor.Processor built from this cache and its component), made on first use. */
    public Object scope;

    /**
     * The scope a controller takes its services from: the processor of this cache, built the first
     * time from the cache and its component (Processor(Cache, p_2)); the owner stays subscribed
     * until it is released.
     */
    @SuppressWarnings("unchecked")
    public <T> T createScope(Object owner) {
        if (scope == null) {
            scope = new app.processor.Processor(this, component);
        }
        attach(owner);
        return (T) scope;
    }
}
