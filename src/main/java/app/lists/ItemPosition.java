package app.lists;

/**
 * Where an item sits in a sectioned list: its section and its index in that section.
 */
public final class ItemPosition {
    public final int section;
    public final int index;

    public ItemPosition(int section, int index) {
        this.section = section;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemPosition)) {
            return false;
        }
        ItemPosition that = (ItemPosition) other;
        return section == that.section && index == that.index;
    }

    @Override
    public int hashCode() {
        return section * 31 + index;
    }

    @Override
    public String toString() {
        return "ItemPosition(" + section + ", " + index + ")";
    }
}
