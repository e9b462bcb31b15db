package app.inapp;

import app.functional.BinaryMapper;
import json.JsonObject;

/** Kind 22 reads the JSON object stored under a name of a config table object; a missing or non-object value fails. */
public final class ObjectAdapter implements BinaryMapper<Object, Object, Object> {
    public final int kind;

    public ObjectAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object table, Object name) {
        if (kind != 22) {
            throw new IllegalStateException("Unknown adapter kind " + kind);
        }
        JsonObject value = ((JsonObject) table).optObject((String) name);
        if (value == null) {
            throw new IllegalArgumentException("Table " + name + " is not a JSON object");
        }
        return value;
    }
}
