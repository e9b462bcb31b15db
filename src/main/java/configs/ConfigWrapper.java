package configs;

import app.embedded.EndpointManager;

/**
 * A chat-keyed map value holding the config registered with one chat endpoint.
 */
public final class ConfigWrapper {
    public final EndpointManager endpoint;
    public final Object config;

    public ConfigWrapper(EndpointManager endpoint, Object config) {
        this.endpoint = endpoint;
        this.config = config;
    }
}
