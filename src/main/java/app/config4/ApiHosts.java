package app.config4;

/**
 * Default API host list for {@link NetworkConfig}.
 * <p>
 * This is an abstract class with only static fields to keep the host constants
 * in one place.
 * </p>
 */
public abstract class ApiHosts {
    /**
     * EndpointLoader assigns this array itself, not a copy, to NetworkConfig.defaults.hosts and
     * builds endpoints in this order. The setting app.api.hosts (comma-separated) replaces them,
     * e.g. to point the app at the stand-in server.
     */
    public static final String[] hosts = System.getProperty("app.api.hosts") != null
            ? System.getProperty("app.api.hosts").split(",") : new String[] {
        "https://primary.service.example",
        "https://secondary.service.example",
        "https://fallback.service.example"
    };
}
