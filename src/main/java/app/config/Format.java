package app.config;

/**
 * Remote configuration read by key: the string value of a key, null when it has none.
 */
public interface Format {
    String getString(String key);
}
