package app.util5;

import java.util.LinkedHashMap;

/** The data of a push message: its string entries by key, in the order they came. */
public final class DataMap extends LinkedHashMap<String, String> {
}
