/*
 * Owns one ConnectionManager and a list of ConnectionListener objects, and drives both through
 * start and stop. start sets started and tells listeners onStarting. If the manager is not running
 * yet, it stores the start callback, resets retryCount and schedules a connect with zero delay; it
 * then tells listeners onStarted. stop clears started, cancels the pending connect runnable and
 * closes each ConnectionAttempt in the manager's map, then tells listeners onStopped. It returns a
 * Supplier built from the close results. The constructor hands this client to the manager's error
 * and callback adapters, so the manager can report back here.
 */
package app.connection;

import app.api2.ClassRegistry;

import app.callbacks.TaggedCallback;

import app.config.RemoteConfigSubscriber;

import stepstate.ErrorConsumer;

import app.logging.Logger2;

import app.os.MainHandler;

import app.proto.ActionSupplier;

import app.session.SessionManager2;

import app.storage.KeyValueStore;

import app.websocket.ClientHolder;

import events.CallbackAdapter;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import timing.throttle.FactorySupplier;

public final class CommunicationClient {

    public final Logger2 logger = Logger2.getLogger(CommunicationClient.class);
    public final ConnectionManager connectionManager;
    /**
     * Iteration runs over a snapshot, so a listener may add or remove listeners from inside a
     * callback without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
    public final SessionManager2 executor;

    /** The session (executor), under the name the connection monitor marks stale. */
    public final SessionManager2 getSession() {
        return executor;
    }

    public boolean started;
    public boolean stopping;
    public boolean reconnecting;
    public long lastUpdate;
    /** The client's lifecycle as a newly added listener is replayed it (Processor.addListener): ready after the start, connected with the connection's timeout. */
    public boolean ready;
    public boolean connected;
    public long timeout;



    /**
     * A call while already started does nothing. If the manager is already running, the listener
     * argument is not stored and no new connect is scheduled, but onStarting and onStarted still
     * fire.
     */
    public void start(TaggedCallback listener) {
        if (!started) {
            logger.debug("Starting communication client...");
            started = true;
            for (ConnectionListener l : listeners) {
                l.onStarting();
            }
            ConnectionManager manager = connectionManager;
            if (!manager.running) {
                manager.startCallback = listener;
                manager.running = true;
                manager.retryCount = 0;
                manager.scheduleConnect(0L);
            }
            for (ConnectionListener l : listeners) {
                l.onStarted();
            }
        }
    }

    /**
     * started is cleared first, so a second stop returns at once. When the client was not started
     * or the manager was not running, the result is an ActionSupplier(2). Otherwise it is a
     * FactorySupplier over the list of values from each closeConnection call.
     */
    public Supplier stop() {
        Supplier promise;
        if (started) {
            started = false;
            logger.debug("Stopping communication client...");
            ConnectionManager manager = connectionManager;
            manager.logger.debug("Stop ClientConnectionManager");
            if (manager.running) {
                manager.running = false;
                // Removing the queued connect runnable keeps a scheduled connect from firing after
                // the manager is marked stopped.
                manager.handler.removeCallbacks(manager.connectRunnable);
                ArrayList closing = new ArrayList<>();
                // closing a connection removes it from the map, so this drains all of them
                while (true) {
                    ConnectionAttempt attempt = (ConnectionAttempt) manager.connections.values().stream().findAny().orElse(null);
                    if (attempt == null) {
                        promise = new FactorySupplier(closing, 3);
                        break;
                    }
                    closing.add(attempt.closeConnection());
                }
            } else {
                promise = new ActionSupplier(2);
            }
            for (ConnectionListener l : listeners) {
                l.onStopped();
            }
        } else {
            promise = new ActionSupplier(2);
        }
        return promise;
    }

    /**
     * The executor is kept as the session field and also wrapped in a FactorySupplier for the
     * manager. ErrorConsumer and CallbackAdapter both receive this client, so manager errors and
     * events are routed back to it.
     */
    public CommunicationClient(KeyValueStore store, MainHandler ctx, ClientHolder httpClient, ClassRegistry registry, SessionManager2 executor, RemoteConfigSubscriber configSubscriber) {
        this.executor = executor;
        ErrorConsumer errorListener = new ErrorConsumer(this, 5);
        this.connectionManager = new ConnectionManager(httpClient, registry, new FactorySupplier(executor, 4), ctx, store, configSubscriber, errorListener);
        this.connectionManager.callback = new CallbackAdapter(this, 10);
    }
}
