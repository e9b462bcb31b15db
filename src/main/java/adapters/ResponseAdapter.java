// Written from its callers (app.repository.PlainRepository and SecureRepository, kind 10): turns what a host resolver found into the pair HostQueryMapper kind 0 expands.
package adapters;

import app.functional.ValueMapper;
import app.hosts.HostProvider;
import app.http.HttpHeader;
import app.subscriptions.SubscriptionHostResult;

/**
 * Adapts a resolver's answer for the next step of a repository's lookup, chosen by kind. Kind 10:
 * the hosts found and the record of the host to use, as a pair (hosts first, record second).
 */
public final class ResponseAdapter implements ValueMapper<Object, Object> {
    public final HostProvider provider;
    public final int kind;

    public ResponseAdapter(HostProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 10: {
                SubscriptionHostResult result = (SubscriptionHostResult) value;
                return new HttpHeader<>(result.hosts, result.record);
            }
            default:
                throw new IllegalStateException("ResponseAdapter kind " + kind + " adapts nothing");
        }
    }
}
