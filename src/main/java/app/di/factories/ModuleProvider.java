// Written from its caller (app.payment4.PageSyncer's component form): a provider of the payment module over one dependency.
package app.di.factories;

import app.di.PaymentModule;
import di.provider.Provider;
import di.provider.ProviderFactory;

/** A provider the payment module binds over one dependency: it gives what the dependency provides. */
public final class ModuleProvider implements Provider, ProviderFactory {
    public final PaymentModule module;
    public final Object dependency;
    public final int kind;

    public ModuleProvider(PaymentModule module, Object dependency, int kind) {
        this.module = module;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ChainedProvider.provide(dependency);
    }
}
