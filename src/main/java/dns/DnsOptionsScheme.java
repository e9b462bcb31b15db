package dns;

import formatting.AddressFormatter;

/**
 * The DNS part of a request's network settings. It carries no settings of its own here, so all
 * instances are equal and share one hash.
 */
public final class DnsOptionsScheme extends AddressFormatter {
    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == DnsOptionsScheme.class;
    }

    @Override
    public final int hashCode() {
        return DnsOptionsScheme.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "DnsOptionsScheme()";
    }
}
