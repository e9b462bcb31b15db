/*
 * A selectable bonus-amount row for a diffed list. Two rows are the same item when their Money
 * values are equal, and they are unchanged when their selected flags also match.
 */
package app.trip2;

import app.messages.Money;
import list.diff.DiffItemBase;

public final class BonusItemData extends DiffItemBase {
    public Money value;
    public boolean selected;

    @Override
    public final boolean contentsMatch(DiffItemBase other) {
        BonusItemData that = (BonusItemData) other;
        return this.selected == that.selected;
    }

    @Override
    public final boolean identityMatch(DiffItemBase other) {
        BonusItemData that = (BonusItemData) other;
        // This row's value must be set, or the call throws NullPointerException.
        return this.value.equals(that.value);
    }

    @Override
    public final String toString() {
        return "BonusItemData{value=" + this.value + ", selected=" + this.selected + "}";
    }
}
