package app.settings;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Reads JSON arrays of strings from settings and event configs.
 */
public final class JsonArrayUtils {
    private JsonArrayUtils() {
    }

    /** The array's elements as strings, in order; a JSON null element becomes "null". */
    public static List<String> jsonArrayToList(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /**
     * The array's distinct string elements, or null when the array is null or an element cannot
     * be read as a string.
     */
    public static HashSet<String> toHashSet(JSONArray array) {
        if (array == null || array.length() == 0) {
            return array == null ? null : new HashSet<>();
        }
        HashSet<String> set = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                set.add(array.getString(i));
            } catch (JSONException e) {
                return null;
            }
        }
        return set;
    }
}
