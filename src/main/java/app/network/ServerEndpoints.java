package app.network;

/**
 * The server URLs the app connects to when a custom server was entered (debug options); one shared
 * instance.
 */
public final class ServerEndpoints {

    private static final ServerEndpoints INSTANCE = new ServerEndpoints();

    private volatile String[] serverUrls = new String[0];

    private ServerEndpoints() {
    }

    public static ServerEndpoints getInstance() {
        return INSTANCE;
    }

    /** Replaces the URLs; connections started after this use them. */
    public void setServerUrls(String[] urls) {
        this.serverUrls = urls == null ? new String[0] : urls.clone();
    }

    /** The URLs set last (empty before any is set). */
    public String[] getServerUrls() {
        return serverUrls.clone();
    }
}
