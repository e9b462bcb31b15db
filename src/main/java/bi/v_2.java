// Written from its caller (app.dispatch.DispatchingSupplier kind 10): RxJava's ObservableFromIterable under the short name the code uses.
package bi;

/**
 * A stream over a collection of items. Kind 1 (the only kind) emits the items of the iterable in
 * order, then completes.
 */
public final class v_2 extends Sh.l {
    public final Iterable<?> items;
    public final int kind;

    public v_2(Iterable<?> items, int kind) {
        java.util.Objects.requireNonNull(items, "source is null");
        this.items = items;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Sh.n_2 observer) {
        Sh.l.t(items).d(observer);
    }
}
