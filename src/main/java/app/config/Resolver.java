package app.config;

public interface Resolver {

    /**
     * Returns the configured string for the key, or whatever the implementation yields when it has
     * none.
     */
    String resolve(String str);
}
