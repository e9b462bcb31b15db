package social;

import android.content.Intent;

import broadcast.LocalBroadcaster;

/**
 * Holds the current social access token: setting it saves it to the cache and tells the process
 * through the local broadcaster. One shared instance, kept in sharedInstance.
 */
public final class TokenManager {
    public static final String ACTION_CURRENT_TOKEN_CHANGED = "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED";

    /** The shared manager, set by whoever creates it first. */
    public static volatile TokenManager sharedInstance;

    public final LocalBroadcaster broadcaster;
    public final TokenCache cache;
    private String currentToken;

    public TokenManager(LocalBroadcaster broadcaster, TokenCache cache) {
        this.broadcaster = broadcaster;
        this.cache = cache;
    }

    public synchronized String getCurrentToken() {
        if (currentToken == null) {
            currentToken = cache.load();
        }
        return currentToken;
    }

    /** Replaces the token (null signs out), saves it and broadcasts the change. */
    public void setCurrentToken(String token) {
        String old;
        synchronized (this) {
            old = currentToken;
            currentToken = token;
        }
        if (token != null) cache.save(token);
        else cache.clear();
        if (token == null ? old != null : !token.equals(old)) {
            broadcaster.sendBroadcast(new Intent(ACTION_CURRENT_TOKEN_CHANGED));
        }
    }
}
