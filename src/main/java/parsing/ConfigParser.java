package parsing;

import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.function.Function;

/**
 * Reads remote-config values: numbers, flags, durations and comma-separated lists, each given as
 * text or as a JSON value. A missing or unreadable value gives null (or the default given).
 */
public final class ConfigParser {
    /** The config parsing log (the remote config fetch reads it as instance). */
    public static final app.logging.Logger2 instance = app.logging.Logger2.forClass(ConfigParser.class);


    private ConfigParser() {
    }

    private static String text(Object value) {
        if (value == null) {
            return null;
        }
        String text = value.toString().trim();
        return text.isEmpty() ? null : text;
    }

    public static Integer parseInteger(String value) {
        String text = text(value);
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer parse(String value) {
        return parseInteger(value);
    }

    /** A JSON number as it is, or a number in text. */
    public static Long parseLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        String text = text(value);
        if (text == null) {
            return null;
        }
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static long parseLong(String value, long defaultValue) {
        Long parsed = parseLong(value);
        return parsed != null ? parsed : defaultValue;
    }

    public static long parseLongOrDefault(String value, long defaultValue) {
        return parseLong(value, defaultValue);
    }

    public static Long toLong(Object value) {
        return parseLong(value);
    }

    /** A JSON boolean as it is, or "true"/"false" in any case; anything else gives the default. */
    public static Boolean parseBoolean(Object value, Boolean defaultValue) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = text(value);
        if (text == null) {
            return defaultValue;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        if (lower.equals("true")) {
            return Boolean.TRUE;
        }
        if (lower.equals("false")) {
            return Boolean.FALSE;
        }
        return defaultValue;
    }

    public static Boolean toBoolean(Object value, Boolean defaultValue) {
        return parseBoolean(value, defaultValue);
    }

    public static Boolean getBoolean(String value, Boolean defaultValue) {
        return parseBoolean(value, defaultValue);
    }

    /**
     * A duration in milliseconds: a bare number is milliseconds, a number with a unit (ms, s, m,
     * h, d) is converted, and ISO-8601 text ("PT5M") is read as such.
     */
    public static Long parseDuration(String value) {
        String text = text(value);
        if (text == null) {
            return null;
        }
        Long plain = parseLong(text);
        if (plain != null) {
            return plain;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        String[][] units = {{"ms", "1"}, {"s", "1000"}, {"m", "60000"}, {"h", "3600000"}, {"d", "86400000"}};
        for (String[] unit : units) {
            if (lower.endsWith(unit[0])) {
                String number = lower.substring(0, lower.length() - unit[0].length()).trim();
                try {
                    return Math.round(Double.parseDouble(number) * Long.parseLong(unit[1]));
                } catch (NumberFormatException e) {
                    // not this unit; "ms" and "m" share a letter, so the others are tried
                }
            }
        }
        try {
            return Duration.parse(text).toMillis();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The comma-separated items, each through the mapper; items it maps to null are left out. */
    public static ArrayList parseList(String value, Function mapper) {
        String text = text(value);
        if (text == null) {
            return null;
        }
        ArrayList out = new ArrayList();
        for (String item : text.split(",")) {
            String trimmed = item.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            Object mapped = mapper.apply(trimmed);
            if (mapped != null) {
                out.add(mapped);
            }
        }
        return out;
    }

    /** The items through the formatter, as "[a, b]"; null stays null. */
    public static String formatList(Collection items, Function formatter) {
        if (items == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("[");
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(", ");
            }
            first = false;
            builder.append(formatter.apply(item));
        }
        return builder.append("]").toString();
    }

    /** The log of the remote-config reading. */
    public static final app.logging.Logger2 logger = app.logging.Logger2.forClass(ConfigParser.class);
}
