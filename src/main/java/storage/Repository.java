package storage;

import json.JsonException;
import json.JsonObject;

/** Reads what the stores keep as JSON text back into JSON objects. */
public final class Repository {

    private Repository() {
    }

    /** The JSON object the stored text holds; text that is no JSON object throws JsonException. */
    public static JsonObject load(String text) throws JsonException {
        return new JsonObject(text);
    }
}
