package app.events2;

import java.util.Objects;

/** A reference to one list item: its id and the subtitle it carries (empty for an item set for the first time). */
public final class ItemRef {
    public final String id;
    public final String subtitle;

    public ItemRef(String id, String subtitle) {
        this.id = id;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemRef)) {
            return false;
        }
        ItemRef that = (ItemRef) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.subtitle);
    }

    @Override
    public String toString() {
        return "ItemRef(id=" + this.id + ", subtitle=" + this.subtitle + ")";
    }
}
