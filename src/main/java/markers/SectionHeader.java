package markers;

/** The header of a group of an alphabetical list: the letter its entries start with. */
public final class SectionHeader implements list.diff.DiffItem {
    public final char letter;

    public SectionHeader(char letter) {
        this.letter = letter;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SectionHeader && ((SectionHeader) other).letter == letter;
    }

    @Override
    public int hashCode() {
        return letter;
    }

    /** The row's view type (a header row), as the grouped list's adapter picks its layout by. */
    @Override
    public Object getValue() {
        return app.region.RegionPickerView.ItemType.HEADER;
    }

    @Override
    public boolean isSameItem(list.diff.DiffItem other) {
        return equals(other);
    }

    @Override
    public boolean hasSameContents(list.diff.DiffItem other) {
        return equals(other);
    }

    @Override
    public String toString() {
        return String.valueOf(letter);
    }
}
