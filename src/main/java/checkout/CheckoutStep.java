// Written from its caller (material.sidesheet.DispatchRunnable kind 7): one step of a checkout, run when its turn comes.
package checkout;

/** Runs this step. */
public interface CheckoutStep {
    void execute();
}
