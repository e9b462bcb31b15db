// Written from its callers (DispatchAdapter kind 5): the checkout presenter as the checkout state stream reads it.
package checkout;

/**
 * The checkout presenter the checkout state stream is built for: it gives the scheduler the state
 * is observed on and keeps the last state the stream combined (CheckoutMapper).
 */
public class CheckoutPresenter {
    /** The scheduler the combined checkout state is delivered on. */
    public final Sh.s_2 observeScheduler;

    /** The last checkout state the stream combined; null before the first one. */
    public Object state;

    public CheckoutPresenter(Sh.s_2 observeScheduler) {
        this.observeScheduler = observeScheduler;
    }
}
