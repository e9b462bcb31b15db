package list.diff;

/**
 * A place in a sectioned list: the section and the index inside it. position and value are the
 * index under the names the adapters and mappers read.
 */
public final class NumericValue {
    public final int section;
    public final int index;
    public final int position;
    public final int value;

    public NumericValue(int section, int index) {
        this.section = section;
        this.index = index;
        this.position = index;
        this.value = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NumericValue)) return false;
        NumericValue that = (NumericValue) other;
        return section == that.section && index == that.index;
    }

    @Override
    public int hashCode() {
        return 31 * section + index;
    }

    @Override
    public String toString() {
        return "NumericValue(section=" + section + ", index=" + index + ")";
    }
}
