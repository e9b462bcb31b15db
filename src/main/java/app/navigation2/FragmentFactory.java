/*
 * Turns one passenger order plus an int kind into the controller for the screen that shows it.
 * Each call builds a new presenter over the context's cache and the same order. Each branch then
 * sets its transition: LEFT_TO_RIGHT for pushed screens and TO_BOTTOM for sheets. Kinds 0 and 9
 * leave the presenter's own default. Kinds the switch does not list get an order detail presenter
 * that slides to the bottom.
 */
package app.navigation2;

import app.api2.Driver;
import app.callbacks3.ChatPresenter;
import app.checkout3.ActionHandler;
import app.checkout3.OrderCancelPresenter;
import app.checkout3.OrderDetailPresenter;
import app.checkout3.RatingPresenter;
import app.checkout3.RoutePresenter;
import app.checkout.flow.Controller;
import selection.PaymentListPresenter;
import app.events3.CardScanResult;
import app.passenger.PassengerOrder;

import java.util.function.Supplier;

public final class FragmentFactory implements Supplier<Controller> {
    public final Context2 context;
    public final PassengerOrder model;
    public final int kind;

    /** Written out (was Lombok's) so the Kotlin callers (the trip screen's dialogs) see it. */
    public FragmentFactory(Context2 context, PassengerOrder model, int kind) {
        this.context = context;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Controller get() {

        // Several kinds share a presenter and differ only in transition. For example, kinds 2 and
        // 6 both open the chat, and kinds 1, 4 and 11 all open the order detail screen.
        switch (kind) {
            case 7: {
                final Controller controller = new RatingPresenter(context.cache, model);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;

            }

            // The chat needs the order id and the driver's id. When the cached entry has no
            // driver, null is passed as the driver id instead of reading a field from a null
            // driver.
            case 2: {
                Driver driver;
                final Controller controller = new ChatPresenter(context.cache, this.model.getRideData().orderId,
                        (driver = this.model.cachedEntry.getDriver()) == null ? null : driver.driverId);
                controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller;

            }

            // Builds the same chat as kind 2, but it slides to the bottom instead of in from left
            // to right.
            case 6: {
                Driver driver;
                final Controller controller = new ChatPresenter(context.cache, model.getRideData().orderId,
                        (driver = model.cachedEntry.getDriver()) == null ? null : driver.driverId);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;

            }

            case 1:
            case 4: {
                final Controller controller = new OrderDetailPresenter(context.cache, model);
                controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller;

            }

            case 5:
            case 10: {
                final Controller controller = new ActionHandler(context.cache, model);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;

            }

            case 8: {
                final Controller controller = new RoutePresenter(context.cache, model);
                controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller;

            }

            // No transition is set here, so the cancel presenter keeps whatever direction its
            // constructor leaves.
            case 0:
            case 9:
                return new OrderCancelPresenter(context.cache, model);

            case 3: {
                final Controller controller = new PaymentListPresenter(context.cache, model);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;

            }

            // Builds the order detail screen with deleting turned off. updateDeleteAllowed runs
            // only when the flag was true, so the presenter refreshes that state only when it
            // actually changed.
            case 11: {
                final OrderDetailPresenter controller = new OrderDetailPresenter(context.cache, model);
                if (controller.deletable) {
                    controller.deletable = false;
                    controller.updateDeleteAllowed();

                }
                controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller;

            }

        }

        // Reached for any kind not listed above, for example 12 or -1.
        final Controller controller = new OrderDetailPresenter(context.cache, model);
        controller.transitionDirection = CardScanResult.TO_BOTTOM;
        return controller;
    }


}
