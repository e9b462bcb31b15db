/*
 * Bundles the search gateway and cache pair for DocumentJob, which reads its client, scheduler and
 * locale from settings and logs errors through logger.
 */
package app.document;

import app.cache.CachePair;

import app.gateway.SearchGateway;

import app.logging.Logger2;

public final class Session {

    public final Logger2 logger = Logger2.getLogger(Session.class);
    public final Th.b_2 disposables = new Th.b_2(0);

    public final SearchGateway settings;
    public final CachePair store;

    public Session(SearchGateway settings, CachePair store) {
        this.settings = settings;
        this.store = store;
    }
}
