/*
 * Wraps a TimestampedItem together with a FeedEntryState copy of its values. Every getter except
 * observable() answers from that copy rather than the live item, so what a comparator sees stays
 * fixed until snapshot() runs again. subscription holds the listener that SortedFeedList attaches
 * to the item while the entry is in the list.
 */
package app.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feedcore.TimestampedItem;
import app.messages.EntityId;

public final class FeedEntry implements TimestampedItem {

	@NonNull
	public TimestampedItem item;

	@NonNull
	public FeedEntryState state;

	@Nullable
	public ai.i_2 subscription;

	/**
	 * Requires item to be set. It builds a fresh state object rather than mutating the old one, so
	 * code holding the previous state keeps its old values.
	 */
	public final void snapshot() {
		final var item = this.item;

		final var next = new FeedEntryState();
		next.id      = item.getId();
		next.timestamp = item.getTimestamp();
		next.sortKey  = item.getSortKey();
		next.updatedAt = item.getUpdatedAt();
		next.active  = item.isActive();
		next.pinned  = item.isPinned();
		next.open    = item.isOpen();
		next.hidden  = item.isHidden();
		next.read    = item.isRead();
		next.lastSeen = item.getLastSeen();

		// store the new state
		this.state = next;
	}

	@Override
	public final Sh.l observable() {
		// This is the only getter that reads the live item rather than the snapshot.
		return this.item.observable();
	}

	@Override
	public final EntityId getId() {
		return this.state.id;
	}

	@Override
	public final long getTimestamp() {
		return this.state.timestamp;
	}

	@Nullable
	@Override
	public final Long getSortKey() {
		return this.state.sortKey;
	}

	@Override
	public final long getUpdatedAt() {
		return this.state.updatedAt;
	}

	@Override
	public final boolean isPinned() {
		return this.state.pinned;
	}

	@Override
	public final boolean isRead() {
		return this.state.read;
	}

	@Override
	public final boolean isOpen() {
		return this.state.open;
	}

	@Override
	public final boolean isActive() {
		return this.state.active;
	}

	@Override
	public final boolean isHidden() {
		return this.state.hidden;
	}

	@Override
	public final long getLastSeen() {
		return this.state.lastSeen;
	}
}
