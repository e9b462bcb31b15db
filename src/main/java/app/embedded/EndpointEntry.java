/*
 * Immutable value that pairs an endpoint id, its resolve scheme and the source it came from.
 * Equality and hashing cover all three, so one scheme listed under two sources counts as two
 * distinct entries in a set.
 */
package app.embedded;

import java.util.Objects;

import remote.schemes.ServerEndpointResolveScheme;

public final class EndpointEntry {
    public final String endpointId;
    public final ServerEndpointResolveScheme endpoint;
    public final EndpointSource source;

    public EndpointEntry(String str, ServerEndpointResolveScheme serverEndpointResolveScheme, EndpointSource endpointSource) {
        this.endpointId = str;
        this.endpoint = serverEndpointResolveScheme;
        this.source = endpointSource;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact class rather than a subclass. The source is compared with ==, which
        // is correct for enum constants.
        if (obj == null || EndpointEntry.class != obj.getClass()) {
            return false;
        }
        EndpointEntry entry = (EndpointEntry) obj;
        return Objects.equals(this.endpointId, entry.endpointId) && Objects.equals(this.endpoint, entry.endpoint) && this.source == entry.source;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.endpointId, this.endpoint, this.source);
    }
}
