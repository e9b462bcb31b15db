// Written from its caller ComponentSupplier (kind 0): the location permission screen's environment, whose components hold the provider of the screen's view controller.
package app.checkout.flow;

import app.controllers.ControllerProvider;

public final class ScreenEnvironment {
    public final Components components;

    public ScreenEnvironment(ControllerProvider controllerProvider) {
        this.components = new Components(controllerProvider);
    }

    /** The screen's components: the provider that makes a new view controller on each call. */
    public static final class Components {
        public final ControllerProvider controllerProvider;

        public Components(ControllerProvider controllerProvider) {
            this.controllerProvider = controllerProvider;
        }
    }
}
