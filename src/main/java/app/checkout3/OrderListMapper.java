/*
 * Turns a list of order dtos into a navigation stream for a WalletPresenter: both branches call
 * navigate on the presenter's payment flow with a TransitionFactory over the list and a
 * WalletScreenRouter, then wrap the result with a FetchStep.
 */
package app.checkout3;

import java.util.List;
import java.util.function.Function;

import app.navigation2.Context2;
import app.navigation2.TransitionFactory;
import app.navigation2.WalletScreenRouter;
import app.pipeline.CacheStep;
import app.pipeline.FetchStep;

public final class OrderListMapper implements Function {
    public final int caseIndex;
    public final WalletPresenter owner;

    public OrderListMapper(WalletPresenter owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object p) {
        int i = this.caseIndex;
        List orderDto = (List) p;
        WalletPresenter walletPresenter = this.owner;
        switch (i) {
            case 0:
                Context2 context2 = walletPresenter.paymentFlow;
                // Case 0 uses transition 7, router 21 and fetch step 13.
                Sh.g_2 navigation = context2.navigate(walletPresenter, new TransitionFactory(context2, orderDto, 7), new WalletScreenRouter(context2, 21));
                return Z2.g_2.u(new Zh.b_2(navigation, new FetchStep(13), 0));
            default:
                // Other indexes use transition 0, router 15 and fetch step 12, then wrap once more
                // with CacheStep 13.
                Context2 workDispatcher = walletPresenter.paymentFlow;
                Sh.g_2 navigation2 = workDispatcher.navigate(walletPresenter, new TransitionFactory(workDispatcher, orderDto, 0), new WalletScreenRouter(workDispatcher, 15));
                Sh.g_2 wrap = Z2.g_2.u(new Zh.b_2(navigation2, new FetchStep(12), 0));
                return Z2.g_2.u(new di.v_2(wrap, new CacheStep(13), 1));
        }
    }
}
