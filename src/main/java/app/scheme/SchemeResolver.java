package app.scheme;

import app.logging.Logger2;

import java.util.ArrayList;

/** Resolves endpoints for one scheme id and keeps its requests that are still pending. */
public final class SchemeResolver {
    public final Object schemeId;
    public final Logger2 log;
    public final ArrayList pendingRequests = new ArrayList();

    public SchemeResolver(Object schemeId) {
        this.schemeId = schemeId;
        this.log = Logger2.getLogger(SchemeResolver.class);
    }
}
