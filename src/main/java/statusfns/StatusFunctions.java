package statusfns;

/** Tests and keys of the trip screen's order and transfer status streams (kind: which one). */
public final class StatusFunctions implements Vh.j_2, Vh.i_2 {
    public final int kind;

    public StatusFunctions(int kind) {
        this.kind = kind;
    }

    /** kind 22: app/order/events/TripPresenter.kt (filter of the mapped order states). */
    @Override
    public boolean test(Object value) {
        return true;
    }

    /** kind 23: app/order/events/TripPresenter.kt (key of the transfer states; repeats of one key are dropped). */
    @Override
    public Object apply(Object value) {
        return value;
    }
}
