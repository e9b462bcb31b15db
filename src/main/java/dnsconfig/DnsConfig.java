package dnsconfig;

import java.util.List;

/**
 * The DNS setup the app resolves its hosts with: the bootstrap host list and the DNS schemes
 * (DnsScheme) to reach resolvers by, in order of preference.
 */
public final class DnsConfig {
    public List hosts;
    public List schemes;

    public DnsConfig(List hosts, List schemes) {
        this.hosts = hosts;
        this.schemes = schemes;
    }
}
