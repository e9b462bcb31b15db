/*
 * Presenter for the wallet screen. bindViewModel pulls repositories, sources and navigation from
 * the AppComponent. subscribeToEvents reads those fields, so bindViewModel must have run first.
 * subscribeToEvents combines the selected wallet, cached payments and tips, and separately the
 * summary, sources and methods, delivering each result on the main scheduler. handleAction turns
 * menu events into selections pushed to walletSubject, into navigation, or into submitOrder, which
 * passes a PaymentSelection through a fixed chain of checks that can park it in pendingOrder for
 * more input.
 */
package app.checkout3;

import app.accounts.AccountStore;
import app.api2.PaymentType;
import app.background.CallbackAdapter;
import app.filters.ItemFilter;
import app.inapp.TipRatesProvider;
import app.locale.PaymentOps;
import app.locale2.AppComponent;
import app.messages.Currency2;
import app.messages.EntityId;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.Context2;
import app.navigation2.ScreenFactory;
import app.navigation2.TransitionFactory;
import app.navigation2.WalletScreenRouter;
import app.pairs.LabeledValue;
import payment4.PaymentDetails;
import payment4.PaymentSelection;
import app.referral.SelectionController;
import app.ride.ui.ItemsWithFlag;
import app.ride.ui.SettingsTab;
import app.ride.ui.WalletPaymentCommand;
import app.util4.SimpleEntry;
import app.wrapper.Schedulers;
import app.dispatch.ErrorConsumer;
import app.rx.Observable;
import app.rx.Observable2;
import events.Cache;
import ui.event.WalletMenuEvent;
import ui.event.WalletMenuAction;
import app.payment4.PageSyncer;
import app.payment4.TopUpProcessor;
import app.payment4.TopUpService;
import app.payment4.TypedHolder;
import app.subjects.BehaviorSubject;
import filtering.ScheduleOperator;
import app.operators.SourceOperator;
import app.rx.SupplierWrapper;
import text.appearance.Mapper;
import app.usecases.MessageWriter;
import app.flow.FlowUtils;
import app.analytics.Analytics;
import currency.Currencies;
import app.disposables.Disposable;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public final class WalletPresenter extends OrderNavigationBase {
    /**
     * Read only to choose the back-button style: a standalone screen does not get the cross.
     */
    public final boolean standalone;
    public EntityId selectedCard;
    public final PaymentDetails orderParams;
    public app.inapp.PaymentMethodLoader paymentSession;
    public CallbackAdapter paymentRepository;
    public CallbackAdapter walletStore;
    public CallbackAdapter cardStore;
    /** The PIX and mobile money account sources PaymentFlowHandler asks (built from the component's repositories). */
    public PixSource pixSource;
    public MobileMoneySource mobileMoneySource;
    public TypedHolder keyStore;
    public MessageWriter balanceProvider;
    public TopUpService transactionsSource;
    public TopUpProcessor tipSource;
    public PageSyncer paymentMethodsSource;
    public TipRatesProvider paymentLauncher;
    public Context2 paymentFlow;
    public AccountStore walletHelper;
    /**
     * Starts with an empty Optional. SELECT_WALLET pushes new selections, and both
     * subscribeToEvents streams and the TRANSACTIONS tab read from it.
     */
    public final BehaviorSubject walletSubject = BehaviorSubject.createDefault(Optional.empty());
    public PaymentSelection pendingOrder;
    /**
     * Handed with a false flag to the REQUEST_MERCHANT command when more merchants are requested.
     */
    public Collection merchants;
    /**
     * Passed unchanged to the transition shown for the PAYMENTS tab.
     */
    public List paymentMethods;

    public WalletPresenter(Cache cache, boolean isStandalone, EntityId cardId, PaymentDetails paymentDetails) {
        super(cache);
        standalone = isStandalone;
        selectedCard = cardId;
        orderParams = paymentDetails;
        actionFactory = new ActionFactory(1);
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        emitActionWithValue(WalletPaymentCommand.SET_BACK_AS_CROSS, !standalone);
        // With an order to pay, the two stored order keys are cleared before the processing dialog
        // is shown with the order's kind. Any service actor found is then handed to ActionConsumer
        // kind 3.
        if (orderParams != null) {
            walletHelper.prefs.remove("PAYMENT_ORDER_ID");
            walletHelper.prefs.remove("PAYMENT_ORDER_KEY");
            emitActionWithValue(WalletPaymentCommand.SHOW_PAYMENT_PROCESSING_DIALOG, orderParams.kind);
            findServiceActor().ifPresent(new ActionConsumer(this, 3));
        }

        Observable some = walletSubject.map(new MultiFunctionAdapter(8));

        // Each new card selection replaces the earlier inner stream, so a new selection never
        // waits for an earlier one to finish and its results cannot arrive afterwards.
        Observable none = walletSubject.switchMap(new PaymentFlowHandler(this, 11));

        // Cached payment values come from the repository that bindViewModel set through
        // createAuthInterceptor.
        Observable walletTransfer = paymentRepository.getCachedValues().map(new ProtoAdapter(8));
        Observable keyState = Observable.wrap(paymentLauncher.loadTips());

        // All four streams are merged by handler kind 6, and its results go to handler kind 7 on
        // the main scheduler.
        Disposable walletScheduler = Observable.combine(some, none, walletTransfer, keyState, new PaymentFlowHandler(this, 6))
                .subscribe(new PaymentFlowHandler(this, 7), Schedulers.mainScheduler);

        // Calls loadSummary once for this combination; the balance stream below makes its own
        // separate loadSummary call.
        Observable state = transactionsSource.walletClient.loadSummary();

        Observable personOptional = paymentMethodsSource.streamSources().map(new Mapper(15));
        Observable list = paymentMethodsSource.loadAll().map(new PaymentOps(14));

        // Summary, mapped sources and mapped method list are merged by ReferralAdapter kind 8, and
        // the result goes to handler kind 9.
        Disposable cardsScheduler = Observable.combine(state, personOptional, list, new ReferralAdapter(8))
                .subscribe(new PaymentFlowHandler(this, 9), Schedulers.mainScheduler);

        // The summary is filtered through MultiFunctionAdapter kind 9 and shared, then consumed by
        // handler kind 10.
        Observable transactionsScheduler = FlowUtils.lift(new filters.FilteredSource(transactionsSource.walletClient.loadSummary(), new MultiFunctionAdapter(9), 5)).share();

        Disposable balanceScheduler = transactionsScheduler.subscribe(new PaymentFlowHandler(this, 10), Schedulers.mainScheduler);

        Disposable[] disposablesArray = new Disposable[]{walletScheduler, cardsScheduler, balanceScheduler};
        // All three subscriptions join the presenter's disposables. The ABOUT, tab and submitOrder
        // subscriptions are added there too.
        disposables.addAll(disposablesArray);
    }

    @Override
    public final void bindViewModel(AppComponent component) {
        delegate = new SelectionController(component.session.createServiceBundle());
        paymentSession = component.settings.paymentMethodLoader();
        // Same object as component.settings. Lines using either name read the same settings
        // component.
        app.di.AppComponent settingsComponent = component.settings;
        paymentRepository = settingsComponent.createAuthInterceptor();
        walletStore = new CallbackAdapter(settingsComponent.feedMapper.get(), 28);
        cardStore = new CallbackAdapter(settingsComponent.userMapper.get(), 27);
        // The passenger's Pix accounts (the Pix gateway the top-up service holds too: ReceiptRepository).
        pixSource = new PixSource(settingsComponent.pixRepository.get());
        mobileMoneySource = new MobileMoneySource(settingsComponent.mobileMoneyRepository.get());
        keyStore = new TypedHolder(settingsComponent.contactMapper.get(), 1);
        balanceProvider = new MessageWriter(settingsComponent.deviceMapper.get());
        transactionsSource = component.settings.topUpService();
        tipSource = component.settings.topUpProcessor();
        paymentMethodsSource = component.createStore();
        paymentLauncher = component.createTipRatesProvider();
        paymentFlow = component.bindings.createContext();
        // Assigned last, but subscribeToEvents needs it whenever orderParams is non-null, to
        // remove the stored order keys.
        walletHelper = new AccountStore(component.session.createPreferences());
    }

    public final void submitOrder(PaymentSelection paymentSelection) {
        // Cleared before validation; each filter step may set it again when it needs more input,
        // such as a card or currency, and the SELECT_MERCHANT and SELECT_CURRENCY actions then
        // continue from it.
        pendingOrder = null;
        // The checks run in this exact order. A selection rejected by one check never reaches the
        // later ones or the subscriber, and any error is logged through ErrorConsumer kind 20.
        Observable2 checked = Observable2.just(paymentSelection).filter(new PaymentFlowHandler(this, 8)).filter(new PaymentFlowHandler(this, 17)).filter(new PaymentFlowHandler(this, 18)).filter(new PaymentFlowHandler(this, 19)).filter(new PaymentFlowHandler(this, 20)).filter(new PaymentFlowHandler(this, 1)).filter(new PaymentFlowHandler(this, 2)).filter(new PaymentFlowHandler(this, 3)).filter(new PaymentFlowHandler(this, 4)).filter(new PaymentFlowHandler(this, 5)).filter(new PaymentFlowHandler(this, 12)).filter(new PaymentFlowHandler(this, 15)).doOnError(new ErrorConsumer(logger, 20));
        // Only a selection that passed every check reaches handler kind 16, on the main scheduler.
        Disposable scheduler = FlowUtils.lift(new ScheduleOperator(checked, Schedulers.scheduleHelper, 1)).subscribe(new PaymentFlowHandler(this, 16), Schedulers.mainScheduler, Schedulers.ioScheduler);
        // Each submit adds another subscription, so repeated submits build up entries until
        // disposables are cleared.
        disposables.addAll(scheduler);
    }

    @Override
    public final void handleAction(LabeledValue event) {
        // Events of any type other than WalletMenuEvent fail at this cast.
        LabeledValue eventData = (WalletMenuEvent) event;
        Object data = eventData.value;
        switch ((WalletMenuAction) eventData.label) {
            case EXIT -> onComplete();
            case ABOUT -> {
                Disposable scheduler = paymentFlow.navigate(this, new ScreenFactory(paymentFlow, 15), new WalletScreenRouter(paymentFlow, 0)).subscribe();
                disposables.add(scheduler);
            }
            // The data must be an Optional holding an EntityId or nothing. An empty one pushes an
            // empty selection, and the switchMap then swaps in the stream for that value.
            case SELECT_WALLET -> walletSubject.onNext(Optional.ofNullable((EntityId) ((Optional) data).orElse(null)));
            case CREATE_WALLET -> {
                Analytics.track("Wallet_CreateNew");
                // Starts from a blank selection, so the checks decide what is missing and may park
                // it in pendingOrder.
                submitOrder(new PaymentSelection());
            }
            case TOP_UP_WALLET -> {
                SimpleEntry entry = (SimpleEntry) data;
                PaymentSelection paymentSelection = new PaymentSelection();
                paymentSelection.merchant = (EntityId) entry.key;
                // The entry's key is the merchant and its value is a Currency2, converted before
                // submit.
                paymentSelection.currency = Currencies.fromCurrency((Currency2) entry.value);
                submitOrder(paymentSelection);
            }
            case SELECT_MERCHANT -> {
                // Requires pendingOrder to be set by an earlier check, or the next line throws
                // NullPointerException. submitOrder clears it again before resubmitting the same
                // object with the chosen customer.
                PaymentSelection order = pendingOrder;
                order.customer = (EntityId) data;
                submitOrder(order);
            }
            case SHOW_MORE_MERCHANTS -> {
                ItemsWithFlag command = new ItemsWithFlag(merchants, false);
                emitActionWithValue(WalletPaymentCommand.REQUEST_MERCHANT, command);
            }
            case SELECT_CURRENCY -> {
                // Same precondition as SELECT_MERCHANT: pendingOrder must be set.
                PaymentSelection order = pendingOrder;
                order.paymentType = (PaymentType) data;
                submitOrder(order);
            }
            case SELECT_ACTION -> {
                SettingsTab tab = (SettingsTab) data;
                // Arrow cases do not fall through, and any tab not listed does nothing.
                switch (tab) {
                    case PAYMENTS -> {
                        Analytics.track("Wallet_PaymentMethods");
                        Disposable scheduler = paymentFlow.navigate(this, new TransitionFactory(paymentFlow, paymentMethods, 6), new WalletScreenRouter(paymentFlow, 11)).subscribe();
                        disposables.add(scheduler);
                    }
                    case TIPS -> {
                        Analytics.track("Wallet_DefaultTip");
                        Disposable scheduler = paymentFlow.navigate(this, new ScreenFactory(paymentFlow, 16), new WalletScreenRouter(paymentFlow, 5)).subscribe();
                        disposables.add(scheduler);
                    }
                    case TRANSACTIONS -> {
                        Analytics.track("Wallet_TransactionsHistory");
                        // Only the first wallet selection available now is used, filtered by
                        // ItemFilter kind 3 before handler kind 0 acts on it.
                        Observable2 first = walletSubject.firstElement().toObservable();
                        Observable2 filtered = FlowUtils.lift(first.filter(new ItemFilter(3)));
                        Disposable scheduler = (Disposable) FlowUtils.lift(new SupplierWrapper(5, filtered, new PaymentFlowHandler(this, 0))).subscribe();
                        disposables.add(scheduler);
                    }
                }
            }
            // Only hides the dialog; no order state such as pendingOrder is reset.
            case CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG -> emitAction(WalletPaymentCommand.HIDE_PAYMENT_PROCESSING_DIALOG);
        }
    }
}
