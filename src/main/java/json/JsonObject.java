package json;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: names mapped to values (String, Boolean, Number, JsonObject, JsonArray or NULL).
 * put takes the value first and the name second; a null value removes the name. The opt methods
 * give null (or the default) where the get methods throw JsonException.
 */
public class JsonObject implements config.ConfigNode {

    /** The JSON null: equal to null and to itself, printed as "null". */
    public static final Object NULL = new Object() {
        @Override
        public boolean equals(Object other) {
            return other == null || other == this;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "null";
        }
    };

    public final LinkedHashMap<String, Object> map;

    public JsonObject() {
        this.map = new LinkedHashMap<>();
    }

    /** Parses JSON object text. */
    public JsonObject(String source) throws JsonException {
        this(new JsonTokener(source));
    }

    /** Reads one object from the tokener: '{', then name:value pairs split by ',' or ';', then '}'. */
    public JsonObject(JsonTokener x) throws JsonException {
        this();
        if (x.nextClean() != '{') {
            throw x.syntaxError("A JSONObject text must begin with '{'");
        }
        while (true) {
            char c = x.nextClean();
            String key;
            switch (c) {
                case 0:
                    throw x.syntaxError("A JSONObject text must end with '}'");
                case '}':
                    return;
                default:
                    x.back();
                    key = x.nextValue().toString();
            }
            if (x.nextClean() != ':') {
                throw x.syntaxError("Expected a ':' after a key");
            }
            if (map.containsKey(key)) {
                throw x.syntaxError("Duplicate key \"" + key + "\"");
            }
            Object value = x.nextValue();
            if (value != null) {
                map.put(key, value);
            }
            switch (x.nextClean()) {
                case ';':
                case ',':
                    if (x.nextClean() == '}') {
                        return;
                    }
                    x.back();
                    break;
                case '}':
                    return;
                default:
                    throw x.syntaxError("Expected a ',' or '}'");
            }
        }
    }

    /** The entries of a map, nested maps and collections made JSON objects and arrays; the int is not read. */
    public JsonObject(int flags, Map<?, ?> source) {
        this();
        if (source != null) {
            for (Map.Entry<?, ?> entry : source.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    map.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
                }
            }
        }
    }

    private static Object wrap(Object value) {
        if (value instanceof Map) {
            return new JsonObject(0, (Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) {
                array.add(item == null ? NULL : wrap(item));
            }
            return array;
        }
        return value;
    }

    // Writing.

    /** Sets name to value (value first); a null value removes the name. */
    public JsonObject put(Object value, String key) {
        if (key == null) {
            throw new NullPointerException("Null key.");
        }
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
        return this;
    }

    /** Sets name to a boolean value (name first). */
    public JsonObject putBoolean(String key, boolean value) {
        return put(value, key);
    }

    // Reading.

    /** The names and values, in insertion order. */
    public LinkedHashMap<String, Object> getValues() {
        return map;
    }

    public Object opt(String key) {
        return key == null ? null : map.get(key);
    }

    /** The value, or the default when the name is absent or JSON null. */
    public Object opt(String key, Object defaultValue) {
        Object value = opt(key);
        return value == null || NULL.equals(value) ? defaultValue : value;
    }

    public Object getValue(String key, Object defaultValue) {
        return opt(key, defaultValue);
    }

    public Object get(String key) throws JsonException {
        if (key == null) {
            throw new JsonException("Null key.");
        }
        Object value = map.get(key);
        if (value == null) {
            throw new JsonException("JSONObject[" + quote(key) + "] not found.");
        }
        return value;
    }

    public String optString(String key) {
        return optString(key, "");
    }

    public String optString(String key, String defaultValue) {
        Object value = opt(key);
        return value == null || NULL.equals(value) ? defaultValue : value.toString();
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return optString(key, defaultValue);
    }

    /** The string at key, or defaultValue when there is none (as optString). */
    public String getString(String key, String defaultValue) {
        return optString(key, defaultValue);
    }

    public String getString(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        throw new JsonException("JSONObject[" + quote(key) + "] not a string.");
    }

    public boolean getBoolean(String key) throws JsonException {
        Object value = get(key);
        if (Boolean.FALSE.equals(value) || (value instanceof String && ((String) value).equalsIgnoreCase("false"))) {
            return false;
        }
        if (Boolean.TRUE.equals(value) || (value instanceof String && ((String) value).equalsIgnoreCase("true"))) {
            return true;
        }
        throw new JsonException("JSONObject[" + quote(key) + "] is not a Boolean.");
    }

    public int getInt(String key) throws JsonException {
        return (int) getNumber(key, true);
    }

    public long getLong(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                // falls through to the error below
            }
        }
        throw new JsonException("JSONObject[" + quote(key) + "] is not a number.");
    }

    private double getNumber(String key, boolean integral) throws JsonException {
        Object value = get(key);
        if (value instanceof Number) {
            return integral ? ((Number) value).longValue() : ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return integral ? Long.parseLong(((String) value).trim()) : Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                // falls through to the error below
            }
        }
        throw new JsonException("JSONObject[" + quote(key) + "] is not a number.");
    }

    public JsonArray optArray(String key) {
        Object value = opt(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    public JsonArray getArray(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof JsonArray) {
            return (JsonArray) value;
        }
        throw new JsonException("JSONObject[" + quote(key) + "] is not a JSONArray.");
    }

    /** The names, as a JsonArray of strings; null when there are none. */
    public JsonArray getArray() {
        if (map.isEmpty()) {
            return null;
        }
        JsonArray names = new JsonArray();
        for (String key : map.keySet()) {
            names.add(key);
        }
        return names;
    }

    public JsonObject optObject(String key) {
        Object value = opt(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public JsonObject optJsonObject(String key) {
        return optObject(key);
    }

    public boolean has(String key) {
        return map.containsKey(key);
    }

    public int length() {
        return map.size();
    }

    // Text.

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        write(out, this);
        return out.toString();
    }

    private static void write(StringBuilder out, Object value) {
        if (value == null || NULL.equals(value)) {
            out.append("null");
        } else if (value instanceof JsonObject) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<String, Object> entry : ((JsonObject) value).map.entrySet()) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                out.append(quote(entry.getKey())).append(':');
                write(out, entry.getValue());
            }
            out.append('}');
        } else if (value instanceof JsonArray) {
            out.append('[');
            boolean first = true;
            for (Object item : ((JsonArray) value).values) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                write(out, item);
            }
            out.append(']');
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                out.append(quote(value.toString()));
            } else {
                out.append(value);
            }
        } else if (value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Map || value instanceof Collection) {
            write(out, wrap(value));
        } else {
            out.append(quote(value.toString()));
        }
    }

    /** The string as a JSON string literal, with quotes and escapes. */
    public static String quote(String text) {
        if (text == null || text.isEmpty()) {
            return "\"\"";
        }
        StringBuilder out = new StringBuilder(text.length() + 4);
        out.append('"');
        char previous = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                case '"':
                    out.append('\\').append(c);
                    break;
                case '/':
                    if (previous == '<') {
                        out.append('\\');
                    }
                    out.append(c);
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                default:
                    if (c < ' ' || (c >= '\u0080' && c < '\u00a0') || (c >= '\u2000' && c < '\u2100')) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
            previous = c;
        }
        return out.append('"').toString();
    }

    /** The names, as getArray() gives them. */
    public JsonArray getTitleScheme() {
        return getArray();
    }

    /** Sets name to a string value (value first, as put); a null value removes the name. */
    public JsonObject putString(String value, String key) {
        return put(value, key);
    }
}
