package text;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

/**
 * Builds message text from fixed parts and values, each value as {@link String#valueOf(Object)}
 * gives it. The methods returning String put their arguments one after another in the order given
 * (surround puts its value between a prefix and a suffix); the ones returning StringBuilder start a
 * text that a later call (appendAndBuild, endConcat, o, ...) or the caller finishes.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    private static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Continues the text {@code start} (a StringBuilder or any text) with the parts. */
    private static String finishText(Object start, Object... parts) {
        StringBuilder builder = start instanceof StringBuilder ? (StringBuilder) start : new StringBuilder(String.valueOf(start));
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    // Two parts.

    public static String join(Object a, Object b) {
        return builder(a, b).toString();
    }

    public static String prefixed(Object prefix, Object value) {
        return builder(prefix, value).toString();
    }

    public static String suffixed(Object value, Object suffix) {
        return builder(value, suffix).toString();
    }

    // Three parts.

    public static String concat(Object a, Object b, Object c) {
        return builder(a, b, c).toString();
    }

    public static String concat3(Object a, Object b, Object c) {
        return builder(a, b, c).toString();
    }

    public static String concatThree(Object a, Object b, Object c) {
        return builder(a, b, c).toString();
    }

    public static String join(Object a, Object b, Object c) {
        return builder(a, b, c).toString();
    }

    public static String join3(Object a, Object b, Object c) {
        return builder(a, b, c).toString();
    }

    public static String joined(Object a, Object b, Object c) {
        return builder(a, b, c).toString();
    }

    public static String j(Object a, Object b, Object c) {
        return builder(a, b, c).toString();
    }

    public static String format(Object a, Object b, Object c) {
        return builder(a, b, c).toString();
    }

    public static String wrap(Object open, Object value, Object close) {
        return builder(open, value, close).toString();
    }

    /** {@code prefix + value + suffix}: the value comes first in the arguments. */
    public static String surround(Object value, Object prefix, Object suffix) {
        return builder(prefix, value, suffix).toString();
    }

    // Four parts.

    public static String concat(Object a, Object b, Object c, Object d) {
        return builder(a, b, c, d).toString();
    }

    public static String join(Object a, Object b, Object c, Object d) {
        return builder(a, b, c, d).toString();
    }

    public static String join4(Object a, Object b, Object c, Object d) {
        return builder(a, b, c, d).toString();
    }

    public static String k(Object a, Object b, Object c, Object d) {
        return builder(a, b, c, d).toString();
    }

    // Five parts.

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e).toString();
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e).toString();
    }

    public static String concatFive(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e).toString();
    }

    public static String join(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e).toString();
    }

    public static String join5(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e).toString();
    }

    public static String l(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e).toString();
    }

    public static String format(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e).toString();
    }

    // Five parts, left open for more.

    public static StringBuilder s(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e);
    }

    public static StringBuilder concatToBuilder(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e);
    }

    public static StringBuilder beginConcat(Object a, Object b, Object c, Object d, Object e) {
        return builder(a, b, c, d, e);
    }

    // Finishing a started text.

    public static String appendToString(Object start, Object a, Object b) {
        return finishText(start, a, b);
    }

    public static String o(Object start, Object a, Object b, Object c) {
        return finishText(start, a, b, c);
    }

    public static String endConcat(Object start, Object a, Object b, Object c) {
        return finishText(start, a, b, c);
    }

    public static String concatTailSpaced(Object start, Object a, Object b, Object c) {
        return finishText(start, a, b, c);
    }

    public static String appendAndBuild(Object start, Object a, Object b, Object c) {
        return finishText(start, a, b, c);
    }

    public static String appendAndBuild(Object start, Object a, Object b, Object c, Object d) {
        return finishText(start, a, b, c, d);
    }

    public static String concatCompound(Object start, Object a, Object b, Object c, Object d) {
        return finishText(start, a, b, c, d);
    }

    public static String finishConcat(Object start, Object a, Object b, Object c, Object d) {
        return finishText(start, a, b, c, d);
    }

    public static String finish(Object start, Object a, Object b, Object c, Object d) {
        return finishText(start, a, b, c, d);
    }

    // Others.

    /** {@code String.format(pattern, args)} over the first {@code count} arguments; {@code call} names the caller for errors. */
    public static String format(Object[] args, int count, String pattern, String call) {
        if (count > args.length) {
            throw new IllegalArgumentException(call + ": " + count + " arguments asked, " + args.length + " given");
        }
        return String.format(Locale.ROOT, pattern, Arrays.copyOf(args, count));
    }

    /** The name of a connection state (1 connecting, 2 connected, 3 closed). */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "CONNECTING";
            case 2:
                return "CONNECTED";
            case 3:
                return "CLOSED";
            default:
                return "UNKNOWN(" + state + ")";
        }
    }

    /** The error for a sequence that should have been empty: names its next element. */
    public static IllegalArgumentException unexpectedElement(Iterator<?> iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
