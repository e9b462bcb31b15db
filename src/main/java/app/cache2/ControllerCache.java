/*
 * Hands out one IdentityController per string key, each built with the shared ApiClient on first
 * request and returned again afterwards. Synchronization makes the check and the insert one step
 * for concurrent callers.
 */
package app.cache2;

import app.listener.ApiClient;

import identity.IdentityController;

import android.content.Context;

import java.util.HashMap;

public final class ControllerCache {
    public final HashMap controllers = new HashMap();
    public final ApiClient store;

    public ControllerCache(Context context, ApiClient store) {
        this.store = store;
    }

    // Creates one controller per key and reuses it on later calls.
    public final synchronized IdentityController getController(String key) {
        // A null key is accepted, since HashMap allows it, and gets a single controller like any
        // other key.
        if (!this.controllers.containsKey(key)) {
            this.controllers.put(key, new IdentityController(this.store, key));
        }
        return (IdentityController) this.controllers.get(key);
    }
}
