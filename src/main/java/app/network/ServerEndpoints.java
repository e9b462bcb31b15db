package app.network;

/**
 * The server URLs the debug options chose in place of the configured hosts; empty until one is
 * set. One instance serves the whole app.
 */
public final class ServerEndpoints {
    private static final ServerEndpoints INSTANCE = new ServerEndpoints();

    /** The chosen URLs, newest setting; empty when none was chosen. */
    public volatile String[] serverUrls = new String[0];

    private ServerEndpoints() {
    }

    public static ServerEndpoints getInstance() {
        return INSTANCE;
    }

    public void setServerUrls(String[] urls) {
        this.serverUrls = urls.clone();
    }
}
