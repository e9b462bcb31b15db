// Written from its caller (material.sidesheet.DispatchRunnable kinds 14 and 15): the tests its endpoint and request loops filter with, chosen by kind.
package filters;

import java.util.function.Predicate;

import connect.EndpointPool;
import core.RequestContext;
import scheduler.Request;

/**
 * Kind 14: an endpoint the pool has marked failing (such endpoints are dropped from the picks).
 * Kind 15: a request that may start at the context's moment (its delay is 0).
 */
public final class MatchPredicate implements Predicate<Object> {
    public final Object owner;
    public final int kind;

    public MatchPredicate(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 14:
                return ((EndpointPool) owner).failing.contains(value);
            case 15:
                return ((Request) value).delayFor((RequestContext) owner) == 0L;
            default:
                throw new IllegalStateException("Unknown match kind " + kind);
        }
    }
}
