package app.embedded;

/**
 * Source of an endpoint entry.
 */
public enum EndpointSource {
    /**
     * Built-in default host list.
     */
    BUILT_IN_V0("built_in_v0"),
    /**
     * Fallback list loaded from a bundled resource.
     */
    BUILT_IN_V3("built_in_v3"),
    /**
     * From remote config.
     */
    REMOTE_CONFIG("remote_config");

    /**
     * Lower-case name of the source.
     */
    public final String configKey;

    EndpointSource(String str) {
        this.configKey = str;
    }
}
