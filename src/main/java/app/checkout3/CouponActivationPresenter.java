/*
 * Drives the coupon activation screen: it sets up the screen, tracks the typed coupon code, and on
 * activation ensures a wallet exists before running the top-up steps. The constructor marks the
 * shared PaymentSelection as a coupon payment. bindViewModel builds the screen and stores the
 * top-up service and router. handleAction then reacts to screen events by ordinal. Activation
 * first takes the selection's own wallet, or creates one and binds it into the selection. It then
 * passes the result through ResultDispatcher filters and callbacks, and keeps the subscription in
 * the presenter's disposables.
 */
package app.checkout3;

import actions.ActionFactory;
import app.analytics.AnalyticsEventBase;
import app.api2.WalletCreateRequest;
import app.cache.CallableTask;
import app.callbacks3.WalletFormBinder;
import app.util6.JsonHelper;
import app.core2.ScreenWorkflow;
import app.data.WalletRepository;
import app.locale2.AppComponent;
import app.flow.FlowUtils;
import app.localization.MessageSource;
import app.messages.EntityId;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.Context2;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.payment4.TopUpService;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;
import app.ride.ui.WalletCommand;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.convert.RetryOperator;
import app.disposables.Disposable;
import app.rx.sources.CallableSource;
import app.rx.observable.FilterOperator;
import app.rx.observable.ObservableWrapper;
import app.rx.single.SingleOnError;
import app.tasks.ActionRunner;
import app.analytics.Analytics;
import app.util4.StringUtils;
import coupon.CouponScreen;
import app.wrapper.Schedulers;
import events.Cache;
import payment4.PaymentSelection;
import ui.event.CouponAction;
import ui.event.CouponScreenEvent;

public final class CouponActivationPresenter extends OrderNavigationBase {
    /**
     * Latest text from the code field, replaced on every edit (action ordinal 1) whether or not it
     * passes validation.
     */
    public String couponCode;
    public final PaymentSelection selection;
    /** The selection again, under the name the top-up steps keep the wallet's id and payment method in (ResultDispatcher). */
    public final PaymentSelection walletState;
    public Boolean activated;
    /**
     * Assigned in bindViewModel and read by activation (ordinal 2) to reach the wallet repository,
     * so activation depends on bindViewModel having run first.
     */
    public TopUpService dataComponent;
    public Context2 router;

    public CouponActivationPresenter(Cache cache, PaymentSelection paymentSelection) {
        super(cache);
        int i = AnalyticsEventBase.DEFAULT_VALUE;
        Analytics.logEvent("Wallet_CouponActivationStart");
        this.selection = paymentSelection;
        // Both fields hold the same object, so a change made through one, such as the wallet bound
        // during activation, is seen through the other.
        this.walletState = paymentSelection;
        // A coupon top-up: its result screen names the coupon as the method.
        paymentSelection.paymentMethod = app.messages.PaymentMethod.COUPON;
        this.actionFactory = new ActionFactory(28);
    }

    @Override
    public final void bindViewModel(AppComponent appComponent) {
        ServiceBundle bundle = appComponent.session.getBundle();
        JsonHelper.check(bundle);
        ScreenWorkflow screenWorkflow = new ScreenWorkflow(bundle, 10);
        MessageSource messageSource = screenWorkflow.getMessageSource();
        CouponScreen activationScreen = (CouponScreen) screenWorkflow.config;
        // Close control uses the cross icon; its title comes from the SDK config value.
        activationScreen.toolbar.setValue(screenWorkflow.event.getIcon("CROSS"));
        activationScreen.toolbar.setTitle(screenWorkflow.sdkConfig.get().getValue());
        activationScreen.discountValue.setValue(messageSource.getSubtitle());
        TextPresenter textPresenter = activationScreen.code;
        textPresenter.setPrimaryText(messageSource.getAmountText());
        textPresenter.setIndex(289);
        MappedPresenter mappedPresenter = activationScreen.activateSource;
        mappedPresenter.setItems(messageSource.getItems());
        // The activate control starts disabled; each edit emits ALLOW_ACTIVATE with the code's
        // validation result, e.g. an empty field yields whatever StringUtils.validate returns for
        // "".
        mappedPresenter.setEnabled(false);
        // Stored so the base class can route screen output through this workflow.
        this.delegate = screenWorkflow;
        this.dataComponent = appComponent.settings.topUpService();
        Context2 context2 = appComponent.bindings.getRouter();
        JsonHelper.check(context2);
        this.router = context2;
    }

    @Override
    public final void handleAction(LabeledValue labeledValue) {
        CouponScreenEvent screenEvent = (CouponScreenEvent) labeledValue;
        // Dispatch is by enum ordinal, so the mapping follows CouponAction's declaration order;
        // ordinals above 2 match no case and do nothing.
        int i = ((CouponAction) screenEvent.label).ordinal();
        Object obj = screenEvent.value;
        switch (i) {
            case 0:
                // Ordinal 0 closes the screen at once, with no request made.
                onComplete();
                return;
            case 1:
                String str = (String) obj;
                this.couponCode = str;
                Boolean valueOf = StringUtils.validate(str);
                emitActionWithValue(WalletCommand.ALLOW_ACTIVATE, valueOf);
                break;
            case 2:
                int i2 = AnalyticsEventBase.DEFAULT_VALUE;
                // Logged on every activation tap, before any request starts.
                Analytics.logEvent("Wallet_CouponActivationValidation");
                PaymentSelection paymentSelection = this.selection;
                paymentSelection.getClass();
                // The selection's wallet; the wallet create request is subscribed only when that
                // stream ends without one (switchIfEmpty), so the coupon is sent once.
                CallableTask callableTask = new CallableTask(paymentSelection, 11);
                Observable u = FlowUtils.wrapObservable(new CallableSource(callableTask));
                EntityId entityId = paymentSelection.customer;
                WalletRepository walletRepository = this.dataComponent.walletClient.walletRepository;
                walletRepository.getClass();
                WalletCreateRequest walletCreateRequest = new WalletCreateRequest();
                // The new wallet is requested for the selection's customer, passed as the
                // merchantId field.
                walletCreateRequest.merchantId = entityId;
                Single2 invokeWalletCreate = walletRepository.holder.controller.execute(walletCreateRequest);
                ResultDispatcher resultDispatcher = new ResultDispatcher(this, 6);
                invokeWalletCreate.getClass();
                // Failures of the create call are handed to ResultDispatcher variant 6, and the
                // call is then wrapped in a retry operator with RetryPolicy(4).
                Single2 x = FlowUtils.wrapSingle(new SingleOnError(invokeWalletCreate, resultDispatcher, 3));
                RetryPolicy retryPolicy = new RetryPolicy(4);
                x.getClass();
                // When a wallet has to be created, WalletFormBinder writes it into the selection
                // before the value moves on, so later stages see the updated selection.
                Observable u2 = u.switchIfEmpty(FlowUtils.wrapObservable(new RetryOperator(x, retryPolicy, 1)).doOnNext(new WalletFormBinder(paymentSelection, 0)));
                ResultDispatcher resultDispatcher2 = new ResultDispatcher(this, 0);
                u2.getClass();
                // The result must pass the variant-0 filter, then variant 2 runs on each value
                // that gets through.
                Observable u3 = FlowUtils.wrapObservable(new FilterOperator(u2, resultDispatcher2, 0)).doOnNext(new ResultDispatcher(this, 2));
                ResultDispatcher resultDispatcher3 = new ResultDispatcher(this, 3);
                u3.getClass();
                // A second filter (variant 3) follows; variant 4 runs when the chain is
                // subscribed.
                Observable u4 = FlowUtils.wrapObservable(new FilterOperator(u3, resultDispatcher3, 0)).doOnSubscribe(new ResultDispatcher(this, 4));
                ActionRunner actionRunner = new ActionRunner(this, 13);
                u4.getClass();
                // Each tap starts its own chain and adds its disposable to the presenter's set;
                // values reach variant 5, and errors go to the shared error handler.
                this.disposables.addAll(new Disposable[]{FlowUtils.wrapObservable(new ObservableWrapper(4, u4, actionRunner)).subscribe(new ResultDispatcher(this, 5), Schedulers.ERROR_HANDLER, Schedulers.EMPTY_ACTION)});
                break;
        }
    }
}
