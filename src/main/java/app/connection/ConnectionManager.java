package app.connection;

import app.api2.ClassRegistry;
import app.callbacks.TaggedCallback;
import app.config.RemoteConfigSubscriber;
import app.config4.EndpointLoader;
import app.logging.Logger2;
import app.os.MainHandler;
import app.storage.KeyValueStore;
import app.websocket.ClientHolder;
import java.util.LinkedHashMap;
import java.util.function.Supplier;
import requests.RequestHolder;
import stepstate.ErrorConsumer;

/**
 * Keeps the client connected while it runs: each connect takes the next endpoint of
 * {@link EndpointLoader} (the hosts of ApiHosts) and opens a {@link ConnectionAttempt} to it; a
 * closed attempt schedules the next one after a growing delay.
 */
public final class ConnectionManager {
    public final Logger2 logger = Logger2.getLogger(ConnectionManager.class);
    public final ClientHolder httpClient;
    public final ClassRegistry registry;
    public final MainHandler handler;
    /** Makes the session's handler for each new connection (FactorySupplier kind 4: the session's EnvelopeSource). */
    public final Supplier executor;
    public final LinkedHashMap connections = new LinkedHashMap();
    public final Runnable connectRunnable = new ConnectionTask(this, 0);
    public TaggedCallback startCallback;
    public Object callback;
    public boolean running;
    public int retryCount;

    public ConnectionManager(ClientHolder httpClient, ClassRegistry registry, Supplier executor, MainHandler handler,
                             KeyValueStore store, RemoteConfigSubscriber configSubscriber, ErrorConsumer errorListener) {
        this.httpClient = httpClient;
        this.registry = registry;
        this.handler = handler;
        this.executor = executor;
        // store, configSubscriber and errorListener serve later issues' requests
    }

    public void scheduleConnect(long delay) {
        handler.removeCallbacks(connectRunnable);
        handler.postDelayed(connectRunnable, delay);
    }

    public void connect() {
        RequestHolder[] endpoints = EndpointLoader.getInstance().endpoints;
        if (!running || endpoints.length == 0 || !connections.isEmpty()) {
            return;
        }
        RequestHolder endpoint = endpoints[retryCount % endpoints.length];
        logger.debug("Connecting to " + endpoint);
        ConnectionAttempt attempt = new ConnectionAttempt(this, endpoint);
        connections.put(endpoint, attempt);
        attempt.open();
    }
}
