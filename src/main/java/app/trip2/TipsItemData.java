/*
 * An immutable tip-amount row for a diffed list. Rows share an identity when their amounts are
 * equal, and they are unchanged when their selected flags also match.
 */
package app.trip2;

import list.diff.DiffItemBase;

public final class TipsItemData extends DiffItemBase {
    public final boolean selected;
    public final double value;

    public TipsItemData(double value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    @Override
    public final boolean contentsMatch(DiffItemBase other) {
        TipsItemData that = (TipsItemData) other;
        return this.selected == that.selected;
    }

    @Override
    public final boolean identityMatch(DiffItemBase other) {
        TipsItemData that = (TipsItemData) other;
        // This is an exact double comparison, so 5.0 and 5.000001 count as different rows, and a
        // NaN amount never matches any row, itself included.
        return this.value == that.value;
    }

    @Override
    public final String toString() {
        return "TipsItemData{value=" + this.value + ", selected=" + this.selected + "}";
    }
}
