/*
 * A BiFunction whose behaviour is picked by `kind`. Kind 0 reads a key from a JsonObject. Kinds 1
 * and 2 and any other value compare two TimestampedItems, returning an int result.
 */
package app.cache4;

import json.JsonObject;

import items.TimestampedItem;

import java.util.function.BiFunction;

public final class SortComparator implements BiFunction
{
	public final int kind;

	@Override
	public final Object apply(Object obj, Object obj2) {
		switch(this.kind) {
			case 0:
			return ((JsonObject)obj).getValue((String)obj2, null);
			case 1:
			{
				TimestampedItem timestampItem = (TimestampedItem)(obj);
				TimestampedItem timestampItem2 = (TimestampedItem)(obj2);
				// Negating the comparison gives newest-timestamp-first order.
				return -Long.compare(timestampItem.getTimestamp(), timestampItem2.getTimestamp());
			}
			case 2:
			{
				TimestampedItem timestampItem3 = (TimestampedItem)(obj);
				TimestampedItem timestampItem4 = (TimestampedItem)(obj2);
				// Items compare by last use in ascending order, so the least recently used comes
				// first.
				return Long.compare(timestampItem3.getLastUsed(), timestampItem4.getLastUsed());
			}
		}
		TimestampedItem timestampItem5 = (TimestampedItem)(obj);
		TimestampedItem timestampItem6 = (TimestampedItem)(obj2);
		// Any other kind compares by expiry, latest first.
		return -Long.compare(timestampItem5.getExpiry(), timestampItem6.getExpiry());
	}

	public SortComparator(int i) {
		this.kind = i;
	}
}
