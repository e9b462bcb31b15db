/*
 * Keeps TimestampedItems in comparator order, each stored in a FeedEntry that holds a snapshot of
 * the item's values and a subscription to its observable. insertSorted binary-searches for the
 * position, inserts there and subscribes a StepTask to the item's changes. clear() and both remove
 * methods dispose the entry's subscription. indexOf, contains and remove(Object) all rely on
 * binarySearch, so they match only while the entries stay sorted by their snapshotted values.
 */
package app.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.disposables.Disposables;
import app.feedcore.TimestampedItem;
import app.pipeline.StepTask;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;

public final class SortedFeedList extends AbstractList<TimestampedItem> {

	@NonNull
	public final ArrayList<FeedEntry> entries;

	@NonNull
	public final FeedComparator comparator;

	@NonNull
	public final ri.h_2 changes = new ri.h_2();

	public SortedFeedList(@NonNull final FeedComparator comparator) {
		this.entries = new ArrayList<>();
		this.comparator = comparator;
	}

	@Override
	public final int size() {
		return this.entries.size();
	}

	@Override
	public final void clear() {
		for (final var meta : this.entries) {
			Disposables.dispose(meta.subscription);
		}
		this.entries.clear();
	}

	@Nullable
	@Override
	public final TimestampedItem get(final int index) {
		final var metadata = this.entries.get(index);
		return metadata != null ? metadata.item : null;
	}

	@Override
	public final TimestampedItem remove(final int index) {
		final var metadata = this.entries.remove(index);
		if (metadata != null) {
			Disposables.dispose(metadata.subscription);
			return metadata.item;
		}
		return null;
	}

	// @formatter:off /* OFF */

	@Override
	public final boolean add(final TimestampedItem item) {
		insertSorted(item);
		return true;
	}

	public final void insertSorted(final TimestampedItem item) {
		final var metadata = new FeedEntry();
		metadata.item = item;
		metadata.snapshot();

		// get index
		var index = indexOf(metadata);
		if (index < 0) {
			// A miss returns -(insertionPoint + 1), so -3 becomes 2. A hit returns the index of an
			// entry that compares equal, and the new entry is placed before it.
			index  = -(index + 1);
		}

		// add to list at insertion point
		this.entries.add(index, metadata);

		// observe the item while it is in the list
		final Sh.l delegate = item.observable();
		if (delegate != null) {
			// StepTask kind 7 receives both this list and the entry, so a change can be applied to
			// that exact entry.
			final var onChange = new StepTask(7, this, metadata);
			final m5.d_2 onError = Xh.f_2.e;
			final var listener = new ai.i_2(onChange, onError);
			delegate.d(listener);
			// Kept so that clear() and the remove methods can dispose it later.
			metadata.subscription = listener;
		}
	}

	@Override
	@SuppressWarnings("SuspiciousMethodCalls")
	public final boolean remove(final Object item) {
		// An argument that is not a TimestampedItem throws ClassCastException. The match is by
		// comparator and id, not by object identity.
		final var index = indexOf((TimestampedItem) item);
		if (index >= 0) {
			final var metadata = this.entries.remove(index);
			if (metadata != null) {
				Disposables.dispose(metadata.subscription);
				if (metadata.item != null) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final boolean contains(final Object o) {
		return indexOf(o) >= 0;
	}

	@Override
	public final int indexOf(final Object o) {
		return Collections.binarySearch(this.entries, (TimestampedItem) o, this.comparator);
	}
	// @formatter:on /* ON */
}
