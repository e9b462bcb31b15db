// Written from its callers (DispatchAdapter kind 5): pairs the latest items of two streams.
package combine;

import common.Pair;

/** Kind 11 (the only one built) pairs the latest session change with the latest balance. */
public final class PairCombiner implements Vh.c_2 {
    public final int kind;

    public PairCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        return new Pair(first, second);
    }
}
