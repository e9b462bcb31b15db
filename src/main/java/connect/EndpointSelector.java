// Written from its caller (material.sidesheet.DispatchRunnable kind 16): picks the endpoints a pool connects to.
package connect;

import java.util.Random;

import app.logging.Logger2;

/** The randomness endpoints are picked with, and the log a pick of a cached endpoint is noted in. */
public final class EndpointSelector {
    public final Object random;
    public final Object logger;

    public EndpointSelector(Random random, Logger2 logger) {
        this.random = random;
        this.logger = logger;
    }
}
