/*
 * A callback for CouponActivationPresenter whose kind selects its behaviour, both as a consumer
 * through accept and as a function through apply. apply kind 0 turns a wallet id into a coupon
 * top-up request for the presenter's coupon code, reporting non-success statuses through kind 1.
 * Other apply kinds open the top-up result screen with the response amount and the wallet's
 * payment method. The accept kinds each do one thing: report a failed status (1), record
 * activation success (2), show progress (4), close (5), or, for any other kind, store a new wallet
 * id or report that its creation failed.
 */
package app.checkout3;

import app.messages.PaymentMethod;
import app.api2.JoinReferralResponse;
import app.api2.JoinReferralStatus;
import app.api2.WalletCouponTopUpRequest;
import app.api2.WalletOperationResponse;
import app.ride.ui.WalletCommand;
import app.presenter2.BaseController;
import mappers.WalletApi;
import app.messages.EntityId;
import app.messages.Money;
import app.navigation2.NavigationHandler;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import signals.Signal;
import topup.TopUpResultScreenFactory;
import app.analytics.Analytics;

public final class ResultDispatcher implements Vh.i_2, Vh.f_2 {
    public final int kind;
    public final CouponActivationPresenter target;

    public ResultDispatcher(CouponActivationPresenter presenter, int kind) {
        this.kind = kind;
        target = presenter;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 1:
                {
                    JoinReferralResponse response = (JoinReferralResponse) o;
                    CouponActivationPresenter presenter = this.target;
                    presenter.getClass();
                    JoinReferralStatus status = response.status;
                    // Every status other than SUCCEEDED is sent to the view as the top-up error;
                    // success posts nothing here.
                    if (status != JoinReferralStatus.SUCCEEDED) {
                        presenter.postCommand(WalletCommand.SHOW_ERROR_ON_TOP_UP, status);
                    }
                    return;
                }
            case 2:
                {
                    JoinReferralResponse response = (JoinReferralResponse) o;
                    CouponActivationPresenter presenter = this.target;
                    presenter.getClass();
                    // Only SUCCEEDED counts, so any other status sets activated to false,
                    // overwriting an earlier true.
                    presenter.activated = response.status == JoinReferralStatus.SUCCEEDED;
                    return;
                }
            case 4:
                {
                    Th.c_2 disposable = (Th.c_2) o;
                    WalletCommand progress = WalletCommand.SHOW_PROGRESS;
                    Boolean visible = Boolean.TRUE;
                    this.target.postCommand(progress, visible);
                    return;
                }
            case 5:
                {
                    Signal signal = (Signal) o;
                    this.target.close();
                    return;
                }
            default:
                {
                    WalletOperationResponse response = (WalletOperationResponse) o;
                    boolean success = response.success;
                    CouponActivationPresenter presenter = this.target;
                    if (success) {
                        // On success the id is stored on walletState; on failure Wallet_SetupError
                        // is logged and the view is signalled instead.
                        presenter.walletState.walletId = response.walletId;
                    } else {
                        Analytics.log("Wallet_SetupError");
                        presenter.postSignal(WalletCommand.NOTIFY_ERROR_ON_CREATE_WALLET);
                    }
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    // Built for each wallet id: the request carries that id and the presenter's
                    // coupon code as it stands at call time.
                    EntityId walletId = (EntityId) o;
                    CouponActivationPresenter presenter = this.target;
                    String couponCode = presenter.couponCode;
                    WalletApi walletApi = new WalletApi(presenter.dataComponent.walletClient.walletRepository);
                    walletApi.getClass();
                    WalletCouponTopUpRequest request = new WalletCouponTopUpRequest();
                    request.walletId = walletId;
                    request.code = couponCode;
                    Sh.t_2 topUp = walletApi.client.service.topUpWithCoupon(request);
                    // Steps run in this order: ReferralAdapter kind 4 maps the top-up response,
                    // ResultDispatcher kind 1 reports a non-success status, and CommonFunctions
                    // kind 4 is the last function applied.
                    ReferralAdapter responseMapper = new ReferralAdapter(4);
                    topUp.getClass();
                    Sh.t_2 mapped = Z2.g_2.x(new gi.e_2(topUp, responseMapper, 3));
                    ResultDispatcher errorNotifier = new ResultDispatcher(presenter, 1);
                    mapped.getClass();
                    Sh.t_2 withErrors = Z2.g_2.x(new gi.e_2(mapped, errorNotifier, 3));
                    CommonFunctions successFilter = new CommonFunctions(4);
                    withErrors.getClass();
                    return Z2.g_2.u(new Zh.e_2(withErrors, successFilter, 1));
                }
            default:
                {
                    JoinReferralResponse response = (JoinReferralResponse) o;
                    CouponActivationPresenter presenter = this.target;
                    Context2 navigator = presenter.router;
                    Money amount = response.amount;
                    PaymentMethod paymentMethod = presenter.walletState.paymentMethod;
                    navigator.getClass();
                    // The response amount and the walletState payment method, as they stand at
                    // this moment, are passed to the result screen factory.
                    return navigator.open(presenter, new TopUpResultScreenFactory(navigator, paymentMethod, amount, 5), new WalletScreenRouter(navigator, 8)).d(Sh.g_2.j(Signal.INSTANCE));
                }
        }
    }
}
