package statusfns;

/** Tests and keys of the trip screen's order and transfer status streams (kind: which one). */
public final class StatusFunctions implements Vh.j_2, Vh.i_2 {
    public final int kind;

    public StatusFunctions(int kind) {
        this.kind = kind;
    }

    /**
     * kind 22: app/order/events/TripPresenter.kt (filter of the mapped order states: the single of whether the app's
     * notifications are enabled, OrderEventHandler 3); only disabled ones go on to ask for them (OrderEventHandler 4).
     */
    @Override
    public boolean test(Object value) {
        Object enabled = value instanceof Sh.t_2 ? ((Sh.t_2) value).c() : value;
        return kind != 22 || !Boolean.TRUE.equals(enabled);
    }

    /** kind 23: app/order/events/TripPresenter.kt (key of the transfer states; repeats of one key are dropped). */
    @Override
    public Object apply(Object value) {
        return value;
    }
}
