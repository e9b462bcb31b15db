/*
 * Pushes the presenter's dispatcher into the receipt overlay of a trip info screen; mode decides
 * whether a null dispatcher is skipped or applied.
 */
package app.trip3;

import com.lanviren.taxi.customer.view.CustomerTripInfoActivity;

import java.util.function.Consumer;

import app.widget.OverlayView;

import app.lazy.LazyValue;

public final class ViewUpdater implements Consumer<TripViewContract> {
    public final int mode;
    public final TripPresenter screen;

    public ViewUpdater(TripPresenter screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void accept(TripViewContract tripViewContract) {
        switch (mode) {
            // Mode 0 leaves the current overlay alone when there is no dispatcher, while every
            // other mode passes the dispatcher through, even null; a contract that is not a
            // CustomerTripInfoActivity throws ClassCastException.
            case 0:
                if (screen.dispatcher != null) {
                    ((OverlayView) ((CustomerTripInfoActivity) tripViewContract).receiptLazy.getValue()).setOverlay(screen.dispatcher);
                }
                break;
            default:
                ((OverlayView) ((CustomerTripInfoActivity) tripViewContract).receiptLazy.getValue()).setOverlay(screen.dispatcher);
                break;
        }
    }
}
