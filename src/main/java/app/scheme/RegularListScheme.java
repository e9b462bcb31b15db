package app.scheme;

import java.util.List;

/** A host scheme with a regular list of hosts, which must not be empty. */
public final class RegularListScheme extends HostScheme {
    public final List<String> hosts;

    public RegularListScheme(List<String> hosts) {
        this.hosts = hosts;
    }
}
