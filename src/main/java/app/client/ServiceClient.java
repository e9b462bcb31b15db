package app.client;

/** A client connected to a remote service; getService gives the proxy to call it through. */
public class ServiceClient {
    private volatile ServiceProxy service;

    public void connect(ServiceProxy service) {
        this.service = service;
    }

    public void disconnect() {
        this.service = null;
    }

    public boolean isConnected() {
        return service != null;
    }

    /** The proxy of the connected service; throws when the client is not connected. */
    public Object getService() {
        ServiceProxy current = service;
        if (current == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for it first.");
        }
        return current;
    }
}
