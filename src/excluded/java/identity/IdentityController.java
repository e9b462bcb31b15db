package identity;

import app.listener.ApiClient;

/**
 * The controller of one identity key: the key it answers for and the client store it shares with
 * every other key's controller.
 */
public final class IdentityController {
    public final ApiClient store;
    public final String key;

    public IdentityController(ApiClient store, String key) {
        this.store = store;
        this.key = key;
    }
}
