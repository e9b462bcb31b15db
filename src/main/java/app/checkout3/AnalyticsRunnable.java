package app.checkout3;

import app.functional.ThrowingRunnable;

/**
 * The completion action of a request whose outcome the flow's own steps already handle (kind 2: a
 * trip payment, kind 3: a chat message); completion itself asks for nothing more.
 */
public final class AnalyticsRunnable implements ThrowingRunnable, io.reactivex.rxjava3.functions.Action, Runnable {
    public final int kind;

    public AnalyticsRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
