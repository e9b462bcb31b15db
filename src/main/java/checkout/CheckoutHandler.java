// Written from its caller: app.payment.cards.AddCreditCardController sets its back handler to new CheckoutHandler(24).
package checkout;

/**
 * What the back button does on a checkout screen, by kind: 24 the add-card screen handles back
 * itself (its interface event 0 goes back unless a save runs), so the host does nothing more.
 */
public final class CheckoutHandler {
    public final int kind;

    public CheckoutHandler(int kind) {
        this.kind = kind;
    }

    /** Whether the screen handled back itself. */
    public boolean handlesBack() {
        return kind == 24;
    }
}
