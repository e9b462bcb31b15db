package app.checkout3;

import app.functional.ThrowingRunnable;

/** Completion handlers of the checkout presenters (kind: which one), with the presenter they belong to. */
public final class MultiHandler implements Vh.a_2, ThrowingRunnable {
    public final Object owner;
    public final int kind;

    public MultiHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The order's coupons (RoutePresenter kind 0): the chosen coupon is applied to the order, so the screen closes.
                ((RoutePresenter) owner).close();
                break;
            default:
                break;
        }
    }
}
