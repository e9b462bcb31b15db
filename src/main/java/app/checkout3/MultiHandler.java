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
            // kind 0: app/checkout3/RoutePresenter.java (completion of the pin arriving-time fetch; nothing more to do)
            default:
                break;
        }
    }
}
