package app.pipeline;

import app.feed.FeedEntry;
import app.feed.SortedFeedList;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One stream callback with two actions picked by kind; target and payload must be the types that
 * action casts them to.
 */
public final class StepTask implements Vh.f_2 {

    public final int kind;

    public final Object target;

    public final Object payload;

    public StepTask(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(final Object value) {
        switch (kind) {
            case 7 -> resort((SortedFeedList) target, (FeedEntry) payload);
            // Kind 8 (and any other) keeps the subscription handle until the chain ends.
            default -> ((AtomicReference<Object>) payload).set(value);
        }
    }

    /** An item changed: its entry is taken out, re-snapshotted and put back where it now sorts. */
    private static void resort(final SortedFeedList list, final FeedEntry entry) {
        if (!list.entries.remove(entry)) {
            return;
        }
        entry.snapshot();
        int index = Collections.binarySearch(list.entries, entry, list.comparator);
        if (index < 0) {
            index = -(index + 1);
        }
        list.entries.add(index, entry);
    }
}
