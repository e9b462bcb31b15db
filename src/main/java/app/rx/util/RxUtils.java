// Written from its caller (app.checkout3.UserInfoPresenter): the account screen's stream helpers.
package app.rx.util;

import app.rx.Observable2;

/** Helpers for the account screen's subscriptions and streams. */
public final class RxUtils {
    private RxUtils() {
    }

    /** Disposes the handle unless it is null or already disposed (as app.rxutil.RxUtils does). */
    public static void dispose(Object handle) {
        app.rxutil.RxUtils.dispose(handle);
    }

    /** The stream with its items, error and completion handed on on the main (UI) thread, as the screen that shows them expects. */
    public static Observable2 withSchedulers(Observable2 source) {
        return source.observeOn(mainthread.UiScheduler.main);
    }
}
