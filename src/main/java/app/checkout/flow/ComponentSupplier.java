/*
 * Supplies a value for a LocationPermissionScreen, chosen by which constructor ran. The
 * two-argument constructor sets kind 0, whose get returns the controller from the screen
 * environment's controller provider. The one-argument constructor sets kind 1, whose get reads the
 * permission tracker's subscription and returns null.
 */
package app.checkout.flow;

import app.controllers.ControllerProvider;
import app.events3.Subscribable;
import app.events3.Subscriber;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;

import java.util.function.Supplier;

public final class ComponentSupplier implements Supplier {
    public final int kind;
    public final LocationPermissionScreen screen;

    public ComponentSupplier(LocationPermissionScreen locationPermissionScreen) {
        this.kind = 1;
        this.screen = locationPermissionScreen;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.screen.environment.components.controllerProvider.get();
            default: {
                Subscriber subscriber = (Subscriber) this.screen.permissionState.tracker.subscription;
                return null;
            }
        }
    }

    public ComponentSupplier(LocationPermissionScreen locationPermissionScreen, ServiceBundle screenContext) {
        this.kind = 0;
        this.screen = locationPermissionScreen;
    }
}
