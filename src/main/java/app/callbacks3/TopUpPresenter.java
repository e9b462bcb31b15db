/*
 * Runs a wallet top-up screen around one PaymentSelection, an optional card and an amount.
 * initialize fetches the services from the app component, and the other methods depend on it, as
 * those fields stay null until then. subscribeToEvents asks walletApi.processPayment for the
 * amount shown as payment info; handleAction routes view actions, and confirm leads to
 * submitTopUp, which secures a wallet id, runs the payment and drives progress and result state
 * through TopUpDispatcher and TopUpFinalizer. handlePaymentStatus, reached through
 * TopUpPaymentStep, branches on status and type into a dialog, a failure, an external flow or a
 * challenge, whose results feed back into it.
 */
package app.callbacks3;


import app.disposal.Subscription;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.events2.PaymentAction;
import activity.ActivityLayouts;
import app.analytics.Analytics;
import app.api2.CancelPaymentRequest;
import app.api2.PaymentStatus;
import app.api2.PaymentType;
import app.api2.WalletCreateRequest;
import app.callbacks2.DispatchingCallback;
import cards.CardDetails;
import config.AppConfig;
import app.presenter2.BaseController;
import events.Cache;
import app.flow3.CredentialRepository;
import wrapper.NamedEntry;
import app.device.detection.ContextHolder;
import app.request.ExtendedSession;
import flows.FlowTask;
import app.document.SessionFactory;
import gopay.GoPayPayment;
import app.di.AppComponent;
import app.factory2.NavigateToActivity;
import app.factory2.PaymentScreenFactory;
import app.checkout3.ActionFactory;
import app.checkout3.MultiFunctionAdapter;
import app.checkout3.ProtoAdapter;
import app.checkout3.ReferralAdapter;
import text.appearance.Mapper;
import mobilemoney.MobileMoneyPayment;
import mobilemoney.OrangeMoneyPayment;
import app.messages.EntityId;
import app.messages.Money;
import app.navigation2.Context2;
import app.accounts.AccountStore;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.locale.PaymentMapper;
import app.locale.PaymentOps;
import app.api.WalletApi;
import app.payment5.CardPayment;
import app.payment5.TransactionData;
import pix.PixPayment;
import app.checkout.flow.BaseLocationScreen;
import rahal.RahalPayment;
import app.sendqueue.SendManager;
import app.wallet.screen.ScreenBinder;
import app.passenger.TradeSessionController;
import app.document.Preferences;
import app.cache.CallableTask;
import app.payment3.StringSource;
import threeds.ThreeDsPayment;
import payment4.PaymentSelection;
import app.tracking.ObjectHandler;
import app.tracking.ReceiverState;
import cardform.Item;
import cardform.ItemPair;
import app.util4.StringUtils;
import app.payment4.TopUpProcessor;
import app.payment4.TopUpService;
import zaincash.ZainCashPayment;
import avas.ride.taxi.maldives.passenger.R;

public final class TopUpPresenter extends BaseLocationScreen {
    /**
     * Returned by handlePaymentStatus whenever a wallet dialog is shown; handleAction calls its
     * onComplete for item ordinals 3 and 4, the only places it is completed here.
     */
    public final ri.f_2 resultSignal;
    /**
     * Shared and mutated by the helpers: TopUpDispatcher case 1 and WalletFormBinder set merchant,
     * WalletFormBinder case 1 sets gateway and customer, and paymentType steers most branches.
     */
    public final PaymentSelection formState;
    /**
     * May be null; submitTopUp then skips the CVV check and TopUpDispatcher passes a null brand
     * label.
     */
    public final CardPayment selectedAccount;
    public final Money walletInfo;
    /**
     * True from TopUpDispatcher case 3 until TopUpFinalizer case 1; each ENABLE_CONFIRM emits its
     * negation, so confirm is disabled while a submit runs.
     */
    public boolean confirming;
    /**
     * Null until the user cancels (FALSE, item ordinal 0) or TopUpDispatcher case 4 reports
     * success (TRUE).
     */
    public Boolean topUpSucceeded;

    public TopUpService topUpApi;

    public TopUpProcessor walletApi;

    public Context2 paymentFacade;

    public ContextHolder contextHolder;

    /**
     * Created in initialize over the app preferences; TopUpPaymentStep case 0 writes
     * PAYMENT_ORDER_ID into it.
     */
    public AccountStore orderStore;

    public TopUpPresenter(Cache cache, PaymentSelection paymentSelection, CardPayment cardPayment, Money money) {
        super(cache);
        this.resultSignal = new ri.f_2();
        this.formState = paymentSelection;
        this.selectedAccount = cardPayment;
        this.walletInfo = money;
        this.actionFactory = new ActionFactory(18);
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        // Before any submit confirming is false, so this emits true.
        this.emitActionWithValue(PaymentAction.ENABLE_CONFIRM, this.confirming ^ true);
        Sh.t_2 paymentInfo = this.walletApi.processPayment(this.formState, this.walletInfo, this.selectedAccount);
        // TopUpDispatcher case 0 receives the processing result and emits SHOW_PAYMENT_INFO; the
        // observer is then added to disposables with the presenter's other subscriptions.
        ai.f_2 observer = new ai.f_2(1, new TopUpDispatcher(this, 0), Xh.f_2.e);
        paymentInfo.h(observer);
        this.disposables.d(new Th.c_2[]{observer});
    }

    @Override
    public final BaseController createInteractor(ServiceBundle serviceBundle) {
        ScreenBinder screenBinder = new ScreenBinder(serviceBundle, 9);
        StringSource stringSource = screenBinder.walletStrings();
        ReceiverState receiverState = (ReceiverState) screenBinder.delegate;
        receiverState.toolbar.setIcon(screenBinder.preferences.icon("ARROW_LEFT"));
        receiverState.toolbar.setTitle(screenBinder.settings.strings().topUpTitle());
        receiverState.primaryReceiver.setText(stringSource.headerText());
        receiverState.networkCallback.setText(stringSource.hintText());
        receiverState.connectivityListener.setListener(new ObjectHandler(0));
        return screenBinder;
    }

    public final Sh.g_2 findPaymentByAccount(EntityId entityId) {
        TradeSessionController tradeSessionController = this.getServiceActor();
        // Without a service actor it returns the same Z2.g_2.u(di.o_2.a) value that
        // TopUpConfirmStep uses when the challenge outcome is false.
        if (tradeSessionController == null) {
            return Z2.g_2.u(di.o_2.a);
        }
        ri.b_2 orderEventSubject = tradeSessionController.orderEventSubject;
        // AccountLookup is given to fi.d_2 over the actor's order event subject; its test matches
        // updates whose payment order id equals entityId.
        AccountLookup accountLookup = new AccountLookup(entityId);
        Sh.l accountUpdates = Z2.g_2.v(new fi.d_2(orderEventSubject, accountLookup, 5));
        return Z2.g_2.v(new fi.H_2(accountUpdates, new ProtoAdapter(28), 3)).p();
    }

    @Override
    public final void handleAction(LabeledValue pair) {
        LabeledValue itemPair = (ItemPair) pair;
        switch (((Item) itemPair.label).ordinal()) {
            case 0: {
                // Cancel stores FALSE before completing, so topUpSucceeded is not null after this
                // path.
                this.topUpSucceeded = Boolean.FALSE;
                this.onComplete();
                return;
            }
            case 1: {
                // The value becomes submitTopUp's cvv, so a non-null string passes the card's CVV
                // check.
                this.submitTopUp((String) itemPair.value);
                return;
            }
            case 2: {
                Analytics.track("Wallet_CardTopupAttempt");
                // A null cvv means a card that requires one gets REQUEST_CARD_CVV instead of a
                // payment.
                this.submitTopUp(null);
                return;
            }
            case 3: {
                // Opens the received link outside the app
                ContextHolder contextHolder = this.contextHolder;
                String string = (String) pair.value;
                Context context = contextHolder.context;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(string));
                // Android needs the new-task flag when an activity is started from a context that
                // is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityLayouts.startActivity(context, intent, R.string.top_up_app_not_found);
                this.resultSignal.onComplete();
                return;
            }
            case 4: {
                this.resultSignal.onComplete();
                return;
            }
            default:
                return;
        }
    }

    public final Sh.g_2 handlePaymentStatus(TransactionData transactionData, PaymentType paymentType) {
        ri.f_2 resultSignal = this.resultSignal;
        // For the two dialog types the data is cast to that type's payment class before the status
        // is checked, so it must be that class even when rejected; a rejected status or a null
        // link falls through to the status handling below.
        if (paymentType == PaymentType.BY_GOPAY) {
            GoPayPayment goPayPayment = (GoPayPayment) transactionData;
            if (transactionData.type != PaymentStatus.REJECTED) {
                String deeplink = goPayPayment.deeplink;
                if (deeplink != null) {
                    this.emitActionWithValue(PaymentAction.SHOW_GOPAY_DIALOG, deeplink);
                    return resultSignal;
                }
            }
        }
        if (paymentType == PaymentType.BY_DANA_E_WALLET) {
            NamedEntry namedEntry = (NamedEntry) transactionData;
            if (transactionData.type != PaymentStatus.REJECTED) {
                String name = namedEntry.name;
                if (name != null) {
                    this.emitActionWithValue(PaymentAction.SHOW_DANA_DIALOG, name);
                    return resultSignal;
                }
            }
        }
        PaymentStatus status = transactionData.type;
        EntityId entityId = transactionData.reference;
        // Status ordinals: 0 is returned as is, 2 fails, 4 and 7 continue with the method's flow
        int ordinal = status.ordinal();
        if (ordinal == 0) {
            return Sh.g_2.j(transactionData);
        }
        if (ordinal == 2) {
            return Sh.g_2.h(new TopUpRejectedException("Top up payment rejected ".concat(String.valueOf(transactionData)), transactionData.items));
        }
        // Ordinal 4 re-queries the payment for only one type; any other type falls through to the
        // per-type dispatch used for ordinal 7, so ordinal 4 with a MobileMoneyPayment type starts
        // its flow just as ordinal 7 would.
        if (ordinal == 4) {
            if (paymentType == PaymentType.BY_STRIPE_APPLE_PAY) {
                return Z2.g_2.u(new di.v_2(this.findPaymentByAccount(entityId), new TopUpPaymentStep(this, paymentType, 1), 0));
            }
        } else if (ordinal != 7) {
            // Any ordinal other than 0, 2, 4 and 7 ends in an IllegalArgumentException naming the
            // status.
            return Sh.g_2.h(new IllegalArgumentException("Unexpected payment status received on wallet topUp: "
                    .concat(String.valueOf(transactionData.type))));
        }
        if (paymentType == PaymentType.BY_MTN || paymentType == PaymentType.BY_MPESA) {
            Context2 context2 = this.paymentFacade;
            String payload = ((MobileMoneyPayment) transactionData).payload;
            FlowTask flowTask = new FlowTask(context2, payload, entityId, paymentType, 4);
            // Each flow's result is mapped and passed back through handlePaymentStatus by a
            // TopUpPaymentStep, so the status returned after the flow decides the next step.
            Sh.g_2 flow = context2.flowRunner.run(this, flowTask, new NavigateToActivity(context2, 17));
            Sh.g_2 mapped = Z2.g_2.u(new di.v_2(flow, new Mapper(9), 0));
            return Z2.g_2.u(new di.v_2(mapped, new TopUpPaymentStep(this, paymentType, 2), 0));
        }
        if (paymentType == PaymentType.BY_PIX) {
            Context2 context2 = this.paymentFacade;
            String pixCode = ((PixPayment) transactionData).pixCode;
            // The request reuses formState.merchant and gateway as the wallet steps left them, and
            // is handed to PaymentScreenFactory along with the code and entity id; the next branch
            // does the same with a session id.
            Sh.t_2 pixRequest = this.topUpApi.payWithPix(this.formState.merchant, this.formState.gateway, this.walletInfo);
            Sh.t_2 pixResult = Z2.g_2.x(new gi.i_2(pixRequest, new ReferralAdapter(27), 1));
            PaymentScreenFactory screenFactory = new PaymentScreenFactory(context2, pixCode, entityId, pixResult, 1);
            Sh.g_2 flow = context2.flowRunner.run(this, screenFactory, new NavigateToActivity(context2, 18));
            Sh.g_2 mapped = Z2.g_2.u(new di.v_2(flow, new Mapper(6), 0));
            return Z2.g_2.u(new di.v_2(mapped, new TopUpPaymentStep(this, paymentType, 3), 0));
        }
        if (paymentType == PaymentType.BY_FAWRY) {
            Context2 context2 = this.paymentFacade;
            String sessionId = ((ExtendedSession) transactionData).sessionId;
            Sh.t_2 fawryRequest = this.topUpApi.payWithFawry(this.formState.merchant, this.formState.gateway, this.walletInfo);
            Sh.t_2 fawryResult = Z2.g_2.x(new gi.i_2(fawryRequest, new MultiFunctionAdapter(28), 1));
            PaymentScreenFactory screenFactory = new PaymentScreenFactory(context2, sessionId, entityId, fawryResult, 0);
            Sh.g_2 flow = context2.flowRunner.run(this, screenFactory, new NavigateToActivity(context2, 13));
            Sh.g_2 mapped = Z2.g_2.u(new di.v_2(flow, new PaymentOps(8), 0));
            return Z2.g_2.u(new di.v_2(mapped, new TopUpPaymentStep(this, paymentType, 4), 0));
        }
        if (paymentType == PaymentType.BY_ZAIN_CASH || paymentType == PaymentType.BY_RAHAL || paymentType == PaymentType.BY_ORANGE_MONEY) {
            // The redirect url is read from the payment class matching the type; data of any other
            // class fails with ClassCastException.
            String redirectUrl = paymentType == PaymentType.BY_ZAIN_CASH ? ((ZainCashPayment) transactionData).redirectUrl : (paymentType == PaymentType.BY_RAHAL ? ((RahalPayment) transactionData).redirectUrl : ((OrangeMoneyPayment) transactionData).redirectUrl);
            return Z2.g_2.u(new di.v_2(this.open3dsChallenge(redirectUrl, entityId), new TopUpConfirmStep(this, transactionData, paymentType, 0), 0));
        }
        // Every remaining type is treated as a ThreeDsPayment and goes through the same challenge,
        // with TopUpConfirmStep case 1.
        return Z2.g_2.u(new di.v_2(this.open3dsChallenge(((ThreeDsPayment) transactionData).redirectUrl, entityId), new TopUpConfirmStep(this, transactionData, paymentType, 1), 0));
    }

    @Override
    public final void initialize() {
        // A null service actor throws NullPointerException here, leaving all services unset.
        AppComponent appComponent = this.getServiceActor().marginModel;
        topUpApi = appComponent.createRequestState();
        walletApi = appComponent.createDataGraph();
        CredentialRepository credentialRepository = (CredentialRepository) appComponent.accountMapper.get();
        paymentFacade = appComponent.storage.navigator();
        contextHolder = (ContextHolder) appComponent.clockSource.get();
        appmodule.ApplicationModule appConfig = appComponent.appConfig;
        X2.a_2.c(appConfig.preferences());
        Preferences keyValueStore = appConfig.preferences();
        X2.a_2.c(keyValueStore);
        orderStore = new AccountStore(keyValueStore);
    }

    public final Sh.g_2 open3dsChallenge(String url, EntityId entityId) {
        // A url that fails StringUtils.isNotEmpty gives the IllegalArgumentException at the end
        // instead of a flow.
        if (StringUtils.isNotEmpty(url)) {
            Context2 context2 = this.paymentFacade;
            SendManager requestSender = this.getServiceActor();
            // The request for this payment id is sent before the flow starts, and its result goes
            // to SessionFactory with the url.
            CancelPaymentRequest request = new CancelPaymentRequest();
            request.paymentId = entityId;
            app.rx.Single sent = requestSender.send(request);
            SessionFactory sessionFactory = new SessionFactory(context2, url, sent, 2);
            Sh.g_2 flow = context2.flowRunner.run(this, sessionFactory, new NavigateToActivity(context2, 0));
            // TopUpConfirmStep casts what arrives after PaymentMapper(6) to Boolean, so the mapped
            // result must be one.
            return Z2.g_2.u(new di.v_2(flow, new PaymentMapper(6), 1));
        }
        return Sh.g_2.h(new IllegalArgumentException("3DS url is empty on wallet topUp."));
    }

    public final void submitTopUp(String cvv) {
        // A selected card whose details require a CVV stops here until a cvv string arrives; the
        // details must be CardDetails or the cast fails.
        if (this.selectedAccount != null && ((CardDetails) this.selectedAccount.details).cvvRequired && cvv == null) {
            this.emitAction(PaymentAction.REQUEST_CARD_CVV);
            return;
        }
        PaymentSelection formState = this.formState;
        Sh.g_2 existingWallet = Z2.g_2.u(new di.w_2(new CallableTask(formState, 11)));
        EntityId customer = formState.customer;
        WalletApi api = this.topUpApi.repository.walletApi;
        WalletCreateRequest request = new WalletCreateRequest();
        request.merchantId = customer;
        Sh.t_2 created = api.service.client.createWallet(request);
        // TopUpDispatcher case 1 stores the new wallet id in formState.merchant or reports the
        // creation error.
        Sh.t_2 handled = Z2.g_2.x(new gi.e_2(created, new TopUpDispatcher(this, 1), 3));
        // Falls back to creating a wallet when none is set yet
        Sh.g_2 walletReady = existingWallet.r(Z2.g_2.u(new Zh.e_2(handled, new ProtoAdapter(27), 1)).g(new WalletFormBinder(formState, 0)));
        // DispatchingCallback gets this presenter and the cvv, which is null when the submit came
        // without a prompt.
        Sh.g_2 payment = Z2.g_2.u(new di.v_2(walletReady, new DispatchingCallback(8, this, cvv), 0));
        // The TransactionData from the payment goes to TopUpDispatcher case 2, which starts the
        // payment flow, and case 3 puts the screen into its confirming state.
        Sh.g_2 processing = Z2.g_2.u(new di.v_2(payment, new TopUpDispatcher(this, 2), 0)).f(new TopUpDispatcher(this, 3));
        // TopUpFinalizer case 1 goes into di.m_2 to clear confirming; o then takes TopUpDispatcher
        // case 4 for success, case 5 (its default branch) for errors, and TopUpFinalizer case 0.
        Th.c_2 subscription = Z2.g_2.u(new di.m_2(4, processing, new TopUpFinalizer(this, 1))).o(new TopUpDispatcher(this, 4), new TopUpDispatcher(this, 5), new TopUpFinalizer(this, 0));
        this.disposables.d(new Th.c_2[]{subscription});
    }
}
