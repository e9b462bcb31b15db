// Written from its caller (MultiFunctionAdapter kind 7): reduces the recent orders' creation times to the trips list's cursor.
package app.checkout3;

/** A two-value reducer by kind: 6 keeps the earlier of two times (the cursor of the next page). */
public final class ItemReducer implements Vh.c_2 {
    public final int kind;

    public ItemReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 6:
                return Math.min(((Number) first).longValue(), ((Number) second).longValue());
            default:
                throw new IllegalStateException("ItemReducer has no kind " + kind);
        }
    }
}
