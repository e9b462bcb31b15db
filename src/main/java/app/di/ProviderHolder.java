package app.di;

import di.provider.ProviderBinding;

/** A binding that holds one ready-made instance and hands that same instance out on every get. */
public final class ProviderHolder implements ProviderBinding {
    public final Object instance;

    public ProviderHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
