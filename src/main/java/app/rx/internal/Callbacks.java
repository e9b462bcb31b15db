package app.rx.internal;

import app.heartbeat.MainScheduler;

/**
 * Shared callbacks the flows subscribe with when they have none of their own.
 */
public final class Callbacks {
    /** Reports an error to FlowUtils' error handler. */
    public static final MainScheduler DEFAULT_ERROR = new MainScheduler(0);

    private Callbacks() {
    }
}
