// Written from its callers: UpdateManagerProvider combines the update manager and its module's context into the UpdateContext with it.
package app.combine;

import android.content.Context;

import app.payment.errors.UpdateContext;
import app.payment.errors.UpdateManager;
import provider.InstanceProvider;

/**
 * Provides the update context: the manager the first provider gives, with the module's context.
 * The listener registry provider is kept for the context's users; the context itself holds none.
 */
public final class ProviderCombiner implements InstanceProvider {
    public final InstanceProvider managerProvider;
    public final InstanceProvider registryProvider;
    public final InstanceProvider module;

    public ProviderCombiner(InstanceProvider managerProvider, InstanceProvider registryProvider, InstanceProvider module) {
        this.managerProvider = managerProvider;
        this.registryProvider = registryProvider;
        this.module = module;
    }

    @Override
    public Object get() {
        return new UpdateContext((UpdateManager) managerProvider.get(), (Context) module.get());
    }
}
