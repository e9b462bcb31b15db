// Written from its caller (MultiSupplier kind 2): the screen index for an OrderStatusTracker state.
package app.state;

/**
 * Maps the order tracker's state (0 none yet, 1 no current order, 2 searching or riding, 3 payment
 * or completed, 4 completed unpaid) to the index the main screen switches on; the two are the same
 * numbers, and any other state gives -1 (unhandled).
 */
public final class AppStateMapper {
    private AppStateMapper() {
    }

    public static int stateIndex(int state) {
        return state >= 0 && state <= 4 ? state : -1;
    }
}
