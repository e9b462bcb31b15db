/*
 * Holds a mutable copy of one TimestampedItem's values, filled field by field in
 * FeedEntry.snapshot(). Each getter returns its field unchanged, and observable() always returns
 * null, so there is nothing to subscribe to.
 */
package app.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feedcore.TimestampedItem;
import app.messages.EntityId;

public final class FeedEntryState implements TimestampedItem {

	@NonNull
	public EntityId id;

	public long timestamp;

	/**
	 * May be null; it is copied as-is from the item's getSortKey().
	 */
	@Nullable
	public Long sortKey;

	public long updatedAt;

	public boolean active;

	public boolean pinned;

	public boolean read;

	public boolean open;

	public boolean hidden;

	public long lastSeen;

	@Nullable
	@Override
	public final Sh.l observable() {
		return null;
	}

	@Override
	public final EntityId getId() {
		return this.id;
	}

	@Override
	public final long getTimestamp() {
		return this.timestamp;
	}

	@Nullable
	@Override
	public final Long getSortKey() {
		return this.sortKey;
	}

	@Override
	public final long getUpdatedAt() {
		return this.updatedAt;
	}

	@Override
	public final boolean isPinned() {
		return this.pinned;
	}

	@Override
	public final boolean isRead() {
		return this.read;
	}

	@Override
	public final boolean isOpen() {
		return this.open;
	}

	@Override
	public final boolean isActive() {
		return this.active;
	}

	@Override
	public final boolean isHidden() {
		return this.hidden;
	}

	@Override
	public final long getLastSeen() {
		return this.lastSeen;
	}
}
