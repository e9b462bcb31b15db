// Written from its caller (app.payment4.PageSyncer's component form): a provider chained on another one.
package app.di.factories;

import app.di.PaymentModule;
import di.provider.Provider;
import di.provider.ProviderFactory;

/** A provider chained on another one (bound to the payment module or not): it gives what that one provides. */
public final class ChainedProvider implements Provider, ProviderFactory {
    public final PaymentModule module;
    public final Object dependency;
    public final int kind;

    public ChainedProvider(PaymentModule module, Object dependency, int kind) {
        this.module = module;
        this.dependency = dependency;
        this.kind = kind;
    }

    public ChainedProvider(Object dependency, int kind) {
        this(null, dependency, kind);
    }

    @Override
    public Object get() {
        return provide(dependency);
    }

    /** What a dependency provides: a provider's value, or the dependency itself. */
    static Object provide(Object dependency) {
        if (dependency instanceof di.provider.Provider) {
            return ((di.provider.Provider) dependency).get();
        }
        if (dependency instanceof ProviderFactory) {
            return ((ProviderFactory) dependency).get();
        }
        return dependency;
    }
}
