package app.billing;

import app.core3.ServiceRegistry;

/**
 * The billing registry of the graph, over the app's service registry. The app has no store
 * billing, so no purchase is ever recorded and {@link #isPaid()} answers false.
 */
public final class BillingRegistry {
    public final ServiceRegistry registry;

    public BillingRegistry(ServiceRegistry registry) {
        this.registry = registry;
    }

    /** Whether a paid purchase is recorded: never, as no billing backs this registry. */
    public boolean isPaid() {
        return false;
    }
}
