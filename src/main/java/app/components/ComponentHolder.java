// Written from its callers (timing.throttle.FactorySupplier through Processor.providers): the provider of the component interactors (the phone code and user info screens).
package app.components;

import app.components.ScreenInteractor;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;

import java.util.function.Supplier;

/** Makes a new interactor on each get, over the processor's current service bundle. */
public final class ComponentHolder implements Supplier<BaseController> {
    private final Supplier<ServiceBundle> services;

    public ComponentHolder(Supplier<ServiceBundle> services) {
        this.services = services;
    }

    @Override
    public BaseController get() {
        return new ScreenInteractor(services.get());
    }
}
