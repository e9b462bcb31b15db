/*
 * Handles a promo code entry screen that sends the typed code to the session as a referral join
 * request. Typed text is normalized and kept in code. A submit action, or a pendingCode left for
 * when the view attaches, goes through submitCode. submitCode clears any shown error, stores the
 * code on the session and chains several callbacks onto the session's join request. It keeps the
 * resulting observer in searchSubscription, which the next submission and a view detach both hand
 * back. bindViewModel must run before a submission, because it sets up the view texts and the
 * clock and fetches the interactor, repository and task runner from the component.
 */
package app.checkout3;

import actions.ActionFactory;
import app.events3.CardScanResult;
import app.api2.JoinReferralRequest;
import app.navigation.order.OrderNavigationBase;
import events.Cache;
import app.dispatch2.SwitchedCallback;
import app.ride.ui.CouponCommand;
import app.di.CoreComponent;
import app.coupon.CouponPresenter;
import app.coupon.PromoFlow;
import app.accounts.TaskLoader;
import app.locale2.AppComponent;
import kh.ErrorHandler;
import events.CodeEntryEvent;
import ui.event.PromoCodeAction;
import app.callbacks3.MultiHandler;
import app.payment4.TypedHolder;
import promo.PromoInteractor;
import app.passenger.TradeSessionController;
import tasks.TaskRunner;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.util4.ServerClock;
import app.util4.StringUtils;
import app.presenter3.ViewPresenter;

public final class CodeEntryPresenter extends OrderNavigationBase {
    public PromoInteractor promoInteractor;
    public TypedHolder codeRepository;
    public TaskRunner taskRunner;
    /**
     * Observer of the latest join request; it is replaced on each submission and handed to
     * X0.B_2.g on detach and before each new request.
     */
    public ai.f_2 searchSubscription;
    public ErrorHandler errorHandler;
    /**
     * Normalized text from the latest edit; it is null when normalization returns null, and that
     * value is also what a submit action sends.
     */
    public String code;
    /**
     * Code to submit when the view next attaches; it is cleared only after a non-null normalized
     * value has been submitted.
     */
    public String pendingCode;
    /** The coupon the last code gave, kept before the success command is sent (ReferralResultConsumer). */
    public app.delivery.DeliveryRecord lastRecord;

    public CodeEntryPresenter(Cache cache) {
        super(cache);
        actionFactory = new ActionFactory(7);
        // Posted in the constructor, before any view is bound or attached.
        postCommand(CouponCommand.SET_CLOSE_BUTTON_AS_CROSS, Boolean.TRUE);
    }

    @Override
    public final void onViewDetached() {
        super.onViewDetached();
        X0.B_2.g(searchSubscription);
    }

    @Override
    public final void onViewAttached() {
        super.onViewAttached();
        String s = pendingCode;
        if (s != null) {
            // A null normalized result leaves pendingCode in place, so the next attach tries it
            // again.
            String normalized = StringUtils.normalizeCode(s);
            code = normalized;
            if (normalized != null) {
                // The input is seeded with the code before it is submitted, so the field shows the
                // code being sent.
                postCommand(CouponCommand.SET_INITIAL_CODE_VALUE, normalized);
                submitCode(code);
                pendingCode = null;
            }
        }
    }

    @Override
    public final void bindViewModel(AppComponent component) {
        app.di.AppComponent coreComponent = component.settings;
        ServiceBundle bundle = coreComponent.serviceBundle();
        X2.a_2.c(bundle);
        PromoFlow flow = new PromoFlow(bundle, 0);
        CouponPresenter view = (CouponPresenter) flow.view;
        view.headerView.setVisible(false);
        view.headerView.setEnabled(false);
        view.titleView.setText(flow.texts().promoCodeTitle());
        app.presenter3.TextPresenter input = view.codeInput;
        input.clear();
        input.setHint(flow.texts().promoCodeHint());
        input.setInputType(289);
        ServerClock clock = coreComponent.serverClock();
        X2.a_2.c(clock);
        flow.clock = clock;
        delegate = flow;
        promoInteractor = component.promoInteractor();
        codeRepository = new TypedHolder((TaskLoader) component.taskLoaderProvider.get(), 6);
        taskRunner = (TaskRunner) component.taskRunnerProvider.get();
    }

    public final void submitCode(String promoCode) {
        // Any earlier error is cleared before every attempt, including the null case.
        postCommand(CouponCommand.SHOW_ERROR, null);
        // A null code only clears the session's promo code; no request is built.
        if (promoCode == null) {
            getSession().promoCode = null;
            return;
        }
        // Drop any request that is still running before sending the new code
        X0.B_2.g(searchSubscription);
        TradeSessionController session = getSession();
        session.promoCode = promoCode;
        JoinReferralRequest request = new JoinReferralRequest();
        request.referralCode = promoCode;
        // Callbacks are chained in this order: MultiHandler kind 3, ReferralResultConsumer kind 0,
        // the SwitchedCallback that carries this code, and finally an observer with consumer kinds
        // 1 (success) and 2 (error).
        Sh.t_2 joinSingle = session.joinReferral(request);
        MultiHandler subscribeHandler = new MultiHandler(this, 3);
        joinSingle.getClass();
        Sh.t_2 withSubscribe = Z2.g_2.x(new gi.g_2(joinSingle, subscribeHandler, 0));
        ReferralResultConsumer firstCallback = new ReferralResultConsumer(this, 0);
        withSubscribe.getClass();
        Sh.t_2 withFirstCallback = Z2.g_2.x(new gi.e_2(withSubscribe, firstCallback, 2));
        SwitchedCallback codeCallback = new SwitchedCallback(18, this, promoCode);
        withFirstCallback.getClass();
        Sh.t_2 withCodeCallback = Z2.g_2.x(new gi.e_2(withFirstCallback, codeCallback, 3));
        ReferralResultConsumer successCallback = new ReferralResultConsumer(this, 1);
        ReferralResultConsumer errorCallback = new ReferralResultConsumer(this, 2);
        withCodeCallback.getClass();
        ai.f_2 observer = new ai.f_2(1, successCallback, errorCallback);
        // The observer is stored only after it has been passed to h, so the next submission or a
        // detach reaches this request rather than the previous one.
        withCodeCallback.h(observer);
        searchSubscription = observer;
    }

    @Override
    public final CardScanResult getTransitionDirection() {
        return CardScanResult.TO_BOTTOM;
    }

    @Override
    public final void handleAction(LabeledValue event) {
        // Ordinal 0 closes the screen, 1 stores the edited text, 2 submits the stored code; any
        // other ordinal is ignored.
        LabeledValue codeEvent = (CodeEntryEvent) event;
        int ordinal = ((PromoCodeAction) codeEvent.action).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                // Sends the last normalized text; when that is null, submitCode only clears the
                // session's promo code.
                submitCode(code);
                return;
            }
            // Normalizing on every edit keeps code ready to send; the error is hidden as soon as
            // the text changes.
            code = StringUtils.normalizeCode((String) codeEvent.payload);
            postCommand(CouponCommand.SHOW_ERROR, null);
            return;
        }
        close();
    }
}
