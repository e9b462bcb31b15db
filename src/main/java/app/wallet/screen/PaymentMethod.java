package app.wallet.screen;

/**
 * One row of the wallet's mode list: selecting it hands on what the ride is paid with.
 */
public class PaymentMethod {
    /** What choosing this row pays with; handed on as the selected mode. */
    public final Object payWith;

    public PaymentMethod(Object payWith) {
        this.payWith = payWith;
    }

    @Override
    public String toString() {
        return "PaymentMethod(payWith=" + payWith + ")";
    }
}
