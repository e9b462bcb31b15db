/*
 * Wraps a RideMapPresenter built from the given worker in a RideMapScreen. The kind picks the
 * presenter's boolean flag and whether a bottom transition is set. Both screen and presenter share
 * the context's cache.
 */
package app.navigation2;

import app.checkout3.RideMapPresenter;
import app.checkout3.RideMapScreen;
import app.payment4.ComboWorker;
import app.checkout.flow.Controller;
import app.events3.CardScanResult;

import java.util.function.Supplier;

public final class SlideFactory implements Supplier<Controller> {
    public final Context2 context;
    public final ComboWorker source;
    public final int kind;

    /** Written out (was Lombok's) so the Kotlin callers (the trip screen's add-card dialog) see it. */
    public SlideFactory(Context2 context, ComboWorker source, int kind) {
        this.context = context;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Controller get() {

        switch (kind) {
            case 0: {
                // kind 0 is the only case that passes true to the presenter.
                final Controller controller = new RideMapScreen(context.cache, new RideMapPresenter(context.cache, source, true));
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;

            }

            case 1: {
                // kind 1 passes false and sets TO_BOTTOM.
                final Controller controller = new RideMapScreen(context.cache, new RideMapPresenter(context.cache, source, false));
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;
            }

            default:
                // Any other kind, e.g. 2, builds the same screen as kind 1 but sets no transition,
                // so it keeps the screen's default.
                return new RideMapScreen(context.cache, new RideMapPresenter(context.cache, source, false));
        }
    }

}
