package app.screens;

/** Resolves a key to its text (null when the key is unknown). */
public interface KeyResolver {
    String resolve(String key);
}
