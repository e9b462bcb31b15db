package tracks;

/**
 * A track that can be chosen, with how much it is preferred (higher comes first): a list item
 * holding the value it stands for (a coupon in the coupon list), which a selection hands on.
 */
public final class Track {
    public final int preferred;
    /** The value this item stands for; null when the item stands for nothing more than its rank. */
    public final Object value;

    public Track(int preferred) {
        this(null, preferred);
    }

    public Track(Object value, int preferred) {
        this.value = value;
        this.preferred = preferred;
    }
}
