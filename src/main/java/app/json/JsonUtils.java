package app.json;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Parses JSON object text into plain maps and lists (nested objects become maps, arrays lists). */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * The JSON object in {@code text} as a map in key order; {@code maxLength} below 0 means no
     * limit on the text length. Text that is not one JSON object, or is too long, is a ParseException.
     */
    public static Map<String, Object> parse(int maxLength, String text) throws ParseException {
        if (text == null) {
            throw new ParseException("Null JSON text", 0);
        }
        if (maxLength >= 0 && text.length() > maxLength) {
            throw new ParseException("The parsed string is longer than the max accepted size of " + maxLength
                    + " characters", 0);
        }
        try {
            return toMap(new JSONObject(text));
        } catch (JSONException e) {
            throw new ParseException("Invalid JSON: " + e.getMessage(), 0);
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toPlain(object.get(key)));
        }
        return map;
    }

    private static Object toPlain(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toPlain(array.get(i)));
            }
            return list;
        }
        return value;
    }
}
