/*
 * A provider that returns the same instance it was built with on every get(). The of() factory
 * rejects null with a NullPointerException carrying a message.
 */
package di.provider;

import di.lazy.LazyInstance;

public final class InstanceProvider implements ProviderBinding, LazyInstance {
    public final Object instance;

    public static InstanceProvider of(Object instance) {
        if (instance != null) {
            return new InstanceProvider(instance);
        }
        throw new NullPointerException("instance cannot be null");
    }

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
