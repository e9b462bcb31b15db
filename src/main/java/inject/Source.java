package inject;

import di.provider.ProviderSource;

/**
 * Gives a value on request; the dependency providers (di.provider.Provider and the bindings over
 * it) are these, and get makes or returns their instance. It is a ProviderSource, as the
 * components keep their providers. It is an inject.Provider too, as the payment bindings hold them.
 */
public interface Source extends ProviderSource, javax.inject.Provider, Provider {
    @Override
    Object get();
}
