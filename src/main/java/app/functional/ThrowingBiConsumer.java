/*
 * An untyped two-argument consumer whose accept may throw the json package's JsonException.
 */
package app.functional;

import json.JsonException;

public interface ThrowingBiConsumer {

    void accept(Object a, Object b) throws JsonException;
}
