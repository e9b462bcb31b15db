/*
 * Immutable result of one lookup: the host, its HostPort result and an integer status code, stored
 * as given.
 */
package payment.checkout;

import endpoint.HostPort;

public final class DnsLookupResult {
    public final String host;
    public final HostPort result;
    public final int statusCode;

    public DnsLookupResult(int i, String str, HostPort hostPort) {
        this.statusCode = i;
        this.host = str;
        this.result = hostPort;
    }
}
