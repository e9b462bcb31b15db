package app.callbacks4;

import requests.HandlerRequest;

/**
 * Turns a HandlerRequest into a result of any type.
 */
public interface RequestHandler {
    Object handleRequest(HandlerRequest request);
}
