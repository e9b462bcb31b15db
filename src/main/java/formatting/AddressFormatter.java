package formatting;

import json.JsonException;
import json.JsonObject;
import requests.RequestHolder;

/**
 * Base of the network config schemes (DNS, tunnel, TLS, endpoint, throttle, ... schemes), each a
 * value class with its own equals, hashCode and toString; with the checks and the endpoint parse
 * the network code calls under this name.
 */
public abstract class AddressFormatter {

    /** The resolved endpoint kept as JSON (prefLastConnectedResolvedEndpoint), or null for no JSON. */
    public static RequestHolder parseResolvedEndpoint(JsonObject json) throws JsonException {
        return app.di2.AddressFormatter.networkRequestFromMap(json);
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** The value; null throws NullPointerException naming it. */
    public static <T> T requireNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
        return value;
    }
}
