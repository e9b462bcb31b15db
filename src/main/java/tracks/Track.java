package tracks;

/**
 * A track that can be chosen, with how much it is preferred (higher comes first): a list item
 * holding the value it stands for (a coupon in the coupon list), which a selection hands on.
 */
public final class Track implements list.diff.DiffItem {
    public final int preferred;
    /** The value this item stands for (a coupon's id, which a selection hands on); null when the item stands for nothing more than its rank. */
    public final Object value;
    /** What the row shows (the coupon itself); null when the row shows nothing more. */
    public final Object shown;

    public Track(int preferred) {
        this(null, preferred);
    }

    public Track(Object value, int preferred) {
        this(value, null, preferred);
    }

    public Track(Object value, Object shown, int preferred) {
        this.value = value;
        this.shown = shown;
        this.preferred = preferred;
    }

    /** Every track is a row of one kind. */
    @Override
    public Object getValue() {
        return app.presentation.order.ListEntryType.ITEM;
    }

    /** The same row: the same value (the same coupon). */
    @Override
    public boolean isSameItem(list.diff.DiffItem other) {
        return other instanceof Track && java.util.Objects.equals(value, ((Track) other).value);
    }

    @Override
    public boolean hasSameContents(list.diff.DiffItem other) {
        return isSameItem(other) && preferred == ((Track) other).preferred;
    }
}
