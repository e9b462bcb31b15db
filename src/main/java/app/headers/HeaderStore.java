package app.headers;

import java.util.HashMap;

/**
 * The HTTP headers kept for the app's requests, by name. Header updates put or remove entries;
 * a change of the sync status clears them all.
 */
public final class HeaderStore {
    public final HashMap entries = new HashMap();
}
