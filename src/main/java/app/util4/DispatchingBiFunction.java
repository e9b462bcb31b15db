/*
 * One BiFunction whose behaviour mode selects. Mode 0 compares two lists pair by pair with the
 * delegate BiFunction. Any other mode narrows a stream with an ItemFilter built from the delegate
 * LoadTask and the point. The delegate's type must fit the mode, or the cast throws
 * ClassCastException.
 */
package app.util4;

import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import app.filters.ItemFilter;
import app.messages.Location2;
import app.loading.LoadTask;

public final class DispatchingBiFunction implements BiFunction {
    public final int mode;
    public final Object delegate;

    public DispatchingBiFunction(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }


    public final Object apply(Object t, Object u) {
        switch (this.mode) {
            case 0: {
                var delegate = (BiFunction) this.delegate;
                var listT = (List) t;
                var listU = (List) u;
                // A null list counts as size 0, so null and an empty list compare as equal.
                var sizeT = listT != null ? listT.size() : 0;
                var sizeU = listU != null ? listU.size() : 0;

                if (sizeT != sizeU)
                    return Boolean.FALSE;

                for (int i = 0; i < sizeT; i++) {
                    var objT = listT.get(i);
                    var objU = listU.get(i);
                    // Stops at the first pair the delegate rejects; the delegate must return a
                    // Boolean.
                    if (!(boolean) delegate.apply(objT, objU))
                        return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            default: {
                var task = (LoadTask) this.delegate;
                var stream = (Stream) t;
                var point = (Location2) u;
                return stream.filter(new ItemFilter(task, point, 1));
            }
        }
    }
}
