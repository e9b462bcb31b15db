package app.connection;

import app.background.TaskRunnable;
import app.functional.ValueConsumer;
import app.envelope.ConnectionHandler;
import app.proto.ActionSupplier;
import http.client.OkHttpClientFactory;
import java.util.function.Supplier;
import okhttp3.OkHttpClient;
import requests.RequestHolder;

/**
 * One try to reach one endpoint: it owns the {@link SocketConnection} it opened until that is
 * closed, after which the manager may schedule the next try.
 */
public final class ConnectionAttempt {
    public final ConnectionManager owner;
    public final RequestHolder endpoint;
    public SocketConnection connection;
    public boolean closed;

    public ConnectionAttempt(ConnectionManager owner, RequestHolder endpoint) {
        this.owner = owner;
        this.endpoint = endpoint;
    }

    /** Opens the web socket the way the app's own connect task does. */
    public void open() {
        connection = new SocketConnection(this, owner.registry, String.valueOf(endpoint.networkRequest.hostAddress), null);
        // The session's handler is in place before the socket opens, so it hears the open and every message.
        connection.replaceHandler((ConnectionHandler) owner.executor.get());
        OkHttpClient client = new OkHttpClientFactory() { }.buildClient(endpoint.networkRequest, owner.httpClient.getConnectionPool());
        new TaskRunnable(endpoint, owner.httpClient, connection, client, 2).run();
    }

    /** True while this attempt is open and the connection is still its own. */
    public boolean isCurrentConnection(SocketConnection connection, String event) {
        boolean current = !closed && this.connection == connection;
        if (!current) {
            owner.logger.debug("Ignoring " + event + " of a connection that is no longer current: " + connection);
        }
        return current;
    }

    public void onConnected() {
        owner.retryCount = 0;
        if (owner.callback != null) {
            ((ValueConsumer) owner.callback).accept(connection);
        }
    }

    /** Closes the connection once and lets the manager try again while it runs. */
    public Supplier closeConnection() {
        if (!closed) {
            closed = true;
            owner.connections.remove(endpoint);
            if (connection != null) {
                connection.close();
            }
            if (owner.running) {
                owner.retryCount++;
                owner.scheduleConnect(Math.min(30_000L, 1_000L * owner.retryCount));
                if (owner.callback != null) {
                    ((ValueConsumer) owner.callback).accept(null);
                }
            }
        }
        return new ActionSupplier(2);
    }
}
