// Written from its caller (material.sidesheet.DispatchRunnable kind 8): a checkout flow and the session it runs in.
package checkout;

/** The session this flow runs its steps in. */
public final class CheckoutFlow {
    public final CheckoutSession session;

    public CheckoutFlow(CheckoutSession session) {
        this.session = session;
    }
}
