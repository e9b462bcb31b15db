package app.api;

import json.JsonException;

/**
 * A one-step conversion that may fail with JsonException instead of returning a value.
 */
public interface ThrowingTransformer {

    Object transform(Object input) throws JsonException;
}
