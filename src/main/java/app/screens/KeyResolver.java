package app.screens;

import app.config.Format;

/** Resolves a key to its text (null when the key is unknown). */
public interface KeyResolver extends Format {
    String resolve(String key);

    /** The same lookup, as the remote config reads it (a resolver of config keys is a config Format). */
    @Override
    default String getString(String key) {
        return resolve(key);
    }
}
