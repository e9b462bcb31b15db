package app.callbacks;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import list.diff.DiffItemBase;

import app.repository.Repository;
import app.trip.state.StatePair;
import app.util4.SimpleEntry;

/**
 * Diff item for a repository entry, identified by its id.
 */
public final class RouteItemComparator extends DiffItemBase implements Function<Object, Integer> {

    public final Repository entry;

    /** The second form (the order screen sorts its service class groups with it): the strings the sort runs in, and which key it gives. */
    public final Object owner;
    public final int kind;

    /** The entry's read mark (hidden) when this row was made: the entry is marked in place, so a row made since differs by it. */
    public final boolean hidden;

    public RouteItemComparator(Repository entry) {
        this.entry = entry;
        this.owner = null;
        this.kind = -1;
        this.hidden = entry.hidden;
    }

    public RouteItemComparator(Object owner, int kind) {
        this.entry = null;
        this.hidden = false;
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * One sort key of a service class group (an entry of a vehicle and tariff type pair and its
     * tariffs): kind 0 the number of tariffs in it, 1 the vehicle type's order, any other kind the
     * tariff type's order; a missing type sorts first.
     */
    @Override
    public Integer apply(Object item) {
        SimpleEntry group = (SimpleEntry) item;
        StatePair key = (StatePair) group.key;
        switch (kind) {
            case 0:
                return group.value == null ? 0 : ((List) group.value).size();
            case 1:
                return key.status == null ? -1 : key.status.ordinal();
            default:
                return key.detail == null ? -1 : key.detail.ordinal();
        }
    }

    @Override
    public final boolean contentsMatch(DiffItemBase other) {
        RouteItemComparator that = (RouteItemComparator) other;
        // Only a change in status or read mark counts as a content change; edits to other fields do
        // not redraw the row.
        return entry.status == that.entry.status && hidden == that.hidden;
    }

    @Override
    public final boolean identityMatch(DiffItemBase other) {
        RouteItemComparator that = (RouteItemComparator) other;
        // Objects.equals allows both ids to be null and still match.
        return Objects.equals(entry.id, that.entry.id);
    }

}
