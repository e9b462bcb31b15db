// Written from its callers (timing.throttle.FactorySupplier through Processor.providers): the provider of the dialog interactors (the code screen's dialog).
package app.dialogs;

import app.pairs.ServiceBundle;
import app.presenter2.BaseController;

import java.util.function.Supplier;

/** Makes a new code screen state (identity.IdentityCodeScreen) on each get, over the processor's current service bundle. */
public final class DialogProvider implements Supplier<BaseController> {
    private final Supplier<ServiceBundle> services;

    public DialogProvider(Supplier<ServiceBundle> services) {
        this.services = services;
    }

    @Override
    public BaseController get() {
        return new identity.IdentityCodeScreen(services.get());
    }
}
