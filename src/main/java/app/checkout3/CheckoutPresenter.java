/*
 * Drives the checkout screen of a passenger order by turning the order's payments, amounts and
 * contacts into PaymentCommand messages sent through sendCommand. bindViewModel must run before
 * bindObservers, because it sets cardMasker, phoneResult, paymentMethodHandler and sosHandler,
 * which the observers and payment paths use. Card payments go through payWithCvv, and wallet
 * payments are built in handleAction. Each Rx subscription is held in disposables. The processing
 * flag, the stored CVV and the retry count are shared between these paths, and handlePayment can
 * call payWithCvv again when a stale-key error arrives.
 */
package app.checkout3;

import app.analytics.StringParamSetter;
import app.api2.ApplePayInfo;
import app.api2.OrderStatus;
import app.api2.PassengerProperties;
import app.api2.CardType;
import app.api2.PaymentProviderType;
import app.api2.UpdateOrderPassengerMessage;
import app.background.CallbackAdapter;
import app.callbacks2.DispatchingCallback;
import app.callbacks3.AccountLookup;
import app.customer.payment.TripPaymentPresenter;
import app.delivery.DeliveryAndPayment;
import app.imagepicker.ConsumerDispatcher;
import app.inapp.PaymentMethodFunction;
import app.inapp.WalletPaymentService;
import app.inapp.WalletResultFunction;
import app.locale2.AppComponent;
import app.messages.CommonCreditCardError;
import app.messages.CreditCardError;
import app.messages.EntityId;
import app.messages.ItemStatus;
import app.messages.Money;
import app.messages.Payment;
import app.messages.Company;
import app.messages.PaymentMethod;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.Context2;
import app.navigation2.FragmentFactory;
import app.navigation2.MessageFactory;
import app.navigation2.RideScreenRouter;
import app.navigation2.WalletScreenRouter;
import app.network.ControllerHub;
import app.orderevents.OrderMatcher;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.passenger.PassengerOrder;
import app.passenger.TradeSessionController;
import app.payment.state.PaymentSelectionState;
import app.payment4.PhoneNumberResult;
import app.payment5.CardPayment;
import app.pipeline.CacheStep;
import app.ride.ui.CostCountText;
import app.ride.ui.PaymentCommand;
import app.ride.ui.PaymentLine;
import app.ride.ui.PaymentStatus;
import app.ride.ui.PlaceTextItem;
import app.sms.PhoneNumberHelper;
import app.analytics.Analytics;
import analytics.SosCallWay;
import app.trip.state.TripStateSets;
import app.util4.MoneyUtil;
import app.util4.SimpleEntry;
import app.wallet.WalletClient;
import app.wallet.WalletEventFunction;
import events.Cache;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import ui.event.PaymentTypeEvent;
import ui.event.PaymentTypeAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.regex.Pattern;

public final class CheckoutPresenter extends OrderNavigationBase {
    /**
     * matches() is used on this pattern, so the whole string must be three or four ASCII digits:
     * "123" and "1234" pass, while "12", "12345" and "12a4" fail.
     */
    public static final Pattern CVV_PATTERN =
            Pattern.compile("[0-9]{3,4}");

    /**
     * Every amount, payment and status shown on this screen is read from this order.
     */
    public final PassengerOrder order;

    public CallbackAdapter cardMasker;
    public DeliveryAndPayment paymentSelection;
    public WalletPaymentService paymentMethodHandler;
    public PhoneNumberResult phoneResult;
    public final PhoneNumberHelper sosLauncher;
    public final ControllerHub sosContacts;
    public Context2 sosHandler;

    /**
     * Holds the last CVV entered through handleAction (ordinal 5), so handlePayment can submit it
     * again. It stays null when a card payment starts without a CVV.
     */
    public String pendingMessage;
    /**
     * Incremented each time handlePayment meets a stale-key error while a CVV is stored, including
     * the check that goes over the limit.
     */
    public int retryCount = 0;

    /**
     * Holds the last value passed to setProcessing. setProcessing sends a command only when this
     * value changes.
     */
    public boolean processing;
    /**
     * Set once trySosRequest opens its dialog. This class never clears it, so from then on
     * trySosRequest returns false.
     */
    public boolean requested;
    /**
     * Read only in setPaymentSelection, where it is combined with a cash quote.
     */
    public boolean applePayAvailable;

    public CheckoutPresenter(Cache baseState, PassengerOrder order) {
        super(baseState);
        actionFactory = new ActionFactory(0);
        this.order = order;
        sosLauncher = scope.getPhoneNumberHelper();
        sosContacts = new ControllerHub(0);

        // Runs after all fields are set. sosContacts starts empty and is filled later by
        // updateSosButton.
        setOrderStatus(order.getTariff());
    }

    @Override
    public final void bindObservers() {
        super.bindObservers();

        // The last payment decides the title: REJECTED gets the rejected title and any other
        // status gets the payment title. With no payment, the title is left alone.
        final Payment payment = order.getLastStop();

        if (payment != null) {
            if (payment.paymentStatus != ItemStatus.REJECTED) {
                sendCommand(PaymentCommand.SET_TITLE, PaymentStatus.PAYMENT);

                // show processing payment
                final ArrayList<PaymentMethod> methods =
                        ((UpdateOrderPassengerMessage) order.message).order.orderDetails.paymentMethodTypes;
                // One match among the four methods tested below is enough to show the indicator,
                // hence the break. A null list, or one with only other methods, leaves the
                // indicator as it is.
                if (methods != null) {
                    for (final PaymentMethod method : methods) {
                        if (method == PaymentMethod.CREDIT_CARD ||
                                method == PaymentMethod.CORPORATE_ACCOUNT ||
                                method == PaymentMethod.WALLET ||
                                method == PaymentMethod.APPLE_PAY) {
                            sendCommand(PaymentCommand.SHOW_PAYMENT_PROCESSING, true);
                            break;
                        }
                    }
                }
            } else {
                sendCommand(PaymentCommand.SET_TITLE, PaymentStatus.PAYMENT_REJECTED);
            }
        }

        TradeSessionController trade = getTradeSession();

        // try to restore payment details
        final Payment lastPayment = order.getLastStop();
        // Replays the last payment through handlePayment, so the error text, payable amount and
        // completed state are drawn again when the observers are bound.
        if (lastPayment != null) {handlePayment(lastPayment);}

        // May return early, without redrawing anything, if trySosRequest opens its dialog.
        observePayment(order);

        updateSosButton();

        // Four streams are added: config changes, filtered and mapped session changes, filtered
        // order updates, and the cached payment methods. paymentMethodHandler must already be set
        // by bindViewModel, or this line throws NullPointerException.
        disposables.addAll(
                trade.configChanges.subscribe(new PaymentCallback(this, 6)),
                trade.changes.filter(new PaymentCallback(this, 7)).map(new EventMapper(6))
                        .subscribe(new PaymentCallback(this, 8)),
                trade.orderUpdated.filter(new PaymentCallback(this, 9)).subscribe(new PaymentCallback(this, 10)),
                paymentMethodHandler.loadCachedMethods(order).subscribe(new PaymentCallback(this, 11))
        );
    }

    @Override
    public final void bindViewModel(AppComponent component) {
        ServiceBundle bundle = component.session.getServiceBundle();
        // Throws NullPointerException when the session has no service bundle, before any field is
        // assigned.
        Objects.requireNonNull(bundle);
        delegate = new TripPaymentPresenter(bundle).enable();
        app.di.AppComponent settings = component.settings;
        cardMasker = settings.getCardMasker();
        phoneResult = settings.getPhoneNumberResult();
        paymentMethodHandler = component.createWalletPaymentService();

        Context2 sh = component.bindings.getSosHandler();
        // The same check applies to the dialog context. sosHandler is assigned only after the
        // check passes, so this method never stores null in it.
        Objects.requireNonNull(sh);
        sosHandler = sh;
    }

    // shows the SOS prompt once, unless the ride is still in an active state
    public final boolean trySosRequest() {
        if (!requested) {
            OrderStatus rideStatus = order.getRideStatus();
            // The ride status is read only while requested is false, so after one prompt this
            // check is skipped.
            if (!TripStateSets.activeStates.contains(rideStatus)) {
                dismissOverlays();
                Context2 sosH = sosHandler;
                Maybe<?> observable = sosH.dialogs.showForResult(this, new FragmentFactory(sosH, order, 7), new RideScreenRouter(sosH, 8));
                disposables.addAll(observable.subscribe(new PaymentCallback(this, 5)));

                // Set only after the dialog result is subscribed with callback code 5. Returning
                // true lets observePayment stop before it redraws the amounts.
                requested = true;
                return true;
            }
        }
        return false;
    }

    public final void payWithCvv(final String cvv) {
        sendCommand(PaymentCommand.SHOW_COST_POSITIVE, true);
        sendCommand(PaymentCommand.SET_TITLE, PaymentStatus.PAYMENT);

        // When cvvRequired is set, a null or malformed CVV (for example "12") reopens the CVV
        // input and nothing is paid. When it is not set, a null CVV goes on and skips the key
        // lookup below.
        if (((PaymentSelectionState) paymentSelection.paymentOption.state).cvvRequired && (cvv == null || !CVV_PATTERN.matcher(cvv).matches())) {
            sendCommand(PaymentCommand.SHOW_CARD_CVV_INPUT);
            return;
        }

        final Maybe<SimpleEntry> orderPayment;
        // With a null CVV, the pair is the payment id with a null second value, emitted at once.
        if (cvv == null) {
            final EntityId po = ((PaymentSelectionState) paymentSelection.paymentOption.state).paymentId;
            orderPayment = Maybe.just(new SimpleEntry(po, null));
        } else {
            // Otherwise the payment id is zipped with a value built from the card's keys. The
            // first emission of loadKeys is looked up by AccountLookup, combined with the CVV by
            // DispatchingCallback and then filtered by ProtoAdapter. If the filter drops the
            // value, the zip completes empty.
            orderPayment = Maybe.zip(Maybe.just(((PaymentSelectionState) paymentSelection.paymentOption.state).paymentId),
                    phoneResult.loadKeys(Collections.singletonList(((PaymentSelectionState) paymentSelection.paymentOption.state).cardId))
                            .firstOrError().map(new AccountLookup(((PaymentSelectionState) paymentSelection.paymentOption.state).cardId))
                            .map(new DispatchingCallback(24, phoneResult, cvv))
                            .filter(new ProtoAdapter(5)),
                    new CvvPairFunction(5)
            );
        }

        // Processing is set before subscribing. doFinally runs ClearFlagTask on success, on error
        // and on disposal alike.
        setProcessing(true);
        // toSingle turns an empty Maybe into a NoSuchElementException. So a key dropped by the
        // filter, or an empty loadKeys, reaches the error callback (code 3) instead of the
        // completable step (code 2).
        disposables.addAll(orderPayment.toSingle()
                .flatMapCompletable(new PaymentCallback(this, 2))
                .doFinally(new ClearFlagTask(this, 0))
                .subscribe(new AnalyticsRunnable(2),
                        new PaymentCallback(this, 3))
        );
    }

    public final void observePayment(PassengerOrder order) {
        // When the prompt opens, nothing is redrawn and no method streams are subscribed.
        if (trySosRequest()) {
            return;
        }
        updatePayable();
        updatePayments();

        final Payment payment = order.getLastStop();
        // A missing last payment counts as not processing.
        setProcessing(payment != null && payment.paymentStatus == ItemStatus.PROCESSING);

        // The cached-method stream is also subscribed in bindObservers. Here it is first mapped by
        // callback code 1.
        disposables.addAll(paymentMethodHandler.loadSupportedMethods(this.order).subscribe(new PaymentCallback(this, 12)),
                paymentMethodHandler.loadCachedMethods(this.order).map(new PaymentCallback(this, 1)).subscribe(new PaymentCallback(this, 11)));
    }

    public final void handlePayment(Payment payment) {
        // retry the CVV payment when the card encryption key was stale, at most three times
        ArrayList<CreditCardError> errors = payment.errors;
        // A new attempt needs both an error list and a stored CVV, so card payments started
        // without a CVV are never sent again.
        if (errors != null && pendingMessage != null) {
            for (CreditCardError ce : errors) {
                // retryCount++ < 3 passes when the count is 0, 1 and 2. On the fourth stale error
                // it reads 3 and fails, yet it still goes up to 4. Only the first stale error in a
                // list triggers a new attempt.
                if (ce.commonCreditCardError == CommonCreditCardError.ENCRYPTION_KEY_STALE &&
                        retryCount++ < 3) {
                    payWithCvv(pendingMessage);
                    break;
                }
            }
        }
        // Processing follows the payment passed in, while the messages below follow the order's
        // last payment, and the two can differ.
        setProcessing(payment.paymentStatus == ItemStatus.PROCESSING);
        updatePayable();
        updatePayments();

        final Payment lastPayment = order.getLastStop();
        if (lastPayment != null) {
            final ItemStatus status = lastPayment.paymentStatus;
            // A rejected payment shows error text built with code 3 and a label: the masked card
            // label for cards, the fixed wallet name for APPLE_PAY, and null for any other method.
            // It also clears the positive-cost flag.
            if (status == ItemStatus.REJECTED) {
                final PaymentMethod method = lastPayment.method;
                String label = null;
                if (method == PaymentMethod.CREDIT_CARD) {
                    label = cardMasker.getLabel(lastPayment.cardId);
                } else if (method == PaymentMethod.APPLE_PAY) {
                    label = "Apple Pay";
                }
                sendCommand(PaymentCommand.SHOW_PAYMENT_ERROR,
                        new CostCountText(order.getPaidAmount(), 3, label));
                sendCommand(PaymentCommand.SHOW_COST_POSITIVE, false);
                sendCommand(PaymentCommand.SET_TITLE, PaymentStatus.PAYMENT_REJECTED);
            } else {
                // Any other status shows code 1 with no label and sets the positive-cost flag.
                // PAID also hides the processing indicator and the payment buttons.
                sendCommand(PaymentCommand.SHOW_PAYMENT_ERROR,
                        new CostCountText(order.getPaidAmount(), 1, null));
                sendCommand(PaymentCommand.SHOW_COST_POSITIVE, true);

                if (status == ItemStatus.PAID) {
                    sendCommand(PaymentCommand.SHOW_PAYMENT_PROCESSING, false);
                    sendCommand(PaymentCommand.HIDE_PAYMENT_BUTTONS);
                    sendCommand(PaymentCommand.SET_TITLE, PaymentStatus.PAYMENT_COMPLETED);
                }
            }
        }

        // Checked again after redrawing, because the ride status may have left the active set.
        // requested stops a second prompt.
        trySosRequest();
    }

    public final void setProcessing(boolean processing) {
        // Calling with the current value sends nothing.
        if (this.processing != processing) {
            this.processing = processing;

            sendCommand(PaymentCommand.SHOW_PAYMENT_PROCESSING, processing);
        }
    }

    public final void setPaymentSelection(DeliveryAndPayment payment) {
        paymentSelection = payment;
        CardPayment card = payment.paymentOption;
        // The masked number and the instrument are null when no card option is selected.
        PlaceTextItem item = new PlaceTextItem(payment.quote, card != null ? card.maskedNumber() : null,
                paymentSelection.paymentOption != null ? ((PaymentSelectionState) paymentSelection.paymentOption.state).instrument : null);
        sendCommand(PaymentCommand.SET_PAYMENT_TYPE, item);
        // The wallet option is shown only when the quoted method is CASH and applePayAvailable is
        // true.
        sendCommand(PaymentCommand.SHOW_APPLE_PAY_AVAILABLE,
                paymentSelection.quote == PaymentMethod.CASH && applePayAvailable);
    }

    public final void updateSosButton() {
        final Company details = order.getPaymentDetails();
        final PassengerProperties profile = getTradeSession().serverSettings;
        final ControllerHub contacts = this.sosContacts;
        // The hub's own entry list is cleared and refilled in place: first the order's phone, then
        // the server emergency phone. If the two numbers are equal, it holds two entries.
        // serverSettings must not be null here.
        final ArrayList<String> list = (ArrayList) contacts.getEntries();
        list.clear();
        if (details != null && details.phone != null) {
            list.add(details.phone);
        }
        if (profile.emergencyPhone != null) {
            list.add(profile.emergencyPhone);
        }
        // True exactly when at least one number was added.
        final Boolean visible = !contacts.getEntries().isEmpty();
        sendCommand(PaymentCommand.SHOW_SOS_BUTTON, visible);
    }

    // remaining amount: the final amount, or the pending one if there is none yet, minus what was paid
    public final void updatePayable() {
        // Example: with no final amount, a pending payment of 20 and 5 paid, the payable amount is
        // 15. With neither amount, null is sent.
        Money total;
        if (order.getFinalAmount() == null) {
            total = order.getPendingPayment();
        } else {
            total = order.getFinalAmount();
        }
        Money payable = total != null ? MoneyUtil.subtract(total, order.getPaidAmount()) : null;
        sendCommand(PaymentCommand.SHOW_PAYABLE, payable);
    }

    public final void updatePayments() {
        ArrayList<PaymentLine> lines = new ArrayList<>();
        Money total;
        if (order.getFinalAmount() == null) {
            total = order.getPendingPayment();
        } else {
            total = order.getFinalAmount();
        }
        Money paid = order.getPaidAmount();
        // Lines are listed only when something was paid and it differs from the total. For
        // example, a total of 20 with 20 paid, or nothing paid, sends an empty list. Otherwise the
        // first line is the total with no method, followed by each PAID payment with its method
        // and, for cards, the masked label.
        if (paid != null && !MoneyUtil.isEqual(total, paid)) {
            if (total != null) {
                lines.add(new PaymentLine(null, total, null));
            }
            ArrayList<Payment> payments = order.getPayments();
            for (Payment payment : payments) {
                if (payment.paymentStatus == ItemStatus.PAID) {
                    String label = payment.method == PaymentMethod.CREDIT_CARD ? cardMasker.getLabel(payment.cardId) : null;
                    lines.add(new PaymentLine(payment.method, payment.money, label));
                }
            }
        }
        sendCommand(PaymentCommand.SHOW_PAYMENTS, lines);
    }

    // Payment actions
    @Override
    public final void handleAction(LabeledValue action) {
        final PaymentTypeEvent screenEvent = (PaymentTypeEvent) action;
        final PaymentTypeAction paymentAction = (PaymentTypeAction) screenEvent.label;
        Context2 sosH;
        // Branches by enum ordinal, so reordering PaymentTypeAction changes which branch runs.
        // Ordinals not listed do nothing.
        switch (paymentAction.ordinal()) {
            case 0:
                sosH = sosHandler;
                // Ordinal 0 opens a dialog for a result, maps the result through CacheStep, and
                // hands it to callback code 0.
                Maybe<?> observable = sosH.dialogs.showForResult(this, new FragmentFactory(sosH, order, 3), new WalletScreenRouter(sosH, 28));
                disposables.add(observable.mapOptional(new CacheStep(14)).subscribe(new PaymentCallback(this, 0)));
                return;
            case 3:
                sosH = sosHandler;
                // Ordinal 3 opens a dialog and ignores its result.
                disposables.add(sosH.showDialog(this, new FragmentFactory(sosH, order, 4), new WalletScreenRouter(sosH, 29)).subscribe());
                return;
            case 4:
                ArrayList<String> contacts = (ArrayList) this.sosContacts.getEntries();
                // Ordinal 4 dials a single contact at once and logs the instant call. With two or
                // more contacts it offers only the first two in a dialog. With none it only logs
                // the final event, which every case logs.
                if (contacts.size() == 1) {
                    Analytics.logEvent("Trip_SOSCalled", new ConsumerDispatcher(SosCallWay.INSTANTLY, 13));

                    String ec = contacts.get(0);
                    PhoneNumberHelper sl = sosLauncher;
                    sl.dial(ec);
                } else if (contacts.size() > 1) {
                    sosH = sosHandler;
                    disposables.add(sosH.showDialog(this, new MessageFactory(sosH, contacts.get(0), contacts.get(1), 0), new RideScreenRouter(sosH, 3)).subscribe());
                }
                Analytics.logEvent("Trip_SOS", new StringParamSetter("finished", 1));
                break;
            case 5:
                // Ordinal 5 stores the CVV before paying, so handlePayment can submit it again
                // after a stale-key error.
                pendingMessage = (String) screenEvent.value;
                final String v = pendingMessage;
                payWithCvv(v);
                break;
            case 2:
                Analytics.logEvent("TripComplete_PayWithApplePay");
                sendCommand(PaymentCommand.SET_TITLE, PaymentStatus.PAYMENT);
                sendCommand(PaymentCommand.SHOW_COST_POSITIVE, true);
                setProcessing(true);

                final WalletPaymentService paymentService = paymentMethodHandler;
                final UpdateOrderPassengerMessage r = (UpdateOrderPassengerMessage) order.message;
                final ApplePayInfo client = r.applePayInfo;
                // The amount charged is the pending payment minus what was paid, not the final
                // amount that updatePayable prefers.
                final Money pendingAmount = MoneyUtil.subtract(
                        order.getPendingPayment(), order.getPaidAmount());
                final Completable q;

                final PaymentProviderType providerType = client.providerType;
                // For the native provider, the wallets are mapped by PaymentMethodFunction and
                // then turned into a completable with the amount, the wallet info and the order.
                if (providerType == PaymentProviderType.NATIVE) {
                    q = paymentService.observeWallets(order, client)
                            .map(new PaymentMethodFunction(paymentService, 1))
                            .flatMapCompletable(new PaymentMethodFunction(paymentService, pendingAmount, client, order, 2));
                } else if (providerType == PaymentProviderType.STRIPE) {
                    // The second provider type builds the payment the same way, using function
                    // codes 3 and 4.
                    final Completable walletPayment = paymentService.observeWallets(order, client)
                            .map(new PaymentMethodFunction(paymentService, 3))
                            .flatMapCompletable(new PaymentMethodFunction(paymentService, pendingAmount, client, order, 4));
                    // The payment completes once the first matching wallet event has been mapped.
                    q = walletPayment.andThen(((WalletClient) paymentService.resources.client).session.state.walletEvents
                                    .map(new WalletEventFunction(4)))
                            .filter(new OrderMatcher(order, 2))
                            .map(new WalletResultFunction(2))
                            .firstOrError()
                            .ignoreElement();
                } else {
                    // Any other provider type fails at once. The error callback (code 4) runs, and
                    // doFinally still runs ClearFlagTask.
                    Throwable error = new Throwable("Apple Pay method not supported at client side");
                    q = Completable.error(error);
                }
                disposables.add(q
                        .doFinally(new ClearFlagTask(this, 1))
                        .subscribe(new AnalyticsRunnable(2), new PaymentCallback(this, 4)));
                break;
            case 1:
                // Ordinal 1 pays by card with no CVV. payWithCvv asks for one if the selected card
                // requires it.
                Analytics.logEvent("TripComplete_PayByCard");
                payWithCvv(null);
                break;
        }
    }

}
