/*
 * Consumes one pair of table name and JSON value, converts the value with the transformer, and
 * hands the result and the name to the store's putOrRemove.
 */
package app.embedded;

import app.api.ThrowingTransformer;

import app.functional.ThrowingBiConsumer;

import util.state.ObservableHolder;

import json.JsonArray;
import json.JsonException;
import json.JsonObject;

/**
 * Converts json to java-entity and put it to the internal store.
 */
public final class ConfigTableWriter implements ThrowingBiConsumer {
    /**
     * With 0 the value must be a JsonObject; with any other number it must be a JsonArray. A value
     * of the wrong kind throws ClassCastException, which ConfigTableLoader.parseTables catches and
     * logs.
     */
    public final int variant;
    public final ThrowingTransformer converter;
    public final ObservableHolder store;

    public ConfigTableWriter(ThrowingTransformer throwingTransformer, ObservableHolder observableHolder, int i) {
        this.variant = i;
        this.converter = throwingTransformer;
        this.store = observableHolder;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws JsonException {
        switch (this.variant) {
            case 0:
                JsonObject jsonObject = (JsonObject) obj2;
                // The converted value is passed first and the table name second, as the key.
                this.store.putOrRemove(this.converter.transform(jsonObject), (String) obj);
                return;
            default:
                JsonArray jsonArray = (JsonArray) obj2;
                this.store.putOrRemove(this.converter.transform(jsonArray), (String) obj);
                return;
        }
    }
}
