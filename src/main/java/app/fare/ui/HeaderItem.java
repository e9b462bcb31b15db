package app.fare.ui;

import java.util.Objects;

import app.messages.EntityId;

import list.diff.DiffItem;

/**
 * A section header row in the fare list. It is identified by its fare section id and redrawn only
 * when its title changes.
 */
public final class HeaderItem implements DiffItem {
    public final EntityId fareSection;
    public final String title;

    public HeaderItem(String str, EntityId entityId) {
        this.fareSection = entityId;
        this.title = str;
    }

    @Override // list.diff.DiffItem
    public final Object getValue() {
        return FareItemKind.HEADER;
    }

    @Override // list.diff.DiffItem
    public final boolean hasSameContents(DiffItem diffItem) {
        return Objects.equals(this.title, ((HeaderItem) diffItem).title);
    }

    @Override // list.diff.DiffItem
    public final boolean isSameItem(DiffItem diffItem) {
        EntityId entityId = ((HeaderItem) diffItem).fareSection;
        EntityId entityId2 = EntityId.DEFAULT;
        return Objects.equals(this.fareSection, entityId);
    }
}
