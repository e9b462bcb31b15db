package transport;

import app.repository.SectionLoader;
import rotation.RoundRobin;

/**
 * The hosts to resolve over DNS and how: the plain hosts with their IP types, drawn in step, an
 * optional HTTPS host override, the flag that resolves the plain host over HTTPS too, and the
 * loader that asks the DNS schemes.
 */
public final class DnsTransports {
    public final RoundRobin insecureScheme;
    public final RoundRobin dnsScheme;
    public final RoundRobin secureOverride;
    public final boolean featureEnabled;
    public final SectionLoader loader;

    public DnsTransports(RoundRobin insecureScheme, RoundRobin dnsScheme, RoundRobin secureOverride,
            boolean featureEnabled, SectionLoader loader) {
        this.insecureScheme = insecureScheme;
        this.dnsScheme = dnsScheme;
        this.secureOverride = secureOverride;
        this.featureEnabled = featureEnabled;
        this.loader = loader;
    }
}
