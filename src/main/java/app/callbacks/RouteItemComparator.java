package app.callbacks;

import java.util.Objects;

import list.diff.DiffItemBase;

import app.repository.Repository;

/**
 * Diff item for a repository entry, identified by its id.
 */
public final class RouteItemComparator extends DiffItemBase {

    public final Repository entry;

    public RouteItemComparator(Repository entry) {
        this.entry = entry;
    }

    @Override
    public final boolean contentsMatch(DiffItemBase other) {
        RouteItemComparator that = (RouteItemComparator) other;
        // Only a change in status counts as a content change; edits to other fields do not redraw
        // the row.
        return entry.status == that.entry.status;
    }

    @Override
    public final boolean identityMatch(DiffItemBase other) {
        RouteItemComparator that = (RouteItemComparator) other;
        // Objects.equals allows both ids to be null and still match.
        return Objects.equals(entry.id, that.entry.id);
    }

}
