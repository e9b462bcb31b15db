// Written from its callers (CheckoutFlow): the actions that end the checkout's card checks, chosen by kind.
package app.payment.cards;

import app.checkout3.RideMapPresenter;
import java.util.LinkedList;
import payment.checkout.CheckoutFlow;

/**
 * Kind 0 runs when the wait after some cards completed is over: the progress is hidden and the
 * presenter gets the processed cards, as CheckoutFlow.dispose does when none completed. Kind 1
 * runs once a card's check has ended: its subscription is no longer running, so the flow lets go
 * of it.
 */
public final class CardSubscriber implements Vh.a_2, Runnable {
    public final CheckoutFlow flow;
    public final int kind;

    public CardSubscriber(CheckoutFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                RideMapPresenter presenter = (RideMapPresenter) flow.context;
                presenter.showProgress(false);
                presenter.onCardsProcessed((LinkedList) flow.paymentMethods);
                return;
            }
            case 1:
                flow.subscription = null;
                return;
            default:
                throw new IllegalStateException("CardSubscriber has no kind " + kind);
        }
    }
}
