package app.requests.list;

import java.util.List;

/**
 * The steps of a request chain in order, with the step now in use (the first until moved on).
 */
public final class RequestList {
    public final List items;
    public int position;

    public RequestList(List items) {
        this.items = items;
    }

    /** The step in use; null when the list is empty. */
    public Object current() {
        return position < items.size() ? items.get(position) : null;
    }
}
