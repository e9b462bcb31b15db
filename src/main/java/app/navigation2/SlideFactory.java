package app.navigation2;

import app.checkout3.RideMapPresenter;
import app.checkout3.RideMapScreen;
import app.payment4.ComboWorker;
import app.checkout.flow.Controller;
import lombok.AllArgsConstructor;
import app.events3.CardScanResult;

import java.util.function.Supplier;

@AllArgsConstructor
public final class SlideFactory implements Supplier<Controller> {
    public final Context2 context;
    public final ComboWorker source;
    public final int kind;

    @Override
    public Controller get() {

        switch (kind) {
            case 0: {
                final Controller controller = new RideMapScreen(context.cache, new RideMapPresenter(context.cache, source, true));
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;

            }

            case 1: {
                final Controller controller = new RideMapScreen(context.cache, new RideMapPresenter(context.cache, source, false));
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;
            }

            default:
                return new RideMapScreen(context.cache, new RideMapPresenter(context.cache, source, false));
        }
    }

}
