/*
 * Immutable bundle of a DnsResolver, a CheckoutFlow and a session id string, each stored as given.
 */
package payment.checkout;

import app.dns.DnsResolver;

public final class SessionRequest {
    public final DnsResolver request;
    public final CheckoutFlow session;
    public final String sessionId;

    public SessionRequest(DnsResolver resolver, CheckoutFlow flow, String str) {
        this.request = resolver;
        this.session = flow;
        this.sessionId = str;
    }
}
