package config;

/**
 * A config object read by name: a string value, or the default where the name is missing.
 */
public interface ConfigNode {
    String getString(String key, String defaultValue);
}
