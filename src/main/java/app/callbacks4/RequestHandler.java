package app.callbacks4;

import app.requests.Request;

/**
 * Turns a Request into a result of any type.
 */
public interface RequestHandler {
    Object handleRequest(Request request);
}
