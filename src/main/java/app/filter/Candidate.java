/*
 * Pairs a placed entity with a timestamp, the unit the filters test.
 */
package app.filter;

import app.entity.PlacedEntity;

public final class Candidate {
    public final PlacedEntity item;
    public final long timestamp;

    public Candidate(PlacedEntity item, long timestamp) {
        this.item = item;
        this.timestamp = timestamp;
    }
}
