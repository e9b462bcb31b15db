package pointer;

import app.pointers.PointerRegistry;

import json.JsonArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns a JSON array of pointer names into the strings they point at in a registry. A pointer
 * may stand for one string or for a list of them; what a config part expects is named in errors.
 */
public final class PointerResolver {

    private PointerResolver() {
    }

    public static List<String> resolve(JsonArray pointers, PointerRegistry registry, String what) {
        List<String> result = new ArrayList<>();
        if (pointers == null) return result;
        for (int i = 0; i < pointers.length(); i++) {
            String pointer;
            try {
                pointer = pointers.getString(i);
            } catch (Exception e) {
                throw new IllegalArgumentException("Bad pointer at " + i + " in " + what, e);
            }
            Object value = registry.resolve(pointer);
            if (value == null) {
                throw new IllegalArgumentException("Unknown pointer '" + pointer + "' in " + what);
            }
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    result.add(String.valueOf(item));
                }
            } else {
                result.add(String.valueOf(value));
            }
        }
        return result;
    }
}
