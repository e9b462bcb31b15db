package util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Small shared helpers: made-once values, text checks and clean-up, list mapping, and the JSON
 * form of an object that is kept in storage.
 */
public final class CommonUtils {
    private static final Gson GSON = new Gson();

    private CommonUtils() {
    }

    /** current when it is set, else a new value from the supplier (the caller keeps it). */
    public static Object getOrCreate(Object current, Supplier supplier) {
        return current != null ? current : supplier.get();
    }

    /** The text without surrounding blanks, or null when nothing is left (or text is null). */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** True for a non-null text with at least one non-blank character. */
    public static boolean hasText(String text) {
        return normalize(text) != null;
    }

    public static boolean isNotEmpty(Collection items) {
        return items != null && !items.isEmpty();
    }

    /** A new list with mapper applied to each item of items, in order. */
    public static ArrayList mapList(List items, Function mapper) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    /** The object's fields as JSON text. */
    public static String serialize(Object value) {
        return GSON.toJson(value);
    }
}
