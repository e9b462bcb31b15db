package ticking;

import app.checkout3.PreorderTimePresenter;

/**
 * A screen's repeating tick, by kind; kind 11 keeps the pre-order time picker current: each tick
 * re-clamps the chosen time to the booking window, re-checks Book and the local-time hint, and
 * posts the next tick for the start of the next minute on the screen's handler (the screen removes
 * it when it clears its subscriptions).
 */
public final class TickRunnable implements Runnable {
    private static final long MINUTE_MS = 60_000L;

    public final Object owner;
    public final int kind;

    public TickRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                PreorderTimePresenter presenter = (PreorderTimePresenter) owner;
                presenter.clampTimeToBounds();
                presenter.updateBookEnabled();
                presenter.updateLocalTimeHint();
                long delay = MINUTE_MS - System.currentTimeMillis() % MINUTE_MS;
                presenter.scope.getHandler().postDelayed(this, delay);
                return;
            }
            default:
                throw new IllegalStateException("TickRunnable kind " + kind);
        }
    }
}
