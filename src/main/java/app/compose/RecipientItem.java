/*
 * Immutable list item that a differ compares in two steps. isSameItem matches items by sender key,
 * and hasSameContents compares name, timestamp and side, while getValue reports MY or RECIPIENT.
 */
package app.compose;

import java.util.Objects;

import list.diff.DiffItem;

import payment2.KeyData;

public final class RecipientItem implements DiffItem {
    public final boolean mine;
    public final String name;
    public final KeyData sender;
    public final long timestamp;

    @Override // list.diff.DiffItem
    public final Object getValue() {
        return this.mine ? MessageSide.MY : MessageSide.RECIPIENT;
    }

    @Override // list.diff.DiffItem
    public final boolean isSameItem(DiffItem diffItem) {
        // The other item must be a RecipientItem, or the cast throws, and sender must be non-null.
        return this.sender.equals(((RecipientItem) diffItem).sender);
    }

    @Override // list.diff.DiffItem
    public final boolean hasSameContents(DiffItem diffItem) {
        RecipientItem recipientItem = (RecipientItem) diffItem;
        // Objects.equals lets two null names count as equal.
        return Objects.equals(this.name, recipientItem.name) && this.timestamp == recipientItem.timestamp && this.mine == recipientItem.mine;
    }

    public RecipientItem(KeyData keyData, String str, long j, boolean z) {
        this.sender = keyData;
        this.name = str;
        this.timestamp = j;
        this.mine = z;
    }
}
