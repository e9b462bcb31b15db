/*
 * Runs a wallet top-up screen for one PaymentSelection, which supplies the payment type, currency,
 * gateway, merchant and customer. initialize must run first, since it fills the use-case fields
 * that subscribeToEvents, observeSummary and the pay methods dereference. subscribeToEvents emits
 * the initial display actions, subscribes to limit and page data, and starts the setup for the
 * selected type. itemSelected handles closing, changing the method, entering an amount, which
 * refreshes the continue button and the summary, and continuing, which checks the amount against
 * minAmount and maxAmount before opening the payment flow. Subscriptions are collected in
 * disposables.
 */
package app.callbacks3;

import app.analytics.Analytics;

import app.api2.PaymentMethod3;
import app.api2.PaymentType;

import app.background.CallbackAdapter;

import app.checkout.flow.BaseLocationScreen;
import app.navigation2.TransitionFactory;

import app.checkout3.ActionFactory;
import app.checkout3.MultiFunctionAdapter;
import app.checkout3.ProtoAdapter;
import app.checkout3.ReferralAdapter;

import app.di.AppComponent;

import app.events2.TopUpAction;

import app.flow3.CredentialRepository;
import app.flow3.TokenRepository;
import app.flow3.TransactionStore;
import app.flow3.ReceiptRepository;
import app.flow3.Provider2;
import payments.PaymentAccountRepository;
import app.flow3.LimitChecker;
import app.flow3.ContactRepository;

import app.factory2.NavigateToActivity;

import app.handlers.WalletHandler;

import app.mappers.RequestMapper;

import app.messages.Currency2;
import app.messages.Money;

import app.navigation2.Context2;

import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;

import app.payment2.PaymentPresenter;

import app.payment4.ApplePayEligibility;
import app.payment4.PageSyncer;
import app.payment4.ProviderDetails;
import app.payment4.ProviderFetch;
import app.payment4.ProviderLookup;
import app.payment4.ProviderQuery;
import app.payment4.ProviderStatus;
import app.payment4.ServiceQuery;
import app.payment4.TopUpProcessor;
import app.payment4.TopUpService;
import app.payment4.TypedHolder;
import app.payment4.WalletLookup;

import app.payment5.CardPayment;

import app.presenter2.BaseController;

import app.requests.PaymentRequest;

import app.writer.MessageWriter;

import layout.Source;
import layout.SourcePair;

import events.Cache;

import payment4.PaymentSelection;

import java.util.ArrayList;

/**
 * Screen for topping up a wallet. The top-up type is read from state.paymentType, and each type sets
 * up its own payment-method flow in subscribeToEvents.
 */
public final class TopUpViewModel extends BaseLocationScreen {

    /**
     * Fixed at construction; every handler reads paymentType, currency and gateway from it, so the
     * branching always follows the type chosen before the screen opened.
     */
    public final PaymentSelection state;

    /**
     * Null until the first amount event; while null, continue does nothing and the continue button
     * stays disabled.
     */
    public Money amount;
    /**
     * Optional bounds checked only on continue; a null bound is not enforced.
     */
    public Money minAmount;
    public Money maxAmount;
    /**
     * Passed unchanged to the summary and to the payment request; for BY_CARD top-ups the continue
     * button also requires it to be set.
     */
    public CardPayment selectedMethod;

    /**
     * All start null and are filled by initialize; subscribeToEvents, observeSummary and the pay
     * methods read them.
     */
    public CallbackAdapter cardUseCase;
    public TopUpService topUpUseCase;
    public TopUpProcessor summaryUseCase;
    public CallbackAdapter mobileWalletUseCase;
    public PageSyncer pageSyncer;
    public TypedHolder applePayUseCase;
    public CallbackAdapter pixUseCase;
    public MessageWriter gopayUseCase;
    public MessageWriter danaUseCase;
    public TypedHolder fawryUseCase;
    public TypedHolder zainCashUseCase;
    public MessageWriter rahalUseCase;
    public Context2 paymentFlow;

    public Boolean isProcessing = false;

    @Override
    public final void initialize() {
        AppComponent appServices = getServiceActor().component;
        ServiceBundle bundle = appServices.appConfig.serviceBundle();
        X2.a_2.c(bundle);
        new PaymentPresenter(bundle);
        cardUseCase = appServices.loadCards();
        pageSyncer = appServices.pageSyncer();
        topUpUseCase = appServices.topUpService();
        summaryUseCase = appServices.topUpProcessor();
        // Each payment repository is taken from its provider with get(), cast to its concrete type
        // and wrapped in the use case its branch later reads, for instance mobileWalletUseCase in
        // payWithMethod and pixUseCase in payWithPix.
        CredentialRepository applePayRepository = (CredentialRepository) appServices.applePayRepository.get();
        applePayUseCase = new TypedHolder(applePayRepository, 0);
        PaymentAccountRepository pixRepository = (PaymentAccountRepository) appServices.pixRepository.get();
        pixUseCase = new CallbackAdapter(pixRepository, 28);
        Provider2 mobileMoneyRepository = (Provider2) appServices.mobileMoneyRepository.get();
        mobileWalletUseCase = new CallbackAdapter(mobileMoneyRepository, 27);
        ReceiptRepository goPayRepository = (ReceiptRepository) appServices.goPayRepository.get();
        gopayUseCase = new MessageWriter(goPayRepository);
        TokenRepository danaRepository = (TokenRepository) appServices.danaRepository.get();
        danaUseCase = new MessageWriter(danaRepository);
        ContactRepository zainCashRepository = (ContactRepository) appServices.zainCashRepository.get();
        zainCashUseCase = new TypedHolder(zainCashRepository, 3);
        LimitChecker rahalRepository = (LimitChecker) appServices.rahalRepository.get();
        rahalUseCase = new MessageWriter(rahalRepository);
        TransactionStore fawryRepository = (TransactionStore) appServices.fawryRepository.get();
        fawryUseCase = new TypedHolder(fawryRepository, 1);
        // paymentFlow is used both to open the card picker and to open the payment screen on
        // continue.
        paymentFlow = appServices.navigation.paymentFlow();
    }

    @Override
    public final void itemSelected(LabeledValue action) {
        // Shared completion action and error consumer handed to every subscription made below.
        Xh.c_2 completeAction = Xh.f_2.c;
        m5.d_2 errorConsumer = Xh.f_2.e;
        LabeledValue pair = (SourcePair) action;
        Enum label = pair.label;
        Object value = pair.value;
        // Source label ordinals: 0 closes the screen, 1 changes the payment method, 2 sets the
        // amount, 3 continues to payment; 4 and anything else return without further action.
        switch (((Source) label).ordinal()) {
            case 0:
                onComplete();
                return;
            case 1:
                // BY_CARD logs the change and opens a picker over the gateways that accept cards
                // in the state currency; the picker's subscription is added to disposables.
                if (state.paymentType == PaymentType.BY_CARD) {
                    Analytics.logEvent("Wallet_CardChanged");
                    Context2 flow = paymentFlow;
                    ArrayList cards = state.gateway.findGateways(PaymentMethod3.BY_CARD, state.currency);
                    TransitionFactory nav = new TransitionFactory(flow, cards, 6);
                    NavigateToActivity store = new NavigateToActivity(flow, 14);
                    disposables.d(flow.openPicker(this, nav, store).k());
                    return;
                }
                // BY_PIX, BY_MTN, BY_MPESA, BY_ORANGE_MONEY, BY_FAWRY and BY_RAHAL share one
                // shape: observe the gateway's methods for that type and currency, pass them
                // through a callback and an adapter, then subscribe with a final callback and the
                // shared handlers.
                if (state.paymentType == PaymentType.BY_PIX) {
                    Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_PIX, state.currency);
                    Sh.g_2 mapped = Z2.g_2.u(new Zh.e_2(methods, new PaymentRouter(this, 28), 1));
                    disposables.d(Z2.g_2.u(new di.q_2(mapped, new MultiFunctionAdapter(29), 0))
                            .o(new PaymentRouter(this, 1), errorConsumer, completeAction));
                    return;
                }
                if (state.paymentType == PaymentType.BY_MTN) {
                    Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_MTN, state.currency);
                    Sh.g_2 mapped = Z2.g_2.u(new Zh.e_2(methods, new PaymentRouter(this, 2), 1));
                    disposables.d(Z2.g_2.u(new di.q_2(mapped, new ProtoAdapter(29), 0))
                            .o(new PaymentRouter(this, 3), errorConsumer, completeAction));
                    return;
                }
                if (state.paymentType == PaymentType.BY_MPESA) {
                    Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_MPESA, state.currency);
                    Sh.g_2 mapped = Z2.g_2.u(new Zh.e_2(methods, new PaymentRouter(this, 4), 1));
                    disposables.d(Z2.g_2.u(new di.q_2(mapped, new ReferralAdapter(29), 0))
                            .o(new PaymentRouter(this, 5), errorConsumer, completeAction));
                    return;
                }
                if (state.paymentType == PaymentType.BY_ORANGE_MONEY) {
                    Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_ORANGE_MONEY, state.currency);
                    Sh.g_2 mapped = Z2.g_2.u(new Zh.e_2(methods, new PaymentRouter(this, 7), 1));
                    disposables.d(Z2.g_2.u(new di.q_2(mapped, new ValueAdapter(0), 0))
                            .o(new PaymentCallback(this, 0), errorConsumer, completeAction));
                    return;
                }
                if (state.paymentType == PaymentType.BY_FAWRY) {
                    Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_FAWRY, state.currency);
                    Sh.g_2 mapped = Z2.g_2.u(new Zh.e_2(methods, new PaymentCallback(this, 1), 1));
                    disposables.d(Z2.g_2.u(new di.q_2(mapped, new ValueMapper(0), 0))
                            .o(new PaymentCallback(this, 2), errorConsumer, completeAction));
                    return;
                }
                if (state.paymentType == PaymentType.BY_RAHAL) {
                    Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_RAHAL, state.currency);
                    Sh.g_2 mapped = Z2.g_2.u(new Zh.e_2(methods, new PaymentCallback(this, 3), 1));
                    disposables.d(Z2.g_2.u(new di.q_2(mapped, new ReferralAdapter(28), 0))
                            .o(new PaymentRouter(this, 0), errorConsumer, completeAction));
                }
                // Reached after BY_RAHAL and for any type without a branch above, such as the
                // Apple Pay types, BY_GOPAY, BY_DANA_E_WALLET and BY_ZAIN_CASH, so those types do
                // nothing here.
                return;
            case 2:
                // value must be a Long for this label; any other type throws ClassCastException.
                Long enteredAmount = (Long) value;
                // The amount always takes the state currency: entering 500 gives Money(500,
                // state.currency). The button state and the summary are then recomputed for it.
                this.amount = new Money(enteredAmount, state.currency);
                updateContinueButton();
                observeSummary();
                return;
            case 3:
                if (amount == null) {
                    return;
                }
                // Both bounds let equality through: with minAmount 100, an amount of 100 passes
                // and 99 emits the minimum error with minAmount; with maxAmount 1000, 1000 passes
                // and 1001 emits the limit error with maxAmount. Only the numeric amounts are
                // compared.
                if (minAmount != null && amount.amount < minAmount.amount) {
                    emitActionWithValue(TopUpAction.SHOW_ERROR_MINIMAL_VALUE, minAmount);
                    return;
                }
                if (maxAmount != null && amount.amount > maxAmount.amount) {
                    emitActionWithValue(TopUpAction.SHOW_ERROR_TOP_UP_LIMIT, maxAmount);
                    return;
                }

                Context2 flow = paymentFlow;
                // selectedMethod is passed as-is, null included.
                CardPayment method = selectedMethod;
                Money amt = amount;
                PaymentRequest info = new PaymentRequest(flow, state, method, amt, 3);
                NavigateToActivity factory = new NavigateToActivity(flow, 16);
                // Opens the payment screen for a result; the result stream is wrapped with a
                // WalletHandler before PaymentRouter code 17 receives it.
                Sh.g_2 goToPayment = flow.openForResult(this, info, factory);
                WalletHandler newPredicate = new WalletHandler(8);
                disposables.d(Z2.g_2.u(new di.v_2(goToPayment, newPredicate, 1))
                        .o(new PaymentRouter(this, 17), errorConsumer, completeAction));
                return;
            case 4:
                String editableValue = (String) value;
                return;
            default:
                return;
        }
    }

    // Top up

    public final void observeSummary() {
        // Asks the top-up processor for a summary of the current state, amount and method,
        // delivering it to PaymentRouter code 6 and errors to the shared consumer. Called after
        // every amount change, so each new amount adds another subscription to disposables.
        TopUpProcessor interactor = summaryUseCase;
        Money amt = amount;
        CardPayment method = selectedMethod;
        Sh.t_2 summary = interactor.processPayment(state, amt, method);
        ai.f_2 subscription = new ai.f_2(1, new PaymentRouter(this, 6), Xh.f_2.e);
        summary.h(subscription);
        disposables.d(new Th.c_2[]{subscription});
    }

    public final void updateContinueButton() {
        boolean enabled;

        // Example: a null or 0 amount disables the button; 250 enables it, unless the type is
        // BY_CARD and no method is selected.
        if (amount != null && amount.amount > 0L) {
            enabled = true;
        } else {
            enabled = false;
        }

        // A card top-up also needs a selected card
        if (state.paymentType == PaymentType.BY_CARD) {
            enabled = enabled && selectedMethod != null;
        }
        // Emitted on every amount change, even when the enabled state is unchanged.
        emitActionWithValue(TopUpAction.ENABLE_CONTINUE, enabled);
    }

    // Payment methods

    public final void payWithMethod(PaymentMethod3 paymentType) {
        // Shared setup for BY_MTN, BY_MPESA and BY_ORANGE_MONEY: two independent subscriptions on
        // the gateway's methods for paymentType. The first hands the methods to the mobile-wallet
        // processor through ProviderLookup and reports to PaymentRouter code 23; the second passes
        // them through code 24 and delivers to code 25.
        CallbackAdapter paymentProcessor = mobileWalletUseCase;
        // getClass throws NullPointerException here if initialize has not set the processor,
        // before any stream is built.
        paymentProcessor.getClass();
        m5.d_2 errorConsumer = Xh.f_2.e;
        Xh.c_2 completeAction = Xh.f_2.c;

        Sh.t_2 methods = state.gateway.observeMethods(paymentType, state.currency);
        Th.c_2 subscription1 = Z2.g_2.u(new Zh.e_2(methods, new ProviderLookup(paymentProcessor, 0), 1))
                .o(new PaymentRouter(this, 23), errorConsumer, completeAction);
        // Each subscription observes its own stream from the gateway rather than sharing the
        // first.
        Sh.t_2 methodsAgain = state.gateway.observeMethods(paymentType, state.currency);
        Th.c_2 subscription2 = Z2.g_2.u(new Zh.e_2(methodsAgain, new PaymentRouter(this, 24), 1))
                .o(new PaymentRouter(this, 25), errorConsumer, completeAction);

        disposables.d(new Th.c_2[]{subscription1, subscription2});
    }

    public final void payWithPix() {
        // Same two-subscription setup as payWithMethod for BY_PIX: the pix processor through
        // ProviderStatus reports to code 16, and the second stream goes through code 18 to code
        // 19.
        CallbackAdapter paymentProcessor = pixUseCase;
        paymentProcessor.getClass();
        m5.d_2 errorConsumer = Xh.f_2.e;
        Xh.c_2 completeAction = Xh.f_2.c;

        Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_PIX, state.currency);
        Th.c_2 subscription1 = Z2.g_2.u(new Zh.e_2(methods, new ProviderStatus(paymentProcessor, 0), 1))
                .o(new PaymentRouter(this, 16), errorConsumer, completeAction);
        Sh.t_2 methodsAgain = state.gateway.observeMethods(PaymentMethod3.BY_PIX, state.currency);
        Th.c_2 subscription2 = Z2.g_2.u(new Zh.e_2(methodsAgain, new PaymentRouter(this, 18), 1))
                .o(new PaymentRouter(this, 19), errorConsumer, completeAction);

        disposables.d(new Th.c_2[]{subscription1, subscription2});
    }

    public final void payWithRahal() {
        // BY_RAHAL version: the processor through ProviderDetails reports to code 26, and the
        // second stream goes through code 27 to code 29.
        MessageWriter paymentProcessor = rahalUseCase;
        paymentProcessor.getClass();
        m5.d_2 errorConsumer = Xh.f_2.e;
        Xh.c_2 completeAction = Xh.f_2.c;

        Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_RAHAL, state.currency);
        Th.c_2 subscription1 = Z2.g_2.u(new Zh.e_2(methods, new ProviderDetails(paymentProcessor, 1), 1))
                .o(new PaymentRouter(this, 26), errorConsumer, completeAction);
        Sh.t_2 methodsAgain = state.gateway.observeMethods(PaymentMethod3.BY_RAHAL, state.currency);
        Th.c_2 subscription2 = Z2.g_2.u(new Zh.e_2(methodsAgain, new PaymentRouter(this, 27), 1))
                .o(new PaymentRouter(this, 29), errorConsumer, completeAction);

        disposables.d(new Th.c_2[]{subscription1, subscription2});
    }

    public final void payWithFawry() {
        // BY_FAWRY version: the processor through ServiceQuery reports to code 20, and the second
        // stream goes through code 21 to code 22.
        TypedHolder paymentProcessor = fawryUseCase;
        paymentProcessor.getClass();
        m5.d_2 errorConsumer = Xh.f_2.e;
        Xh.c_2 completeAction = Xh.f_2.c;

        Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_FAWRY, state.currency);
        Th.c_2 subscription1 = Z2.g_2.u(new Zh.e_2(methods, new ServiceQuery(paymentProcessor, 0), 1))
                .o(new PaymentRouter(this, 20), errorConsumer, completeAction);
        Sh.t_2 methodsAgain = state.gateway.observeMethods(PaymentMethod3.BY_FAWRY, state.currency);
        Th.c_2 subscription2 = Z2.g_2.u(new Zh.e_2(methodsAgain, new PaymentRouter(this, 21), 1))
                .o(new PaymentRouter(this, 22), errorConsumer, completeAction);

        disposables.d(new Th.c_2[]{subscription1, subscription2});
    }

    @Override
    public final BaseController createInteractor(ServiceBundle appServices) {
        // Builds a fresh presenter from the services the caller passes in.
        return new PaymentPresenter(appServices);
    }

    public TopUpViewModel(Cache cache, PaymentSelection data) {
        super(cache);
        // The selection is held for the screen's lifetime; the card top-up analytics event is
        // logged on every construction, whatever the payment type.
        state = data;
        Analytics.logEvent("Wallet_CardTopupChosen");

        actionFactory = new ActionFactory(9);
    }

    @Override
    public final void subscribeToEvents() {
        // The base subscriptions are set up before this screen's own actions are emitted.
        super.subscribeToEvents();

        // Null when the selection has no currency; the same conversion is repeated for the limits
        // and pages mappers below.
        Currency2 currency = state.currency != null
                ? Currency2.of(state.currency.code)
                : null;
        emitActionWithValue(TopUpAction.SET_CURRENCY, currency);

        emitActionWithValue(TopUpAction.SHOW_BACK_AS_CROSS, Boolean.TRUE);
        emitActionWithValue(TopUpAction.SET_CONTINUE_BUTTON_TEXT, Boolean.TRUE);

        m5.d_2 errorConsumer = Xh.f_2.e;
        Xh.c_2 completeAction = Xh.f_2.c;

        TopUpService limitsService = topUpUseCase;
        Currency2 merchantCurrency = state.currency != null
                ? Currency2.of(state.currency.code)
                : null;
        // Limits are loaded from the top-up service's source, mapped for the merchant and
        // currency, passed through PaymentRouter code 8, then delivered to code 9.
        Sh.l limits = limitsService.source.load();
        RequestMapper limitsMapper = new RequestMapper(limitsService, state.merchant, merchantCurrency, 17);
        Sh.l mappedLimits = Z2.g_2.v(new fi.H_2(limits, limitsMapper, 3));
        Sh.l validLimits = Z2.g_2.v(new fi.H_2(mappedLimits, new PaymentRouter(this, 8), 3));
        ai.i_2 subscription1 = new ai.i_2(new PaymentRouter(this, 9), errorConsumer);
        validLimits.d(subscription1);

        PageSyncer syncer = pageSyncer;
        Currency2 customerCurrency = state.currency != null
                ? Currency2.of(state.currency.code)
                : null;
        // Pages are observed from the syncer, mapped for the customer and currency, then delivered
        // to PaymentRouter code 10.
        Sh.l pages = syncer.observe();
        RequestMapper pagesMapper = new RequestMapper(syncer, state.customer, customerCurrency, 16);
        Sh.l validPages = Z2.g_2.v(new fi.H_2(pages, pagesMapper, 3));
        ai.i_2 subscription2 = new ai.i_2(new PaymentRouter(this, 10), errorConsumer);
        validPages.d(subscription2);

        disposables.d(new Th.c_2[]{subscription1, subscription2});

        // The top-up type is emitted after the limit and page subscriptions start and before the
        // type-specific setup.
        emitActionWithValue(TopUpAction.SET_TOP_UP_TYPE, state.paymentType);

        // BY_CARD delivers the cached cards to PaymentRouter code 11 and emits no HIDE_CARD.
        if (state.paymentType == PaymentType.BY_CARD) {
            Sh.l cachedCards = cardUseCase.getCachedValues();
            ai.i_2 subscription3 = new ai.i_2(new PaymentRouter(this, 11), errorConsumer);
            cachedCards.d(subscription3);

            disposables.d(subscription3);
        } else if (state.paymentType == PaymentType.BY_NATIVE_APPLE_PAY || state.paymentType == PaymentType.BY_STRIPE_APPLE_PAY) {
            // Both Apple Pay types share this branch; the method matches the type, eligibility is
            // checked through the Apple Pay use case and reported to code 12, and the card section
            // is hidden.
            PaymentMethod3 method = state.paymentType == PaymentType.BY_NATIVE_APPLE_PAY
                    ? PaymentMethod3.BY_NATIVE_APPLE_PAY
                    : PaymentMethod3.BY_STRIPE_APPLE_PAY;
            TypedHolder paymentProcessor = applePayUseCase;
            paymentProcessor.getClass();
            Sh.t_2 methods = state.gateway.observeMethods(method, state.currency);
            disposables.d(Z2.g_2.u(new Zh.e_2(methods, new ApplePayEligibility(paymentProcessor, method, 1), 1))
                    .o(new PaymentRouter(this, 12), errorConsumer, completeAction));
            emitAction(TopUpAction.HIDE_CARD);
        } else if (state.paymentType == PaymentType.BY_PIX) {
            // BY_PIX, BY_FAWRY, BY_RAHAL and the three mobile-money types reuse the pay methods,
            // which emit no HIDE_CARD.
            payWithPix();
        } else if (state.paymentType == PaymentType.BY_MTN) {
            payWithMethod(PaymentMethod3.BY_MTN);
        } else if (state.paymentType == PaymentType.BY_MPESA) {
            payWithMethod(PaymentMethod3.BY_MPESA);
        } else if (state.paymentType == PaymentType.BY_ORANGE_MONEY) {
            payWithMethod(PaymentMethod3.BY_ORANGE_MONEY);
        } else if (state.paymentType == PaymentType.BY_FAWRY) {
            payWithFawry();
        } else if (state.paymentType == PaymentType.BY_GOPAY) {
            // BY_GOPAY, BY_DANA_E_WALLET and BY_ZAIN_CASH each subscribe their own processor to
            // the gateway's methods and hide the card section.
            MessageWriter paymentProcessor = gopayUseCase;
            paymentProcessor.getClass();
            Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_GOPAY, state.currency);
            disposables.d(Z2.g_2.u(new Zh.e_2(methods, new ProviderFetch(paymentProcessor, 1), 1))
                    .o(new PaymentRouter(this, 13), errorConsumer, completeAction));

            emitAction(TopUpAction.HIDE_CARD);
        } else if (state.paymentType == PaymentType.BY_DANA_E_WALLET) {
            MessageWriter paymentProcessor = danaUseCase;
            paymentProcessor.getClass();
            Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_DANA_E_WALLET, state.currency);
            disposables.d(Z2.g_2.u(new Zh.e_2(methods, new ProviderQuery(paymentProcessor, 1), 1))
                    .o(new PaymentRouter(this, 14), errorConsumer, completeAction));

            emitAction(TopUpAction.HIDE_CARD);
        } else if (state.paymentType == PaymentType.BY_ZAIN_CASH) {
            TypedHolder paymentProcessor = zainCashUseCase;
            paymentProcessor.getClass();
            Sh.t_2 methods = state.gateway.observeMethods(PaymentMethod3.BY_ZAIN_CASH, state.currency);
            disposables.d(Z2.g_2.u(new Zh.e_2(methods, new WalletLookup(paymentProcessor, 1), 1))
                    .o(new PaymentRouter(this, 15), errorConsumer, completeAction));

            emitAction(TopUpAction.HIDE_CARD);
        } else if (state.paymentType == PaymentType.BY_RAHAL) {
            // BY_RAHAL goes through payWithRahal; a type matching none of these branches starts no
            // method-specific subscription.
            payWithRahal();
        }
    }


    /** The Rahal mobile wallet top-up (payWithRahal), under the name the payment router calls. */
    public final void payWithMobileWallet() {
        payWithRahal();
    }

    /** Shows the progress while a payment is processing: a missing flag counts as processing. */
    public final void refreshState() {
        emitActionWithValue(TopUpAction.SHOW_PROGRESS, isProcessing == null || isProcessing.booleanValue());
    }
}
