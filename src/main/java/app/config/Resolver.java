package app.config;

public interface Resolver {

    /**
     * Returns the configured string for the key, or whatever the implementation yields when it has
     * none.
     */
    String resolve(String str);

    /** The configured string for the key (resolve), under the name the crash reporter asks by. */
    default String get(String key) {
        return resolve(key);
    }
}
