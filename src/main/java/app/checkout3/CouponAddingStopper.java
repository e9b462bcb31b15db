/*
 * Tells a RoutePresenter to switch off its coupon-adding state; CouponCallback attaches it as the
 * end step of the coupon apply task.
 */
package app.checkout3;

import app.functional.ThrowingRunnable;
import app.ride.ui.CouponEvent;

public final class CouponAddingStopper implements ThrowingRunnable {
    public final int variant;
    public final RoutePresenter presenter;

    public CouponAddingStopper(RoutePresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Every variant emits the same false value, so the variant chosen does not change the
        // effect.
        switch (variant) {
            case 0:
                RoutePresenter routePresenter = presenter;
                routePresenter.emitActionWithValue(CouponEvent.SHOW_COUPON_ADDING, false);
                return;
            default:
                RoutePresenter addCouponPresenter = presenter;
                addCouponPresenter.emitActionWithValue(CouponEvent.SHOW_COUPON_ADDING, false);
                return;
        }
    }
}
