/*
 * Adapts a WalletPresenter to several callback roles, with the constructor's kind number choosing
 * which branch of accept or apply runs. The four-argument method builds the settings tab list from
 * two flags, the payment methods and a tips value, and it also stores the methods on the
 * presenter. The accept branches turn lists, wallet collections, payment-order updates and errors
 * into presenter commands and wallet-subject updates. Most apply branches take a PaymentSelection.
 * Six of them, one per gateway payment type, open a gateway screen when the type matches and the
 * first gateway's lookup resolves to false. The rest open screens or delegate to the presenter's
 * top-up processor.
 */
package app.checkout3;

import app.api2.ApiUpdateTopUpPaymentOrderMessage;
import app.api2.PaymentMethod3;
import app.api2.PaymentType;
import app.callbacks3.WalletFormBinder;
import app.payment5.CardPayment;
import app.checks.GatewayFunctions;
import app.checks.GatewaySteps;
import app.dispatch4.TaggedCallback;
import app.document.CardMapper;
import app.gateways.FawryGateway;
import app.gateways.PixGateway;
import app.gateways.RahalGateway;
import app.lists.CurrencyFilter;
import app.messages.EntityId;
import app.navigation2.Context2;
import app.navigation2.ListFactory;
import app.navigation2.PageFactory;
import app.navigation2.WalletScreenRouter;
import app.payment.PaymentMethodMaps;
import app.payment4.DispatchAdapter;
import app.payment4.TopUpProcessor;
import app.pipeline.CacheStep;
import app.pipeline.FetchStep;
import app.pipeline.TransportStep;
import app.results.ResultMapper;
import app.ride.ui.CollectionPair;
import app.ride.ui.SettingsTab;
import app.ride.ui.TabPayload;
import app.ride.ui.WalletPaymentCommand;
import app.selection.SelectionHandler;
import app.tasks.ActionDispatcher;

import payment4.PaymentMethodInfo;
import payment4.PaymentSelection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * One instance serves one role, and kind is final, so the same object always takes the same
 * branch. The kinds handled in accept are 7, 9, 10, 13 and 14. The kinds handled in apply are 0 to
 * 5, 8, 11, 12, 15 and 17 to 19. Any other value falls to each method's default branch.
 */
public final class PaymentFlowHandler implements Vh.i_2, Vh.h_2, Vh.f_2 {

    public final int kind;
    public final WalletPresenter presenter;

    public PaymentFlowHandler(WalletPresenter walletPresenter, int i) {
        this.kind = i;
        this.presenter = walletPresenter;
    }

    /**
     * Ignores kind, so every instance builds tabs the same way. The tab order is fixed: PAYMENTS,
     * then TIPS, then TRANSACTIONS.
     */
    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean showTransactions = ((Boolean) obj).booleanValue();
        List paymentMethods = (List) obj2;
        boolean showPayments = ((Boolean) obj3).booleanValue();
        Double tipsEnabled = (Double) obj4;
        WalletPresenter walletPresenter = this.presenter;
        // Caches the latest methods on the presenter as a side effect, even when the list is
        // empty.
        walletPresenter.paymentMethods = paymentMethods;
        ArrayList arrayList = new ArrayList();
        // The payments tab appears when there is at least one method or showPayments forces it.
        // For example, an empty list with showPayments false gives [TIPS], followed by
        // TRANSACTIONS only when showTransactions is true.
        if (!paymentMethods.isEmpty() || showPayments) {
            String label = null;
            // The label stays null when the repository picks no default card, so the payments tab
            // can still appear without a brand.
            CardPayment selectedCard = walletPresenter.paymentRepository.defaultCard(paymentMethods);
            if (selectedCard != null) {
                label = selectedCard.brandLabel();
            }
            arrayList.add(new TabPayload(SettingsTab.PAYMENTS, label));
        }
        // TIPS is always added, and it carries the Double exactly as passed in, null included.
        arrayList.add(new TabPayload(SettingsTab.TIPS, tipsEnabled));
        if (showTransactions) {
            arrayList.add(new TabPayload(SettingsTab.TRANSACTIONS, null));
        }
        return arrayList;
    }

    /**
     * Each branch casts obj to the type its kind expects, so a kind paired with the wrong payload
     * fails with ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 7:
                List actions = (List) obj;
                this.presenter.emitActionWithValue(WalletPaymentCommand.SET_ACTIONS, actions);
                return;
            case 9:
                CollectionPair collectionPair = (CollectionPair) obj;
                this.presenter.emitActionWithValue(WalletPaymentCommand.SET_WALLETS, collectionPair);
                return;
            case 10:
                Collection collection = (Collection) obj;
                WalletPresenter walletPresenter = this.presenter;
                EntityId entityId;
                // A pending selectedCard is matched against the collection with CardFilter mode 1,
                // and the first hit is mapped to an id by WalletMapper mode 2. Without a pending
                // card, no search runs.
                EntityId matched = walletPresenter.selectedCard != null ? (EntityId) collection.stream().filter(new CardFilter(walletPresenter, 1)).findFirst().map(new WalletMapper(2)).orElse(null) : null;
                // A match clears the pending card, so later updates fall back to the first entry
                // instead.
                if (matched != null) {
                    walletPresenter.selectedCard = null;
                    entityId = matched;
                } else {
                    // This fallback assumes a non-empty collection; on an empty one, next() throws
                    // NoSuchElementException.
                    entityId = ((PaymentMethodInfo) collection.iterator().next()).merchant;
                }
                // The command is emitted before the subject is updated, whereas the default branch
                // does these two steps in the reverse order.
                walletPresenter.emitActionWithValue(WalletPaymentCommand.SELECT_WALLET, entityId);
                walletPresenter.walletSubject.onNext(Optional.ofNullable(entityId));
                return;
            case 13:
                ApiUpdateTopUpPaymentOrderMessage message = (ApiUpdateTopUpPaymentOrderMessage) obj;
                WalletPresenter walletPresenter2 = this.presenter;
                // Only ordinals 0 and 2 of the payment order status produce commands. Every other
                // status returns without emitting anything.
                int ordinal = message.paymentOrder.paymentOrderStatus.ordinal();
                WalletPaymentCommand command = WalletPaymentCommand.HIDE_PAYMENT_PROCESSING_DIALOG;
                if (ordinal != 0) {
                    // Ordinal 2 ends in SHOW_PAYMENT_ERROR after the same two hide commands that
                    // the success path emits.
                    if (ordinal == 2) {
                        walletPresenter2.emitAction(command);
                        walletPresenter2.emitAction(command);
                        walletPresenter2.emitAction(WalletPaymentCommand.SHOW_PAYMENT_ERROR);
                        return;
                    }
                    return;
                }
                // Ordinal 0 hides the processing dialog and then shows success, passing whatever
                // orderParams the presenter holds at that moment.
                walletPresenter2.emitAction(command);
                walletPresenter2.emitAction(command);
                walletPresenter2.emitActionWithValue(WalletPaymentCommand.SHOW_PAYMENT_SUCCESS, walletPresenter2.orderParams);
                return;
            case 14:
                // The throwable's type is not inspected; any failure hides the dialog once and
                // then shows the error.
                Throwable throwable = (Throwable) obj;
                WalletPresenter walletPresenter3 = this.presenter;
                walletPresenter3.emitAction(WalletPaymentCommand.HIDE_PAYMENT_PROCESSING_DIALOG);
                walletPresenter3.emitAction(WalletPaymentCommand.SHOW_PAYMENT_ERROR);
                return;
            default:
                // Default kinds treat obj as a wallet id, possibly null, which Optional.ofNullable
                // turns into an empty Optional for the subject.
                EntityId entityId2 = (EntityId) obj;
                WalletPresenter walletPresenter4 = this.presenter;
                walletPresenter4.walletSubject.onNext(Optional.ofNullable(entityId2));
                walletPresenter4.emitActionWithValue(WalletPaymentCommand.SELECT_WALLET, entityId2);
                return;
        }
    }

    /**
     * Every PaymentSelection branch ends either in a chain built from navigation and step objects,
     * or in Sh.g_2.j applied to the unchanged selection.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The wallet's current selection (an Optional, present: ItemFilter 3).
                EntityId entityId = (EntityId) ((Optional) obj).get();
                WalletPresenter walletPresenter = this.presenter;
                Context2 context2 = walletPresenter.paymentFlow;
                // Opens a screen through the presenter's paymentFlow for that id, using
                // ListFactory mode 0 and router 14. The unchecked get() throws
                // NoSuchElementException on an empty Optional.
                return context2.open(walletPresenter, new ListFactory(context2, entityId, 0), new WalletScreenRouter(context2, 14));
            case 1:
                PaymentSelection paymentSelection = (PaymentSelection) obj;
                WalletPresenter walletPresenter2 = this.presenter;
                // Runs only for BY_PIX; every other type goes straight to the final return.
                if (paymentSelection.paymentType == PaymentType.BY_PIX) {
                    ArrayList gateways = paymentSelection.gateway.findGateways(PaymentMethod3.BY_PIX, paymentSelection.currency);
                    // Only the first gateway found for the selection's currency is used. A null or
                    // empty gateway list skips the screen.
                    if (gateways != null && gateways.size() > 0) {
                        // The screen opens only when the PixGateway lookup for that gateway
                        // resolves to false.
                        if (!((Boolean) ((PixGateway) walletPresenter2.pixSource.gateway).lookup((EntityId) gateways.get(0)).k(new GatewayFunctions(21)).c(Boolean.FALSE).c())) {
                            EntityId entityId2 = (EntityId) gateways.get(0);
                            Context2 context22 = walletPresenter2.paymentFlow;
                            ListFactory listFactory = new ListFactory(context22, entityId2, 1);
                            WalletScreenRouter walletScreenRouter = new WalletScreenRouter(context22, 16);
                            // The navigation result passes through three steps, in this order,
                            // before being returned: FetchStep 11, then GatewayFunctions 25, then
                            // a WalletFormBinder bound to this selection.
                            Sh.g_2 screen = context22.navigate(walletPresenter2, listFactory, walletScreenRouter);
                            FetchStep fetchStep = new FetchStep(11);
                            Sh.g_2 fetched = Z2.g_2.u(new Zh.b_2(screen, fetchStep, 0));
                            GatewayFunctions gatewayFilter = new GatewayFunctions(25);
                            Sh.g_2 filtered = Z2.g_2.u(new di.q_2(fetched, gatewayFilter, 0));
                            WalletFormBinder walletFormBinder = new WalletFormBinder(paymentSelection, 2);
                            return Z2.g_2.u(new di.v_2(filtered, walletFormBinder, 1));
                        }
                    }
                }
                // Reached when the type differs, no gateway exists, or the lookup resolves to
                // true.
                return Sh.g_2.j(paymentSelection);
            case 2:
                PaymentSelection paymentSelection2 = (PaymentSelection) obj;
                WalletPresenter walletPresenter3 = this.presenter;
                // Same shape as the PIX branch, but for BY_MTN. Linkage is checked through
                // mobileMoneySource.checkLinked, and the form comes from openMobileMoney instead
                // of navigate.
                if (paymentSelection2.paymentType == PaymentType.BY_MTN) {
                    ArrayList gateways2 = paymentSelection2.gateway.findGateways(PaymentMethod3.BY_MTN, paymentSelection2.currency);
                    if (gateways2 != null && gateways2.size() > 0) {
                        if (!((Boolean) walletPresenter3.mobileMoneySource.checkLinked((EntityId) gateways2.get(0)).c())) {
                            Sh.g_2 mtnForm = walletPresenter3.paymentFlow.openMobileMoney(walletPresenter3, (EntityId) gateways2.get(0), PaymentMethod3.BY_MTN);
                            ResultMapper mtnMapper = new ResultMapper(28);
                            Sh.g_2 mtnFiltered = Z2.g_2.u(new di.q_2(mtnForm, mtnMapper, 0));
                            WalletFormBinder walletFormBinder2 = new WalletFormBinder(paymentSelection2, 2);
                            return Z2.g_2.u(new di.v_2(mtnFiltered, walletFormBinder2, 1));
                        }
                    }
                }
                return Sh.g_2.j(paymentSelection2);
            case 3:
                PaymentSelection paymentSelection3 = (PaymentSelection) obj;
                WalletPresenter walletPresenter4 = this.presenter;
                // BY_MPESA variant of the mobile-money shape. Only the step after the form
                // differs, using GatewaySteps 27 in place of a ResultMapper.
                if (paymentSelection3.paymentType == PaymentType.BY_MPESA) {
                    ArrayList gateways3 = paymentSelection3.gateway.findGateways(PaymentMethod3.BY_MPESA, paymentSelection3.currency);
                    if (gateways3 != null && gateways3.size() > 0) {
                        if (!((Boolean) walletPresenter4.mobileMoneySource.checkLinked((EntityId) gateways3.get(0)).c())) {
                            Sh.g_2 mpesaForm = walletPresenter4.paymentFlow.openMobileMoney(walletPresenter4, (EntityId) gateways3.get(0), PaymentMethod3.BY_MPESA);
                            GatewaySteps mpesaStep = new GatewaySteps(27);
                            Sh.g_2 mpesaFiltered = Z2.g_2.u(new di.q_2(mpesaForm, mpesaStep, 0));
                            WalletFormBinder walletFormBinder3 = new WalletFormBinder(paymentSelection3, 2);
                            return Z2.g_2.u(new di.v_2(mpesaFiltered, walletFormBinder3, 1));
                        }
                    }
                }
                return Sh.g_2.j(paymentSelection3);
            case 4:
                PaymentSelection paymentSelection4 = (PaymentSelection) obj;
                WalletPresenter walletPresenter5 = this.presenter;
                // BY_ORANGE_MONEY variant of the mobile-money shape, with ResultMapper 27 after
                // the form.
                if (paymentSelection4.paymentType == PaymentType.BY_ORANGE_MONEY) {
                    ArrayList gateways4 = paymentSelection4.gateway.findGateways(PaymentMethod3.BY_ORANGE_MONEY, paymentSelection4.currency);
                    if (gateways4 != null && gateways4.size() > 0) {
                        if (!((Boolean) walletPresenter5.mobileMoneySource.checkLinked((EntityId) gateways4.get(0)).c())) {
                            Sh.g_2 orangeForm = walletPresenter5.paymentFlow.openMobileMoney(walletPresenter5, (EntityId) gateways4.get(0), PaymentMethod3.BY_ORANGE_MONEY);
                            ResultMapper orangeMapper = new ResultMapper(27);
                            Sh.g_2 orangeFiltered = Z2.g_2.u(new di.q_2(orangeForm, orangeMapper, 0));
                            WalletFormBinder walletFormBinder4 = new WalletFormBinder(paymentSelection4, 2);
                            return Z2.g_2.u(new di.v_2(orangeFiltered, walletFormBinder4, 1));
                        }
                    }
                }
                return Sh.g_2.j(paymentSelection4);
            case 5:
                PaymentSelection paymentSelection5 = (PaymentSelection) obj;
                WalletPresenter walletPresenter6 = this.presenter;
                // BY_FAWRY follows the PIX shape but looks up the gateway through keyStore.target.
                // It uses ListFactory mode 2, router 23, TransportStep 13 and GatewaySteps 25.
                if (paymentSelection5.paymentType == PaymentType.BY_FAWRY) {
                    ArrayList gateways5 = paymentSelection5.gateway.findGateways(PaymentMethod3.BY_FAWRY, paymentSelection5.currency);
                    if (gateways5 != null && gateways5.size() > 0) {
                        if (!((Boolean) ((FawryGateway) walletPresenter6.keyStore.target).lookup((EntityId) gateways5.get(0)).k(new ResultMapper(19)).c(Boolean.FALSE).c())) {
                            EntityId entityId3 = (EntityId) gateways5.get(0);
                            Context2 context23 = walletPresenter6.paymentFlow;
                            ListFactory listFactory2 = new ListFactory(context23, entityId3, 2);
                            WalletScreenRouter walletScreenRouter2 = new WalletScreenRouter(context23, 23);
                            Sh.g_2 fawryScreen = context23.navigate(walletPresenter6, listFactory2, walletScreenRouter2);
                            TransportStep transportStep = new TransportStep(13);
                            Sh.g_2 fawryFetched = Z2.g_2.u(new Zh.b_2(fawryScreen, transportStep, 0));
                            GatewaySteps fawryStep = new GatewaySteps(25);
                            Sh.g_2 fawryFiltered = Z2.g_2.u(new di.q_2(fawryFetched, fawryStep, 0));
                            WalletFormBinder walletFormBinder5 = new WalletFormBinder(paymentSelection5, 2);
                            return Z2.g_2.u(new di.v_2(fawryFiltered, walletFormBinder5, 1));
                        }
                    }
                }
                return Sh.g_2.j(paymentSelection5);
            case 8:
                PaymentSelection paymentSelection6 = (PaymentSelection) obj;
                WalletPresenter walletPresenter7 = this.presenter;
                TopUpProcessor topUpProcessor = walletPresenter7.tipSource;
                ActionDispatcher actionDispatcher = new ActionDispatcher(2, walletPresenter7, paymentSelection6);
                // A selection that already names a merchant or a customer is returned without
                // loading any top-ups.
                if (paymentSelection6.merchant != null || paymentSelection6.customer != null) {
                    return Sh.g_2.j(paymentSelection6);
                }
                // Otherwise, the provider's top-ups are loaded and handed, together with the
                // selection and the ActionDispatcher, to TaggedCallback 19.
                Sh.g_2 topUps = topUpProcessor.topUpProvider.load().p();
                TaggedCallback taggedCallback = new TaggedCallback(topUpProcessor, paymentSelection6, actionDispatcher, 19);
                return Z2.g_2.u(new di.v_2(topUps, taggedCallback, 0));
            case 11:
                // An absent Optional is passed on as a null wallet id.
                return this.presenter.paymentSession.forWallet((EntityId) ((Optional) obj).orElse(null));
            case 12:
                PaymentSelection paymentSelection7 = (PaymentSelection) obj;
                WalletPresenter walletPresenter8 = this.presenter;
                // BY_RAHAL mirrors the PIX branch. It uses balanceProvider.source for the lookup,
                // ListFactory mode 3 with router 25, FetchStep 14 and GatewayFunctions 27.
                if (paymentSelection7.paymentType == PaymentType.BY_RAHAL) {
                    ArrayList gateways6 = paymentSelection7.gateway.findGateways(PaymentMethod3.BY_RAHAL, paymentSelection7.currency);
                    if (gateways6 != null && gateways6.size() > 0) {
                        if (!((Boolean) ((RahalGateway) walletPresenter8.balanceProvider.source).lookup((EntityId) gateways6.get(0)).k(new GatewayFunctions(22)).c(Boolean.FALSE).c())) {
                            EntityId entityId4 = (EntityId) gateways6.get(0);
                            Context2 context24 = walletPresenter8.paymentFlow;
                            ListFactory listFactory3 = new ListFactory(context24, entityId4, 3);
                            WalletScreenRouter walletScreenRouter3 = new WalletScreenRouter(context24, 25);
                            Sh.g_2 rahalScreen = context24.navigate(walletPresenter8, listFactory3, walletScreenRouter3);
                            FetchStep fetchStep2 = new FetchStep(14);
                            Sh.g_2 rahalFetched = Z2.g_2.u(new Zh.b_2(rahalScreen, fetchStep2, 0));
                            GatewayFunctions rahalFilter = new GatewayFunctions(27);
                            Sh.g_2 rahalFiltered = Z2.g_2.u(new di.q_2(rahalFetched, rahalFilter, 0));
                            WalletFormBinder walletFormBinder6 = new WalletFormBinder(paymentSelection7, 2);
                            return Z2.g_2.u(new di.v_2(rahalFiltered, walletFormBinder6, 1));
                        }
                    }
                }
                return Sh.g_2.j(paymentSelection7);
            case 15:
                PaymentSelection paymentSelection8 = (PaymentSelection) obj;
                WalletPresenter walletPresenter9 = this.presenter;
                // Coupon selections open one page (PageFactory 4, router 1, CacheStep 10), and any
                // other type opens another (PageFactory 5, router 3, TransportStep 10). Because
                // equals is called on paymentType, a null type throws NullPointerException here;
                // the == checks in the other branches do not.
                if (paymentSelection8.paymentType.equals(PaymentType.BY_COUPON)) {
                    Context2 context25 = walletPresenter9.paymentFlow;
                    PageFactory pageFactory = new PageFactory(context25, paymentSelection8, 4);
                    WalletScreenRouter walletScreenRouter4 = new WalletScreenRouter(context25, 1);
                    Sh.g_2 couponScreen = context25.navigate(walletPresenter9, pageFactory, walletScreenRouter4);
                    CacheStep cacheStep = new CacheStep(10);
                    return Z2.g_2.u(new Zh.b_2(couponScreen, cacheStep, 0));
                }
                Context2 context26 = walletPresenter9.paymentFlow;
                PageFactory pageFactory2 = new PageFactory(context26, paymentSelection8, 5);
                WalletScreenRouter walletScreenRouter5 = new WalletScreenRouter(context26, 3);
                Sh.g_2 orderScreen = context26.navigate(walletPresenter9, pageFactory2, walletScreenRouter5);
                TransportStep transportStep2 = new TransportStep(10);
                return Z2.g_2.u(new Zh.b_2(orderScreen, transportStep2, 0));
            case 17:
                PaymentSelection paymentSelection9 = (PaymentSelection) obj;
                // Delegates entirely to the presenter's TopUpProcessor.
                return this.presenter.tipSource.ensureWallet(paymentSelection9);
            case 18:
                PaymentSelection paymentSelection10 = (PaymentSelection) obj;
                WalletPresenter walletPresenter10 = this.presenter;
                // Same delegation as kind 17, but this call also supplies a WalletCallback in mode
                // 0.
                return walletPresenter10.tipSource.resolveTopUpMethods(paymentSelection10, new WalletCallback(walletPresenter10, 0));
            case 19:
                PaymentSelection paymentSelection11 = (PaymentSelection) obj;
                WalletPresenter walletPresenter11 = this.presenter;
                TopUpProcessor topUpProcessor2 = walletPresenter11.tipSource;
                SelectionHandler selectionHandler = new SelectionHandler(3, walletPresenter11, paymentSelection11);
                PaymentType paymentType = paymentSelection11.paymentType;
                // The payment type is mapped to a method through PaymentMethodMaps. A type without
                // an entry, or a selection that already has a currency, skips currency resolution.
                PaymentMethod3 method = (PaymentMethod3) PaymentMethodMaps.methodsByType.get(paymentType);
                if (paymentSelection11.currency == null && method != null) {
                    Map byMethod = paymentSelection11.gateway.gatewaysByCurrency;
                    Map gatewaysForMethod;
                    ArrayList currencies;
                    // The candidate currencies are the keys of the method's inner map. For
                    // example, {USD: …, EUR: …} stored under BY_CARD gives [USD, EUR], in that
                    // map's iteration order.
                    if (byMethod != null && (gatewaysForMethod = (Map) byMethod.get(method)) != null) {
                        currencies = new ArrayList(gatewaysForMethod.keySet());
                    } else {
                        currencies = null;
                    }
                    // A missing outer map, or a method without an entry, ends here with an
                    // IllegalArgumentException passed to Sh.g_2.h.
                    if (currencies == null) {
                        return Sh.g_2.h(new IllegalArgumentException("Currency not defined."));
                    }
                    Sh.g_2 available;
                    // For cards, the user's cards are run through CardMapper 8 and
                    // GatewayFunctions 26, and then CurrencyFilter 2 is applied with the candidate
                    // list.
                    if (method == PaymentMethod3.BY_CARD) {
                        Sh.l cards = topUpProcessor2.walletService.cards();
                        CardMapper cardMapper = new CardMapper(8);
                        Sh.t_2 cardSet = Z2.g_2.v(new fi.H_2(cards, cardMapper, 3)).p().c(Collections.EMPTY_SET);
                        GatewayFunctions cardFunctions = new GatewayFunctions(26);
                        Sh.t_2 mappedSet = Z2.g_2.x(new gi.i_2(cardSet, cardFunctions, 1));
                        CurrencyFilter currencyFilter = new CurrencyFilter(currencies, 2);
                        available = Z2.g_2.x(new gi.i_2(mappedSet, currencyFilter, 1)).k();
                    } else {
                        // Non-card methods use the candidate list as it is.
                        available = Sh.g_2.j(currencies);
                    }
                    // DispatchAdapter 4 receives the currencies together with the selection and a
                    // SelectionHandler bound to the presenter.
                    DispatchAdapter dispatchAdapter = new DispatchAdapter(4, paymentSelection11, selectionHandler);
                    return Z2.g_2.u(new di.v_2(available, dispatchAdapter, 0));
                }
                return Sh.g_2.j(paymentSelection11);
            default:
                // The remaining kinds pass the selection to TopUpProcessor.filterByCard, with
                // CardFilter mode 0 and WalletCallback mode 1 bound to the presenter.
                PaymentSelection paymentSelection12 = (PaymentSelection) obj;
                WalletPresenter walletPresenter12 = this.presenter;
                CardFilter cardFilter = new CardFilter(walletPresenter12, 0);
                WalletCallback walletCallback = new WalletCallback(walletPresenter12, 1);
                return TopUpProcessor.filterByCard(paymentSelection12, cardFilter, walletCallback);
        }
    }
}
