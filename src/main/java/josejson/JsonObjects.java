package josejson;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import java.text.ParseException;

/** Reads and writes the JSON objects of JOSE (headers, claims, keys) as plain maps, lists, strings, numbers and booleans. */
public final class JsonObjects {
    private static final Gson GSON = new Gson();

    private JsonObjects() {
    }

    /** Parses s as a JSON object; sizeLimit is the longest accepted string, or negative for none. */
    public static Map<String, Object> parse(int sizeLimit, String s) throws ParseException {
        if (s == null) {
            throw new ParseException("The JSON object string must not be null", 0);
        }
        if (sizeLimit >= 0 && s.length() > sizeLimit) {
            throw new ParseException("The length of the JSON object string exceeds the limit of " + sizeLimit + " chars", 0);
        }
        JsonElement element;
        try {
            element = JsonParser.parseString(s);
        } catch (JsonParseException e) {
            throw new ParseException("Invalid JSON: " + e.getMessage(), 0);
        }
        if (!element.isJsonObject()) {
            throw new ParseException("Invalid JSON object", 0);
        }
        return toMap(element.getAsJsonObject());
    }

    /** The value under key as the given type, or null when absent; another type is a parse error. */
    public static <T> T getTyped(Map<String, Object> o, String key, Class<T> type) throws ParseException {
        Object value = o.get(key);
        if (value == null) {
            return null;
        }
        if (!type.isInstance(value)) {
            throw new ParseException("Unexpected type of JSON object member with key " + key, 0);
        }
        return type.cast(value);
    }

    /** The array under key as a list of strings, or null when absent. */
    public static List<String> getStringList(String key, Map<String, Object> o) throws ParseException {
        List<?> list = getTyped(o, key, List.class);
        if (list == null) {
            return null;
        }
        List<String> strings = new ArrayList<>();
        for (Object item : list) {
            if (!(item instanceof String)) {
                throw new ParseException("JSON object member with key " + key + " is not an array of strings", 0);
            }
            strings.add((String) item);
        }
        return strings;
    }

    /** The number of seconds since the epoch under key as a date, or null when absent. */
    public static Date getDate(String key, Map<String, Object> o) throws ParseException {
        Number seconds = getTyped(o, key, Number.class);
        return seconds == null ? null : new Date(seconds.longValue() * 1000L);
    }

    /** Writes o as compact JSON. */
    public static String toJsonString(Map<String, Object> o) {
        return GSON.toJson(o);
    }

    private static Map<String, Object> toMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<>(array.size());
            for (JsonElement item : array) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            // Whole numbers stay exact (dates, counts); others are doubles.
            String text = primitive.getAsString();
            if (text.indexOf('.') < 0 && text.indexOf('e') < 0 && text.indexOf('E') < 0) {
                try {
                    return Long.parseLong(text);
                } catch (NumberFormatException ignored) {
                    // too large for a long
                }
            }
            return primitive.getAsDouble();
        }
        return primitive.getAsString();
    }
}
