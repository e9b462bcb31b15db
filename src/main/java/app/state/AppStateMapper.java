// Written from its caller (MultiSupplier kind 2): the screen index for an OrderStatusTracker state.
package app.state;

/**
 * Maps the order tracker's state (1 no current trip, 2 searching or in progress, 3 payment or
 * completed, 4 unpaid completed, 5 exit) to the index the main screen switches on: the states in
 * order from 0 (no current trip) to 4 (exit); any other state gives -1 (unhandled).
 */
public final class AppStateMapper {
    private AppStateMapper() {
    }

    public static int stateIndex(int state) {
        return state >= 1 && state <= 5 ? state - 1 : -1;
    }
}
