// Written from its callers (timing.throttle.FactorySupplier kind 19: parent.config.exitAllowed): a flow controller's settings.
package app.checkout.flow;

/** A flow's settings: whether its menu offers exit (otherwise it offers logout). */
public final class FlowConfig {
    public boolean exitAllowed;
}
