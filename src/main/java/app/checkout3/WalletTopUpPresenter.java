/*
 * Drives the wallet top-up screen. bindViewModel fills the screen's texts from the session bundle
 * and stores the top-up processor, coupon flow and navigation context in fields. handleAction and
 * its handlers read those fields, so it must only run after binding. handleAction dispatches on
 * the WalletAction ordinal: it closes the screen, starts a top-up of the pending selection, or
 * opens another screen whose Single result is observed with the main scheduler. The top-up path is
 * a chain of WalletTopUpHandler steps, and its final Boolean lands in topUpPending.
 */
package app.checkout3;

import app.background.CallbackAdapter;
import app.locale2.AppComponent;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.navigation2.ScreenFactory;
import app.navigation2.ViewFactory;
import app.payment4.TopUpProcessor;
import app.order.CreateOrderStream2;
import app.heartbeat.MainScheduler;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.rx.Observable;
import app.rx.Single;
import app.tasks.ActionRunner;
import app.wrapper.Schedulers;
import app.core2.ScreenWorkflow;
import app.localization.MessageSource;
import app.rx.observable.FilterOperator;
import events.Cache;
import app.observers.ResultObserver;
import wallet.WalletScreen;
import app.util6.JsonHelper;
import ui.event.ScreenEventC;
import ui.event.WalletAction;
import payment4.PaymentSelection;
import app.flow.FlowUtils;

public final class WalletTopUpPresenter extends OrderNavigationBase {
    public TopUpProcessor walletService;
    public CallbackAdapter couponFlow;
    public Context2 navContext;
    /**
     * Written by WalletTopUpHandler kind 4 with the chain's result. It stays null until a top-up
     * emits.
     */
    public Boolean topUpPending;
    public final CreateOrderStream2 session;
    /**
     * The selection handleAction sends through the top-up chain. When it is null, action 1 opens a
     * screen instead.
     */
    public final PaymentSelection pendingTopUp;

    public WalletTopUpPresenter(Cache cache, CreateOrderStream2 session, PaymentSelection pendingTopUp) {
        super(cache);
        this.session = session;
        this.pendingTopUp = pendingTopUp;
    }

    @Override
    public final void bindViewModel(AppComponent component) {
        ServiceBundle bundle = component.session.getBundle();
        JsonHelper.check(bundle);
        ScreenWorkflow screenWorkflow = new ScreenWorkflow(bundle, 4);
        MessageSource messageSource = screenWorkflow.getMessages();
        // The view is cast to WalletScreen, so a workflow built for another view fails here.
        WalletScreen screenBinding = (WalletScreen) screenWorkflow.view;
        screenBinding.leftArrow.setText(screenWorkflow.texts.getString("ARROW_LEFT"));
        screenBinding.leftArrow.setTitle(screenWorkflow.screen.getState().getTitle());
        screenBinding.balance.setText(messageSource.getTitle());
        screenBinding.walletLabel.setText(messageSource.getSubtitle());
        screenBinding.topUpSource.setText(messageSource.getCaption());
        screenBinding.changeSource.setText(messageSource.getFooter());
        delegate = screenWorkflow;
        TopUpProcessor settingsModule = component.settings.topUpProcessor();
        walletService = settingsModule;
        CallbackAdapter callbackAdapter = component.settings.createCouponFlow();
        couponFlow = callbackAdapter;
        // navContext is checked and stored last. Every navigation in handleAction,
        // WalletTopUpHandler and WalletRequestMapper reads it from this field.
        Context2 context2 = component.bindings.createContext();
        JsonHelper.check(context2);
        navContext = context2;
    }

    @Override
    public final void handleAction(LabeledValue labeledValue) {
        MainScheduler mainScheduler = Schedulers.main;
        ScreenEventC screenEvent = (ScreenEventC) labeledValue;
        WalletAction walletAction = (WalletAction) screenEvent.action;
        // Dispatch is by enum position, so reordering the WalletAction constants changes which
        // branch runs. 0 finishes, 1 tops up, 2 opens the session view, and any other value does
        // nothing.
        int ordinal = walletAction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                Context2 context2 = navContext;
                context2.getClass();
                ViewFactory viewFactory = new ViewFactory(context2, session, 0);
                NavigationHandler navigationHandler = new NavigationHandler(context2, 0);
                // The opened screen's result is taken as a Single and handed to a ResultObserver
                // with the main scheduler and an ActionRunner. The observer is kept in the
                // inherited disposables.
                Single invoke = context2.open(this, viewFactory, navigationHandler).asSingle();
                ActionRunner actionRunner = new ActionRunner(this, 9);
                invoke.getClass();
                ResultObserver observer = new ResultObserver(0, mainScheduler, actionRunner);
                invoke.subscribe(observer);
                disposables.add(observer);
                return;
            }
            PaymentSelection paymentSelection = pendingTopUp;
            if (paymentSelection != null) {
                // Clears currency on the shared final selection itself, so every later run of this
                // action sends the same object with currency already null.
                paymentSelection.currency = null;
                Observable someObs = Observable.just(paymentSelection);
                WalletTopUpHandler wrapWalletTopUp = new WalletTopUpHandler(this, 0);
                someObs.getClass();
                // Each FilterOperator wraps the previous Observable with the next handler kind.
                // The order is ensure wallet, resolve methods, filter by card, open page (kinds 0
                // to 3).
                FilterOperator filterOperator = new FilterOperator(someObs, wrapWalletTopUp, 0);
                Observable filtered = FlowUtils.wrap(filterOperator);
                WalletTopUpHandler wrapWalletTopUp2 = new WalletTopUpHandler(this, 1);
                filtered.getClass();
                FilterOperator filterOperator1 = new FilterOperator(filtered, wrapWalletTopUp2, 0);
                Observable filtered1 = FlowUtils.wrap(filterOperator1);
                WalletTopUpHandler wrapWalletTopUp3 = new WalletTopUpHandler(this, 2);
                filtered1.getClass();
                FilterOperator filterOperator2 = new FilterOperator(filtered1, wrapWalletTopUp3, 0);
                Observable filtered2 = FlowUtils.wrap(filterOperator2);
                WalletTopUpHandler wrapWalletTopUp4 = new WalletTopUpHandler(this, 3);
                filtered2.getClass();
                FilterOperator filterOperator3 = new FilterOperator(filtered2, wrapWalletTopUp4, 0);
                Observable filtered3 = FlowUtils.wrap(filterOperator3);
                WalletTopUpHandler wrapWalletTopUp5 = new WalletTopUpHandler(this, 4);
                WalletTopUpHandler wrapWalletTopUpError = new WalletTopUpHandler(this, 5);
                // Kind 4 consumes the result and kind 5 logs errors. The subscription is kept in
                // disposables.
                disposables.add(filtered3.subscribe(wrapWalletTopUp5, wrapWalletTopUpError, Schedulers.errorHandler));
                return;
            }
            Context2 context2 = navContext;
            context2.getClass();
            ScreenFactory screenFactory = new ScreenFactory(context2, 0);
            NavigationHandler navigationHandler = new NavigationHandler(context2, 1);
            Single invoke = context2.open(this, screenFactory, navigationHandler).asSingle();
            ActionRunner actionRunner = new ActionRunner(this, 9);
            invoke.getClass();
            ResultObserver observer = new ResultObserver(0, mainScheduler, actionRunner);
            invoke.subscribe(observer);
            disposables.add(observer);
            return;
        }
        finish();
    }
}
