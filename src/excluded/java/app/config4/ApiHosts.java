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
     * builds endpoints in this order.
     */
    public static final String[] hosts = new String[] {
        "https://primary.service.example",
        "https://secondary.service.example",
        "https://fallback.service.example"
    };
}
