/*
 * Callback for RideMapPresenter's streams, chosen by kind. Kind 0 hands each card payment to
 * updatePayment. Any other kind stores the received PaymentOptions as selectedRoute, which
 * onDetach checks before fetching fees.
 */
package app.checkout3;

import payment2.PaymentOptions;
import app.payment5.CardPayment;

public final class PresenterConsumer
implements Vh.f_2 {
    // 0: card payment update, otherwise: selected payment options.
    public final int kind;
    public final RideMapPresenter owner;

    public PresenterConsumer(RideMapPresenter rideMapPresenter, int n) {
        this.kind = n;
        this.owner = rideMapPresenter;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                this.owner.updatePayment((CardPayment) object);
                return;
            }
            default: {
                this.owner.selectedRoute = (PaymentOptions) object;
                return;
            }
        }
    }
}
