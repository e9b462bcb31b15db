package Th;

import app.functional.ThrowingRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

/** A subscription that runs its action the first time it is disposed. */
public final class a_2 implements c_2 {
    public final int kind;
    private final AtomicBoolean done = new AtomicBoolean();
    private final ThrowingRunnable action;

    public a_2(ThrowingRunnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void c() {
        if (done.compareAndSet(false, true)) {
            try {
                action.run();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return done.get();
    }
}
