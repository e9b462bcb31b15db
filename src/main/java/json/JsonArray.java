package json;

import java.util.ArrayList;

/**
 * A JSON array: an ordered list of values (String, Boolean, Number, JsonObject, JsonArray or
 * JsonObject.NULL). values and items are the same list; the get methods throw JsonException
 * where the value is missing or of another type.
 */
public class JsonArray {

    public final ArrayList<Object> values;
    public final ArrayList<Object> items;

    public JsonArray() {
        this.values = new ArrayList<>();
        this.items = values;
    }

    /** Parses JSON array text. */
    public JsonArray(String source) throws JsonException {
        this(new JsonTokener(source));
    }

    /** Reads one array from the tokener: '[', then values split by ',', then ']'. */
    public JsonArray(JsonTokener x) throws JsonException {
        this();
        if (x.nextClean() != '[') {
            throw x.syntaxError("A JSONArray text must start with '['");
        }
        char c = x.nextClean();
        if (c == 0) {
            throw x.syntaxError("Expected a ',' or ']'");
        }
        if (c == ']') {
            return;
        }
        x.back();
        while (true) {
            if (x.nextClean() == ',') {
                x.back();
                values.add(JsonObject.NULL);
            } else {
                x.back();
                values.add(x.nextValue());
            }
            switch (x.nextClean()) {
                case ',':
                    c = x.nextClean();
                    if (c == 0) {
                        throw x.syntaxError("Expected a ',' or ']'");
                    }
                    if (c == ']') {
                        return;
                    }
                    x.back();
                    break;
                case ']':
                    return;
                default:
                    throw x.syntaxError("Expected a ',' or ']'");
            }
        }
    }

    /** Appends value (null as JSON null). */
    public JsonArray add(Object value) {
        values.add(value == null ? JsonObject.NULL : value);
        return this;
    }

    public JsonArray put(Object value) {
        return add(value);
    }

    public int length() {
        return values.size();
    }

    public Object opt(int index) {
        return index < 0 || index >= values.size() ? null : values.get(index);
    }

    public Object get(int index) throws JsonException {
        Object value = opt(index);
        if (value == null) {
            throw new JsonException("JSONArray[" + index + "] not found.");
        }
        return value;
    }

    public String getString(int index) throws JsonException {
        Object value = get(index);
        if (value instanceof String) {
            return (String) value;
        }
        throw new JsonException("JSONArray[" + index + "] not a string.");
    }

    public JsonObject getObject(int index) throws JsonException {
        Object value = get(index);
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }
        throw new JsonException("JSONArray[" + index + "] is not a JSONObject.");
    }

    public JsonArray getArray(int index) throws JsonException {
        Object value = get(index);
        if (value instanceof JsonArray) {
            return (JsonArray) value;
        }
        throw new JsonException("JSONArray[" + index + "] is not a JSONArray.");
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                out.append(',');
            }
            Object value = values.get(i);
            if (value == null || JsonObject.NULL.equals(value)) {
                out.append("null");
            } else if (value instanceof String) {
                out.append(JsonObject.quote((String) value));
            } else if (value instanceof Number && !isFinite((Number) value)) {
                out.append(JsonObject.quote(value.toString()));
            } else {
                out.append(value);
            }
        }
        return out.append(']').toString();
    }

    private static boolean isFinite(Number number) {
        double d = number.doubleValue();
        return !Double.isNaN(d) && !Double.isInfinite(d);
    }

    /** The values in order (the same list as values). */
    public java.util.ArrayList<Object> getElements() {
        return values;
    }

    /** The entries, under the name some readers use. */
    public java.util.List<Object> getList() {
        return values;
    }
}
