// Written from its callers (timing.throttle.FactorySupplier through Processor.providers): the provider of the component interactors (the phone code and user info screens).
package app.components;

import app.components.ScreenInteractor;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;

import java.util.function.Supplier;

/** Makes a new interactor on each get, over the processor's current service bundle. */
public final class ComponentHolder implements Supplier<BaseController> {
    private final Supplier<ServiceBundle> services;

    /** Makes the interactor from the bundle: a screen's own state, or the plain ScreenInteractor. */
    private final java.util.function.Function<ServiceBundle, BaseController> factory;

    public ComponentHolder(Supplier<ServiceBundle> services) {
        this(services, ScreenInteractor::new);
    }

    public ComponentHolder(Supplier<ServiceBundle> services, java.util.function.Function<ServiceBundle, BaseController> factory) {
        this.services = services;
        this.factory = factory;
    }

    @Override
    public BaseController get() {
        return factory.apply(services.get());
    }
}
