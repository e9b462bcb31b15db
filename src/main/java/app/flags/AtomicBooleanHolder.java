// Written from its caller (app.tasks2.DispatchingSupplier): raises its flag when a stream it watches gives an item.
package app.flags;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds one of a merge's shared flags: as an item callback it sets the flag on each item; as the
 * combiner of two streams' latest items it sets the flag and passes the first stream's item on.
 */
public final class AtomicBooleanHolder implements Vh.f_2, Vh.c_2 {
    public final AtomicBoolean flag;

    public AtomicBooleanHolder(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public void accept(Object value) {
        flag.set(true);
    }

    @Override
    public Object apply(Object first, Object second) {
        flag.set(true);
        return first;
    }
}
