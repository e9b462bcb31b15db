// What a DNS config entry resolves with: the lookup flow that caches answers (resolver), the DNS resolver it asks (client) and the subnet its questions carry (options).
package app.icons;

import app.dns.DnsResolver;

import payment.checkout.CheckoutFlow;

public final class Icon {
    public final CheckoutFlow resolver;
    public final DnsResolver client;
    public final String options;

    public Icon(CheckoutFlow resolver, DnsResolver client, String options) {
        this.resolver = resolver;
        this.client = client;
        this.options = options;
    }
}
