package app.util4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import app.functional.ValueConsumer;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.wire.Message2;
import app.wire.MessageReader;

/**
 * Static helpers for text, collections and wire messages shared by the whole app.
 */
public final class StringUtils {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private StringUtils() {
    }

    // ---- emptiness -------------------------------------------------------------------------

    private static boolean empty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map) value).isEmpty();
        }
        if (value instanceof Object[]) {
            return ((Object[]) value).length == 0;
        }
        return false;
    }

    public static boolean isEmpty(CharSequence value) {
        return empty(value);
    }

    public static boolean isEmpty(Collection value) {
        return empty(value);
    }

    public static boolean isEmpty(Map value) {
        return empty(value);
    }

    public static boolean isEmpty(Object[] value) {
        return empty(value);
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !empty(value);
    }

    public static boolean isNotEmpty(Collection value) {
        return !empty(value);
    }

    public static boolean isNotEmpty(Map value) {
        return !empty(value);
    }

    public static boolean isNotEmpty(Object[] value) {
        return !empty(value);
    }

    /** Null, or an empty text, collection, map or array. */
    public static boolean isNullOrEmpty(Object value) {
        return empty(value);
    }

    public static boolean isEmptyCollection(Collection value) {
        return empty(value);
    }

    public static boolean hasItems(Collection value) {
        return !empty(value);
    }

    public static boolean hasElements(Collection value) {
        return !empty(value);
    }

    public static boolean containsItems(Collection value) {
        return !empty(value);
    }

    /** True for a text with at least one non-whitespace character. */
    public static boolean hasText(CharSequence value) {
        return !isBlank(value);
    }

    public static boolean notEmpty(CharSequence value) {
        return !empty(value);
    }

    public static boolean isBlank(CharSequence value) {
        if (value == null) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isBlankOrNull(CharSequence value) {
        return isBlank(value);
    }

    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }

    /** True when every value is null; a single array argument (as Kotlin passes one) is looked into. */
    public static boolean allNull(Object... values) {
        if (values == null) {
            return true;
        }
        if (values.length == 1 && values[0] instanceof Object[]) {
            values = (Object[]) values[0];
        }
        for (Object value : values) {
            if (value != null) {
                return false;
            }
        }
        return true;
    }

    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    // ---- text ------------------------------------------------------------------------------

    /** The text trimmed; null when it is null or nothing is left. */
    public static String trimToNull(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static String normalize(String value) {
        return trimToNull(value);
    }

    public static String normalizeCode(String value) {
        String trimmed = trimToNull(value);
        return trimmed == null ? null : trimmed.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
    }

    public static String sanitize(String value) {
        return trimToNull(value);
    }

    public static String clean(String value) {
        return trimToNull(value);
    }

    public static String toValue(String value) {
        return trimToNull(value);
    }

    public static String parse(String value) {
        return trimToNull(value);
    }

    /** The text with surrounding whitespace removed; an absent text becomes "". */
    public static String format(String value) {
        return value == null ? "" : value.trim();
    }

    /** Null for a null or empty text, the text itself otherwise. */
    public static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    public static String nonEmpty(String value) {
        return emptyToNull(value);
    }

    public static String nullIfBlank(String value) {
        return isBlank(value) ? null : value;
    }

    public static String orFallback(String value, String fallback) {
        return isBlank(value) ? fallback : value;
    }

    public static String asString(Object value) {
        return value == null ? null : trimToNull(value.toString());
    }

    public static boolean isValid(String value) {
        return !isBlank(value);
    }

    public static Boolean validate(String value) {
        return Boolean.valueOf(!isBlank(value));
    }

    public static String capitalize(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        int first = value.codePointAt(0);
        return new String(Character.toChars(Character.toTitleCase(first))) + value.substring(Character.charCount(first));
    }

    /** At most {@code max} characters of the text; null stays null. */
    public static String truncate(int max, String value) {
        if (value == null || value.length() <= max) {
            return value;
        }
        return value.substring(0, max);
    }

    /** "prefix:value"; a null value stays null. */
    public static String prefixed(String prefix, String value) {
        return value == null ? null : prefix + ":" + value;
    }

    public static String qualify(String namespace, String id) {
        return id == null ? null : namespace + ":" + id;
    }

    /** The two parts joined with ", ", leaving out an empty one. */
    public static String combine(String first, String second) {
        if (isBlank(first)) {
            return second;
        }
        if (isBlank(second)) {
            return first;
        }
        return first + ", " + second;
    }

    public static String concat(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }

    /** "method:value", the form credentials are sent in. */
    public static String join(String first, String second) {
        return first + ":" + second;
    }

    public static String join(Collection values) {
        return join(values, ",", null);
    }

    public static String join(Object[] values) {
        return values == null ? null : join(java.util.Arrays.asList(values));
    }

    /** The items (each through {@code format} when given) joined with {@code separator} (none when null). */
    public static String join(Collection values, String separator, Function format) {
        if (values == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object value : values) {
            if (!first && separator != null) {
                builder.append(separator);
            }
            first = false;
            builder.append(format == null ? value : format.apply(value));
        }
        return builder.toString();
    }

    public static String joinEntries(Collection entries, String separator, Function format) {
        return join(entries, separator, format);
    }

    public static String joinToString(Collection entries, String separator, Function format) {
        return join(entries, separator, format);
    }

    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }

    public static String encode(byte[] bytes) {
        return toHex(bytes);
    }

    public static String typeName(Object value) {
        return value == null ? "null" : value.getClass().getSimpleName();
    }

    public static String simpleName(Object value) {
        return typeName(value);
    }

    /** Class name and identity hash, e.g. "Foo@1b6d3586". */
    public static String describe(Object value) {
        return value == null ? "null" : value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
    }

    public static String keyOf(Object value) {
        return describe(value);
    }

    // ---- time ------------------------------------------------------------------------------

    public static long now() {
        return System.currentTimeMillis();
    }

    /** The default time zone's offset from UTC now, in milliseconds. */
    public static long currentTimezoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    public static long currentTimeOffset() {
        return currentTimezoneOffset();
    }

    // ---- collections -----------------------------------------------------------------------

    public static ArrayList map(Collection values, Function mapper) {
        ArrayList out = new ArrayList();
        if (values != null) {
            for (Object value : values) {
                out.add(mapper.apply(value));
            }
        }
        return out;
    }

    public static ArrayList mapAll(Collection values, Function mapper) {
        return map(values, mapper);
    }

    public static ArrayList mapList(Collection values, Function mapper) {
        return map(values, mapper);
    }

    public static ArrayList mapToList(Collection values, Function mapper) {
        return map(values, mapper);
    }

    public static ArrayList mapItems(Collection values, Function mapper) {
        return map(values, mapper);
    }

    public static ArrayList mapValues(Collection values, Function mapper) {
        return map(values, mapper);
    }

    public static HashSet mapToSet(Collection values, Function mapper) {
        return new HashSet(map(values, mapper));
    }

    public static ArrayList filter(Collection values, Predicate predicate) {
        ArrayList out = new ArrayList();
        if (values != null) {
            for (Object value : values) {
                if (predicate.test(value)) {
                    out.add(value);
                }
            }
        }
        return out;
    }

    public static ArrayList filterList(Collection values, Predicate predicate) {
        return filter(values, predicate);
    }

    public static ArrayList filterItems(Collection values, Predicate predicate) {
        return filter(values, predicate);
    }

    /** The items the predicate keeps, as a set. */
    public static HashSet transform(Collection values, Predicate predicate) {
        return new HashSet(filter(values, predicate));
    }

    /** Each item mapped by the function, as a set. */
    public static HashSet transform(Collection values, Function function) {
        HashSet result = new HashSet();
        if (values != null) {
            for (Object value : values) {
                result.add(function.apply(value));
            }
        }
        return result;
    }

    public static boolean anyMatch(Collection values, Predicate predicate) {
        if (values != null) {
            for (Object value : values) {
                if (predicate.test(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean containsAny(Collection values, Collection candidates) {
        if (values == null || candidates == null) {
            return false;
        }
        for (Object candidate : candidates) {
            if (values.contains(candidate)) {
                return true;
            }
        }
        return false;
    }

    public static Object firstOrNull(Collection values) {
        if (values == null || values.isEmpty()) {
            return null;
        }
        return values.iterator().next();
    }

    /** The last item; throws on an empty list. */
    public static Object last(List values) {
        if (values.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return values.get(values.size() - 1);
    }

    public static ArrayList concat(Collection first, Collection second) {
        ArrayList out = new ArrayList();
        if (first != null) {
            out.addAll(first);
        }
        if (second != null) {
            out.addAll(second);
        }
        return out;
    }

    /** Same size and pairwise equal under {@code equal}. */
    public static boolean equalLists(List first, List second, BiFunction equal) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        while (a.hasNext()) {
            if (!Boolean.TRUE.equals(equal.apply(a.next(), b.next()))) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalBy(List first, List second, BiFunction equal) {
        return equalLists(first, second, equal);
    }

    /** Both null, or both set and equal under {@code equal}. */
    public static boolean equalsWith(Object first, Object second, BiFunction equal) {
        if (first == null || second == null) {
            return first == second;
        }
        return Boolean.TRUE.equals(equal.apply(first, second));
    }

    /** The same items regardless of order. */
    public static boolean sameAs(Collection first, Collection second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.size() == second.size() && first.containsAll(second) && second.containsAll(first);
    }

    public static boolean sameElements(Collection first, Collection second) {
        if (first == null || second == null) {
            return first == second;
        }
        return new HashSet(first).equals(new HashSet(second));
    }

    public static HashMap hashMapOf(Map.Entry... entries) {
        return toHashMap(entries);
    }

    /** A map of the entries; a later duplicate key replaces the earlier one. */
    public static HashMap toHashMap(Map.Entry... entries) {
        HashMap map = new HashMap();
        for (Map.Entry entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

    public static void consume(Object value, ValueConsumer consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    /** The value, or a new one from {@code factory} when it is null. */
    public static Object ifNull(Object value, Supplier factory) {
        return value != null ? value : factory.get();
    }

    public static Object orElseCreate(Object value, Supplier factory) {
        return ifNull(value, factory);
    }

    public static Object orCreate(Object value, Supplier factory) {
        return ifNull(value, factory);
    }

    public static Object initIfNull(Object value, Supplier factory) {
        return ifNull(value, factory);
    }

    public static Object getOrCreate(Object value, Supplier factory) {
        return ifNull(value, factory);
    }

    public static Object valueOr(Object value, Supplier factory) {
        return ifNull(value, factory);
    }

    public static Object ensureList(Object value, Supplier factory) {
        return ifNull(value, factory);
    }

    // ---- wire messages ---------------------------------------------------------------------

    /**
     * The message's wire bytes, as it is sent at the top level; a message that can't be written
     * (a required field missing) fails with the writer's IOException, which its callers handle.
     */
    public static byte[] serialize(Message2 message) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(new MessageWriter(out), true, null);
        return out.toByteArray();
    }

    /** serialize under the name the request builders call; they handle the IOException. */
    public static byte[] encode(Message2 message) throws IOException {
        return serialize(message);
    }

    /** serialize, with a failure thrown as UncheckedIOException (for callers that can't handle it). */
    public static byte[] encodeUnchecked(Message2 message) {
        try {
            return serialize(message);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static byte[] toJson(Message2 message) throws IOException {
        return encode(message);
    }

    /** The message the bytes hold; null bytes give null. */
    public static Message2 deserialize(byte[] bytes, ExtensionRegistry registry) {
        return bytes == null ? null : new MessageReader(bytes).readRoot(registry);
    }

    public static Message2 decode(byte[] bytes, ExtensionRegistry registry) {
        return deserialize(bytes, registry);
    }

    public static Message2 parseFrom(byte[] bytes, ExtensionRegistry registry) {
        return deserialize(bytes, registry);
    }
}
