package app.navigation2;

import app.rx.Observable2;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens a screen for its result, under the names its callers use. Each call takes the host that
 * opens it, the factory that builds the screen's controller and the router that opens the screen
 * for the controller's id, and gives a ScreenResult: nothing opens until it is subscribed.
 */
public class ScreenOpener {

    /** The screen's outcome as a maybe. */
    public ScreenResult open(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return new ScreenResult(host, screen, router);
    }

    /** Same as open, under the name the booking screen's price-option flow calls. */
    public ScreenResult launch(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** Same as open. */
    public ScreenResult openForResult(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** Same as open. */
    public ScreenResult showForResult(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** Same as open, under the name the feedback topics screen calls (a child screen per topic). */
    public ScreenResult create(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router);
    }

    /** The screen's outcome as a stream of at most one item. */
    public Observable2 run(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return open(host, screen, router).toObservable();
    }

    /** Same as run. */
    public Observable2 wrap(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return run(host, screen, router);
    }

    /** Same as run, under the name the sign-in screen's phone code picker calls. */
    public Observable2 verify(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return run(host, screen, router);
    }

    /** Same as run. */
    public Observable2 launchForResult(Object host, Supplier<?> screen, Consumer<? super Integer> router) {
        return run(host, screen, router);
    }
}
