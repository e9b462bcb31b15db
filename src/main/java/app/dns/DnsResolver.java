package app.dns;

import app.gatekeeper.DnsCodec;

import app.rx.Single2;

/**
 * Contract for a named resolver that answers a request asynchronously.
 */
public interface DnsResolver {
    String getName();

    Single2 resolve(Request2 request);

    DnsCodec DEFAULT = new DnsCodec(2);
    /** The shared codec, under the name the lookups read it by. */
    DnsCodec CODEC = DEFAULT;
}
