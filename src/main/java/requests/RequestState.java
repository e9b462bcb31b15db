// Written from its caller (material.sidesheet.DispatchRunnable kind 17): what a request scheduler works on.
package requests;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicLong;

import clock.Clock;
import limits.RequestLimits;

/**
 * The scheduler's requests (by key), its clock, the counter time its decisions are taken at, its
 * limits and its rate limiter (null when none).
 */
public final class RequestState {
    public final Object requests = new LinkedHashMap();
    public final Object clock;
    public final Object counter = new AtomicLong();
    public final Object limits;
    public final Object rateLimiter;

    public RequestState(Clock clock, RequestLimits limits, Object rateLimiter) {
        this.clock = clock;
        this.limits = limits;
        this.rateLimiter = rateLimiter;
    }
}
