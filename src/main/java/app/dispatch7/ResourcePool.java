package app.dispatch7;

import java.util.function.Function;

/**
 * Shared helper objects told apart by kind: 21 is the identity function of Schedulers; 19 the Uuid
 * codec; shared is the resource set the location client's calls are built with.
 */
public final class ResourcePool implements Function<Object, Object> {
    /** The resources every location-client call shares (LocationState.requestLastLocation). */
    public static final ResourcePool shared = new ResourcePool(0);

    public final int kind;

    public ResourcePool(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 21: app/wrapper/Schedulers.java (identityFactory: gives its input back)
            // kind 19: app/uuid/Uuid.kt (CODEC; not called anywhere)
            default:
                return value;
        }
    }
}
