// Written from its callers (CheckoutFlow.startNext): makes the child controller that checks a saved card, chosen by kind.
package app.registry;

import app.checkout.flow.CardAuthController;
import app.checkout.flow.Controller;
import app.events3.CardScanResult;
import app.payment5.CardPayment;
import java.util.function.Supplier;
import payment.checkout.CheckoutFlow;

/**
 * Kind 1 gives the card's authentication (3-D Secure) controller, opened as a child of the flow's
 * presenter's screen: paymentId is the address of the check and authToken its encrypted page, as
 * CardAuthController takes them; its challenge, run once the check's page has come back to its
 * return address, asks the check's address how the check ended (checkResult).
 */
public final class CardCheckCallback implements Supplier<Object> {
    public final CheckoutFlow flow;
    public final String paymentId;
    public final String authToken;
    public final CardPayment card;
    public final int kind;

    public CardCheckCallback(CheckoutFlow flow, String paymentId, String authToken, CardPayment card, int kind) {
        this.flow = flow;
        this.paymentId = paymentId;
        this.authToken = authToken;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: {
                Controller host = ((app.checkout3.RideMapPresenter) flow.context).screen;
                return new CardAuthController(host.context, paymentId, authToken, CardScanResult.DEFAULT_SYSTEM, checkResult(host));
            }
            default:
                throw new IllegalStateException("CardCheckCallback has no kind " + kind);
        }
    }

    /**
     * How the check ended, asked of its address (paymentId + "/result", sent as the app sends its
     * requests, CardAuthController's executor): it completes when the check passed (200) and ends
     * in an error otherwise.
     */
    public Sh.a_2 checkResult(Controller host) {
        net.garrobex.RequestExecutor executor = (net.garrobex.RequestExecutor) host.scope.component.requestExecutorProvider.get();
        return new Sh.a_2() {
            @Override
            protected void subscribeActual(Sh.c_2 observer) {
                executor.execute(app.url.UrlParser.parseUrl(paymentId + "/result", app.config4.EndpointLoader.getInstance().current)).h(new Sh.v_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        if (((net.rentarex.NetworkResponse) value).data.code == 200) {
                            observer.onComplete();
                        } else {
                            observer.onError(new IllegalStateException("3-D Secure check not passed: " + paymentId));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
