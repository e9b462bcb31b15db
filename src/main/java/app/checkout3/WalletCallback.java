// Written from its caller (PaymentFlowHandler: new WalletCallback(walletPresenter, 0) for the top-up methods, kind 1 for the card filter), as ListFlatMapper does it for the main screen: the wallet screen's list steps.
package app.checkout3;

import app.flow.FlowUtils;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.navigation2.TransitionFactory;
import app.pipeline.TransportStep;
import app.rx.Observable2;
import operators.ItemConcatOperator;

import java.util.List;
import java.util.function.Function;

/**
 * Maps a list of payment options of the wallet screen to its next step through the screen's
 * payment flow: kind 1 routes the list directly, any other kind opens the list screen for it.
 */
public final class WalletCallback implements Function {
    public final WalletPresenter presenter;
    public final int kind;

    public WalletCallback(WalletPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Context2 flow = this.presenter.paymentFlow;
        switch (this.kind) {
            case 1:
                return flow.route(this.presenter, list);
            default: {
                // The method choice opens (NavigationHandler 20) and its picked method (TransportStep 9) is the result.
                Sh.g_2 screen = flow.navigate(this.presenter, new TransitionFactory(flow, list, 4), new NavigationHandler(flow, 20));
                return Z2.g_2.u(new Zh.b_2(screen, new TransportStep(9), 0));
            }
        }
    }
}
