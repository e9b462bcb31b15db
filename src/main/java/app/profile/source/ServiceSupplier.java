package app.profile.source;

import app.locale.ServiceHolder;

import java.util.function.Supplier;

/**
 * Hands out the profile's service holder (kind 2) to whoever deletes or updates the profile.
 */
public final class ServiceSupplier implements Supplier<Object> {
    public final ServiceHolder target;
    public final int kind;

    public ServiceSupplier(ServiceHolder target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return target;
    }
}
