/*
 * Runnable that sets a TripBottomSheet's sheet state when it runs. Kind 0 passes false to
 * updateSheetState, and any other kind passes true.
 */
package app.customer.list;

public final class VisibilityRunnable implements Runnable {
    /**
     * delegate is fixed at construction, so one instance always sends the same value each time it
     * runs.
     */
    public final int delegate;
    public final TripBottomSheet sheet;

    public VisibilityRunnable(TripBottomSheet tripBottomSheet, int i) {
        this.delegate = i;
        this.sheet = tripBottomSheet;
    }

    @Override
    public final void run() {
        int i = this.delegate;
        TripBottomSheet tripBottomSheet = this.sheet;
        switch (i) {
            case 0:
                tripBottomSheet.updateSheetState(false);
                return;
            default:
                tripBottomSheet.updateSheetState(true);
                return;
        }
    }
}
