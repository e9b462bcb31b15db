package app.checkout.flow;

import events.Cache;

/**
 * Base for location screens; it adds nothing to BaseScreenController.
 */
public abstract class BaseLocationScreen extends BaseScreenController {
    public BaseLocationScreen(Cache components) {
        super(components);
    }

    /** Called when the screen's view is shown; screens override it to publish their first state. */
    public void onShown() {
    }
}
