package services;

import app.embedded.EndpointManager;

/**
 * A chat-keyed map value holding the service registered with one chat endpoint (as ConfigWrapper
 * holds a config).
 */
public final class ServiceWrapper {
    public final EndpointManager endpoint;
    public final Object service;

    public ServiceWrapper(EndpointManager endpoint, Object service) {
        this.endpoint = endpoint;
        this.service = service;
    }
}
