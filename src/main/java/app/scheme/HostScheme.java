package app.scheme;

/** How the app finds its server hosts: from a preset list, a regular list, or a domain. */
public abstract class HostScheme {
    /** The port the scheme names, or null; it wins over the host config's own port. */
    public Integer port;
}
