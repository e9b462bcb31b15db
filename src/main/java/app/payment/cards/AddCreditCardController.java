/*
 * Runs the add-card screen. It keeps the card form's field values and uses updateAllowAddCard to
 * decide whether the add button is enabled. Every change for the view goes out as a
 * (CardAddAction, value) pair through viewData to the form view model. What the user does on the
 * form comes back through onInterfaceEvent, which stores values, reports field errors when a field
 * loses focus, and on submit runs trySaveCards and then saveCards. onCardsSaved turns the list of
 * save results into one of four outcomes: closing on success, a settings retry, 3-D Secure
 * verification through threeDsQueue, or an error message; onVerificationResult feeds verification
 * outcomes back into that queue. The host comes from ControllerHost.current or from the
 * thread-local that servicesOf fills, and injectOnce runs inject at most once, when the view first
 * attaches.
 */
package app.payment.cards;

import Sh.s_2;
import Sh.t_2;

import addcard.AddCardLayout;
import addcard.AddCardView;

import app.analytics.Analytics;

import api.BuildInfo;
import app.api2.Environment;
import api.GatewayConfig;
import response.PaymentError;
import api.PaymentErrorReason;
import app.api2.PaymentErrorType;
import api.PaymentResult;
import api.UserState;

import cardcheck.CardChecks;

import cardinput.CardFormEvent;
import app.events.ExpiryInfo;

import app.events2.ContactInfo;
import app.events2.ToggleState;
import app.events2.CardAddAction;
import app.events2.CardFormState;
import app.events2.FieldValues;

import checkout.CheckoutCardController;
import checkout.CheckoutHandler;

import common.Pair;

import app.presenter2.BaseController;

import country.Country;

import di.k;

import email.EmailValidator;

import events.ViewContext;
import events.ViewEvent;

import feedback.ErrorParams;

import form.InputError;

import gateway.PaymentGatewayId;

import i18n.Localization;

import input.CharFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.regex.Pattern;

import localization.LocalizationProvider;

import navigation.AppRouter;

import params.AttemptParams;
import params.MessageParams;

import permissions.Permission;

import phone.PhoneHelper;

import picker.CountryPicker;

import repository.CardRepository;
import repository.ParsedPhone;

import response.PaymentResponse;

import result.SaveCardResult;

import routing.Router;

import app.pairs.ServiceBundle;

import settings.CardFormSettings;

import app.util4.StringUtils;

import tasks.ControllerTask;

import app.util.Strings;

import texts.CardFormTexts;

import time.DateSource;

import transition.Transition;

import ui.ScreenView;

import upsert.UpsertCardParameters;

import verification.ThreeDsQueue;

/**
 * Abstract base for the add-card screens; onCardsSaved checks for CheckoutCardController to choose
 * a delayed close. Its state is held in public fields that the helper callbacks built with this
 * controller also receive.
 */
public abstract class AddCreditCardController extends BaseController {
    /**
     * Case-insensitive: 2 to 12 characters, a letter or digit at each end and letters, digits,
     * hyphens or spaces between. For example "SW1A 1AA" and "12345-6789" match, while "A" (too
     * short) and "-123" (hyphen first) do not.
     */
    public static final Pattern POSTAL_CODE_PATTERN = Pattern.compile("(?i)^[a-z0-9][a-z0-9\\- ]{0,10}[a-z0-9]$");
    /**
     * Set by onCardsSaved when a result is ACCEPTED or ACCEPTED_PENDING. It is cleared at the
     * start of onCardsSaved only while settingsRetries is at most 1, so a card accepted in the
     * first round still counts during later settings retries; getExitTransition and getHasResult
     * read it.
     */
    public SaveCardResult successResult;
    public CardRepository cardRepository;
    public PhoneHelper phoneHelper;
    /**
     * Null means no field is required and every settings flag reads as false; trySaveCards starts
     * no save while it is null.
     */
    public CardFormSettings formSettings;
    public s_2 scheduler;
    /**
     * Sent to the view as ALLOW_SKIP once, during construction.
     */
    public boolean allowSkip;
    /**
     * Used by getExitTransition only after a card was saved or the user skipped.
     */
    public Transition successTransition;
    /**
     * Holds the observer of the save that saveCards started. trySaveCards starts a new save only
     * when this is null or its a() returns true, and the cancel event (ordinal 28) releases and
     * clears it.
     */
    public ai.f_2 savingCardsDisposable;
    public String cardNumber;
    /**
     * Month then year as Integers, taken from the expiry field's ExpiryInfo; null until the field
     * reports a date.
     */
    public Pair expiryDate;
    /**
     * The expiry text as typed, sent back to the view with the card data in SHOW_CARDHOLDER_INFO.
     */
    public String expiryText;
    public String cvv;
    public String postalCode;
    /**
     * The text fields from here to payerName are stored trimmed, with blank input stored as null,
     * so a null check is how "required" is tested.
     */
    public String cardholderName;
    public String email;
    public String dni;
    public String city;
    public String streetAddress;
    public String payerName;
    /**
     * Used to parse and format phoneNumber; onStart sets it to the phone helper's default country.
     */
    public Country phoneCountry;
    public String phoneNumber;
    /**
     * True from the submit press until a result message is shown, a pending card's info is shown,
     * or the save is cancelled; while true the add button is disabled and back is ignored.
     */
    public boolean working;
    /**
     * Counts the saveCards rounds since trySaveCards reset it to 0; a further settings round is
     * allowed only while it is below 3.
     */
    public short settingsRetries;
    public boolean skipped;
    /**
     * Once set, after a card is added, updateAllowAddCard emits false whatever the fields hold.
     */
    public boolean inputDisabled;
    /**
     * Counts submit presses over the controller's life; each press logs the new count.
     */
    public int addCardAttempts;
    public final ThreeDsQueue threeDsQueue;
    public final DateSource dateSource;
    /**
     * Set only when every result was handled without pending verification or missing company
     * settings.
     */
    public boolean cardAdded;
    /**
     * The message and its success flag are sent together by showMessage; a message not marked
     * success is also logged to analytics.
     */
    public boolean messageIsSuccess;
    public String message;
    /**
     * The ids given to the constructor, or null when that list was null or empty; onStart passes
     * this to loadGateways.
     */
    public final List allowedGatewayIds;
    /**
     * True unless the session user is a guest; each analytics event here is tagged with it.
     */
    public final boolean registered;
    /**
     * The billing country, first set to the phone helper's default country and changed through the
     * country picker; its code goes into the save request.
     */
    public Country country;
    public final CountryPicker countryPicker;
    /** The screen host showing this controller (its router, locales, permissions and session). */
    public final ControllerHost host = ControllerHost.current != null ? ControllerHost.current : takeScopeHost();
    /** The host the country picker opens its list on. */
    public final Object pickerHost = host;
    /** The texts in the language in use. */
    public final LocalizationProvider localization = host.localization;
    /** What the back button does on this screen. */
    public CheckoutHandler backHandler;
    /** The transition the screen leaves with unless a card was saved (or skipped) and successTransition is set. */
    public Transition defaultTransition = Transition.NONE;
    /** What the controller tells its view to show (CardAddAction) and with which value, in order. */
    public final app.subjects.EventSubject viewData = new app.subjects.EventSubject();

    /** The card the saved and new cards last reported accepted (ACCEPTED or ACCEPTED_PENDING); null until one is. */
    public app.payment5.CardPayment acceptedPayment;
    /** The phone and scheduling services inject() sets (the ride map presenter). */
    public app.sms.PhoneNumberHelper phoneFormatter;
    public s_2 resultHandler;
    /** Whether inject() has run (it runs once, before the first onAttach). */
    public boolean injected;
    /**
     * The card form on the screen (its fields and buttons): it is shown on this controller's view,
     * what the user does on it reaches onInterfaceEvent, and the view data reaches it as its actions.
     */
    public final app.binding.CardFormViewModel form;

    /**
     * The same controller built on a screen's sub-component (the ride map presenter): its services
     * come from the cache's scope, as Controller builds its own.
     */
    public AddCreditCardController(events.Cache cache, List paymentGatewayIds) {
        // servicesOf runs before this object's fields exist, so it leaves the scope's host in
        // SCOPE_HOST and the host field initializer takes it from there.
        this(servicesOf(cache), paymentGatewayIds);
    }

    /** The services of the cache's scope: its ride session, permission checker, time syncer and scheduler (as Controller builds them). */
    public static ServiceBundle servicesOf(events.Cache cache) {
        // The scope is made for the cache: the controller that owns it does not exist yet.
        app.processor.Processor scope = cache.createScope(cache);
        // The scope's dispatcher provides the ride session and the time syncer, and the scope
        // itself provides the permission checker and the scheduler.
        app.passenger.TradeSessionController actor = scope.dispatcher;
        // Must be set before the bundle is returned: the host field initializer runs right after
        // super(args), inside the constructor this call feeds.
        SCOPE_HOST.set(ControllerHost.forScope(scope));
        return new ServiceBundle(actor.rideSession, scope.permissionChecker, actor.timeSyncer, scope.getScheduler());
    }

    /** The host made for the scope a controller is being built on (servicesOf), until its host field takes it. */
    private static final ThreadLocal<ControllerHost> SCOPE_HOST = new ThreadLocal<>();

    /**
     * Reads and then removes the host, so a later controller built on the same thread cannot take
     * a stale one; returns null when nothing was set.
     */
    private static ControllerHost takeScopeHost() {
        ControllerHost host = SCOPE_HOST.get();
        SCOPE_HOST.remove();
        return host;
    }

    /**
     * The order matters: the form and both subscriptions are set up before the first emitData, so
     * the initial state emitted at the end of construction reaches the form.
     */
    public AddCreditCardController(ServiceBundle args, List paymentGatewayIds) {
        super(args);
        // The card form: the view data reach it as its actions, its events reach onInterfaceEvent.
        this.form = new app.binding.CardFormViewModel(args, 0);
        // Each (action, value) pair from emitData becomes a ContactEvent injected into the form.
        viewData.subscribe((java.util.function.Consumer<Pair>) data -> form.injectComponent(new app.events2.ContactEvent((Enum) data.first, data.second)));
        // Each labelled value from the form's stream is wrapped as a CardFormEvent and dispatched
        // by ordinal in onInterfaceEvent.
        form.stream.subscribe((java.util.function.Consumer<app.pairs.LabeledValue>) event -> onInterfaceEvent(new CardFormEvent((app.cardevents.CardFormEvent) event.label, event.value)));
        AddCreditCardController controller = this;
        // The queue starts with empty collections and points back at this controller; saveCards
        // clears the same collections at the start of each round.
        ThreeDsQueue queue = new ThreeDsQueue();
        queue.controller = controller;
        queue.pendingResults = new HashMap<>();
        queue.completedIds = new HashSet<>();
        queue.failedIds = new HashSet<>();
        queue.tasks = new LinkedList<>();
        this.threeDsQueue = queue;
        this.dateSource = new DateSource(5);
        this.cardAdded = false;
        this.backHandler = new CheckoutHandler(24);
        // Read once, so later changes to the session user do not change how analytics events are
        // tagged.
        this.registered = !((UserState) this.getSession().user).guest;
        // A null list only shows the no-gateways error; construction goes on and allowedGatewayIds
        // becomes null.
        if (paymentGatewayIds == null) {
            this.logger.warn("No allowed paymentGateway ids passed to AddCreditCardController.");
            String noGatewaysMessage = this.localization.get().noGatewaysError();
            this.messageIsSuccess = false;
            this.message = noGatewaysMessage;
            this.showMessage();
        }
        // Reports only the first null id it meets and stops looking; the list is still kept as it
        // is.
        if (StringUtils.hasItems(paymentGatewayIds)) {
            Iterator it = paymentGatewayIds.iterator();
            while (it.hasNext()) {
                // The ids are the gateways' entity ids (app.messages.EntityId), as the brand config gives them.
                Object paymentGatewayId = it.next();
                if (paymentGatewayId == null) {
                    this.logger.report(new NullPointerException("No allowed paymentGateway id (null) passed to AddCreditCardController."));
                    break;
                }
            }
        }
        // Example: an empty list gives null, and [idA] is kept as is.
        this.allowedGatewayIds = !(paymentGatewayIds == null || paymentGatewayIds.isEmpty()) ? paymentGatewayIds : null;
        // The phone helper also provides the default country, used both for the billing country
        // here and for the phone country in onStart.
        this.phoneHelper = new PhoneHelper(appcontext.AppContextHolder.getContext());
        this.country = this.phoneHelper.getDefaultCountry();
        // The picker opens on pickerHost, which is the same host, and navigates with the host's
        // router.
        this.countryPicker = new CountryPicker(this.pickerHost, args, (Router) this.host.router);
        // Sends the initial state. formSettings is still null here, so the postal code and
        // cardholder fields show as not required and the add button starts disabled because the
        // card number is not yet valid.
        this.emitData(CardAddAction.SHOW_PROGRESS, Boolean.valueOf(this.working));
        this.emitData(CardAddAction.ALLOW_SKIP, Boolean.valueOf(this.allowSkip));
        this.showPostalCode();
        this.showCardholderInfo();
        this.updateAllowAddCard();
        this.showMessage();
        this.emitData(CardAddAction.DISABLE_INPUT, Boolean.valueOf(this.inputDisabled));
        // The view attaching and detaching run onAttach and onDetach; the services are injected
        // once, before the first attach.
        AddCreditCardController self = this;
        // The view attaching and detaching also connect the form to the view and disconnect it.
        this.addListener(new app.presenter3.ViewAttachListener() {
            @Override
            public void onViewAttached(Object view) {
                // Injection comes before onAttach, so a subclass's onAttach can use the services
                // that inject set.
                self.injectOnce();
                // The form takes the attached view as its controller until the view detaches.
                self.form.setController((app.events3.Subscribable) view);
                self.onAttach();
            }

            @Override
            public void onViewDetached(Object view) {
                self.form.setController(null);
                self.onDetach();
            }
        });
    }

    /** Takes the controller's services from app().components; nothing by default. */
    public void inject() {
    }

    /** Takes the services once (inject), before the controller starts or its view first attaches. */
    public final void injectOnce() {
        // The flag is set before inject() runs, so a nested call from inside inject does nothing.
        if (!injected) {
            injected = true;
            inject();
        }
    }

    /** The view has attached; nothing by default. */
    public void onAttach() {
    }

    /** The view has detached; nothing by default. */
    public void onDetach() {
    }

    /** The app side the controller lives in: its host, whose components the services are taken from. */
    public final ControllerHost app() {
        // The host's components are where inject takes services from.
        return host;
    }

    /**
     * Takes a saved or new card's state: a card that is accepted (ACCEPTED or ACCEPTED_PENDING)
     * becomes the accepted payment.
     */
    public void updatePayment(app.payment5.CardPayment card) {
        // A null card leaves acceptedPayment as it is.
        if (card == null) {
            return;
        }
        // The status comes from the card's details, as its settings value. Any other status leaves
        // the previously accepted card in place.
        Object status = ((app.embedded.EndpointManager) card.details).settings;
        if (status == app.api2.CardStatus.ACCEPTED || card.isPending()) {
            this.acceptedPayment = card;
        }
    }

    /** The card form's fields as a card request (the fees are loaded for it); the expiry may be unset. */
    public final app.holder.CardRequest buildCardRequest() {
        // Unlike buildCardParameters, this works with no expiry set: month and year are then left
        // unset.
        app.holder.CardRequest request = new app.holder.CardRequest();
        request.cardNumber = this.cardNumber;
        Pair expiryDate = this.expiryDate;
        if (expiryDate != null) {
            request.expireMonth = (Integer) expiryDate.first;
            request.expireYear = (Integer) expiryDate.second;
        }
        request.cvv = this.cvv;
        request.holderName = this.cardholderName;
        request.email = this.email;
        request.identityNumber = this.dni;
        request.postalCode = this.postalCode;
        request.country = this.country != null ? this.country.code : null;
        request.city = this.city;
        request.streetAddress = this.streetAddress;
        request.payerName = this.payerName;
        String phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            // The phone is parsed against phoneCountry and sent formatted; a null number leaves
            // the field unset.
            request.phoneNumber = this.phoneHelper.parse(this.phoneCountry, phoneNumber).format();
        }
        return request;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads the gateways for allowedGatewayIds, which is null when no ids were given.
        Sh.g_2 fetchSavedCards = this.cardRepository.loadGateways(this.allowedGatewayIds).f(new AddCardConsumer(this, 4));
        AddCardMapper modelObservable = new AddCardMapper(this, 1);
        Th.c_2[] subscriptions = {Z2.g_2.u(new k(fetchSavedCards, modelObservable, 2)).o(new AddCardConsumer(this, 5), Xh.f_2.e, Xh.f_2.c)};
        this.disposables.d(subscriptions);
        // Demo builds start with a test card already filled in
        if (((BuildInfo) this.getSession().build).environment == Environment.DEMO) {
            this.cardNumber = "4111111111111111";
            this.expiryDate = new Pair(1, 2030);
            this.cvv = "123";
            ContactInfo demoCardData = new ContactInfo(this.cardNumber, "01/30", "123");
            CardAddAction setCardData = CardAddAction.SET_CARD_DATA;
            this.emitData(setCardData, demoCardData);
            this.updateAllowAddCard();
        }
        // The phone country is reset to the default on each start, and SET_PHONE_CODE is sent only
        // when the value changes; on the first start it is null, so a non-null default is always
        // sent.
        Country defaultCountry = this.phoneHelper.getDefaultCountry();

        if (this.phoneCountry != defaultCountry) {
            this.phoneCountry = defaultCountry;
            this.emitData(CardAddAction.SET_PHONE_CODE, defaultCountry);
        }
    }

    /** The controller takes its services from its host; no component is handed to it. */
    @Override
    public void injectComponent(app.pairs.TypedValue2 component) {
    }

    /** The screen's view state: the plain back-arrow toolbar (the card form is built by createView), as CheckoutCardController has it. */
    @Override
    public app.presenter3.BaseDataPresenter createDelegate() {
        // The toolbar delegate only; the card form itself comes from createView.
        return new app.backnav.BackView(this);
    }

    /** The card form's output goes out through emitData, so the base stream carries nothing. */
    @Override
    public app.rx.Observable2 createStream() {
        // An empty stream: view updates go through viewData instead.
        return app.rx.Observable2.fromIterable(java.util.Collections.emptyList());
    }

    /** The signed-in user (user) and the build (build) of the host's session. */
    public final ControllerHost.Session getSession() {
        // Supplies the user (its guest flag sets registered) and the build (its environment
        // triggers demo data).
        return host.session;
    }

    /** The name the screen is reported under (the analytics of the pickers it opens). */
    public String getScreenName() {
        // Passed to the country picker on each open.
        return "AddCreditCard";
    }

    /** Tells the view to show the value for the event. */
    public final void emitData(CardAddAction event, Object value) {
        // The single path to the view: the pair goes to the form through the constructor's
        // subscription.
        viewData.onNext(new Pair(event, value));
    }

    /** Tells the view of an event that carries no value. */
    public final void emitEvent(CardAddAction event) {
        // The same path as emitData, with a null value.
        viewData.onNext(new Pair(event, null));
    }

    /** Would hide the soft keyboard of the view; the card form has no such action, so only the reason is logged. */
    public final void hideKeyboard(boolean immediately, String reason) {
        // Logs the reason only; the immediately flag is not used.
        logger.debug("hideKeyboard: {}", reason);
    }

    /**
     * Builds the save parameters from the current fields. expiryDate must be set, because its
     * parts are read without a null check; country and phone become null when unset.
     */
    public final UpsertCardParameters buildCardParameters() {
        String cardNumber = this.cardNumber;
        Pair expiryDate = this.expiryDate;

        Integer month = (Integer) expiryDate.first;

        Integer year = (Integer) expiryDate.second;
        String cvv = this.cvv;
        String postalCode = this.postalCode;
        String cardholderName = this.cardholderName;
        String email = this.email;
        String dni = this.dni;
        Country country = this.country;

        String countryCode = country != null ? country.code : null;
        String city = this.city;
        String streetAddress = this.streetAddress;
        String payerName = this.payerName;
        String formattedPhone = null;
        String phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            // Formatted the same way as in buildCardRequest, so both requests carry the same phone
            // text.
            formattedPhone = this.phoneHelper.parse(this.phoneCountry, phoneNumber).format();
        }
        return new UpsertCardParameters(cardNumber, month, year, cvv, postalCode, cardholderName, email, dni, countryCode, city, streetAddress, payerName, formattedPhone);
    }

    /**
     * Reports only when the field has lost focus. An empty value gives the required error, a
     * non-empty invalid value gives the invalid error, and a valid value gives nothing; for
     * example, a CVV of "12" on blur gives CVV_INVALID.
     */
    public final void reportFieldError(boolean hasFocus, boolean isEmpty, boolean isValid, InputError requiredError, InputError invalidError) {
        if (hasFocus) {
            return;
        }
        if (isEmpty) {
            this.notifyInputError(requiredError);
        } else {
            if (isValid) {
                return;
            }
            this.notifyInputError(invalidError);
        }
    }

    /**
     * Joins the messages of the errors of the given type, one per line; a settings-error type
     * always gives the empty string. Errors are counted only when they have a message or a reason.
     * The response's error list is read without a null check.
     */
    public final String buildErrorMessage(SaveCardResult result, PaymentErrorType type) {
        if (type == PaymentErrorType.SETTINGS_ERROR) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (PaymentError error : (List<PaymentError>) ((PaymentResponse) result.response).errors) {
            if (error.type == type && (error.message != null || error.reason != null)) {
                if (!first) {
                    sb.append('\n');
                }
                PaymentErrorReason paymentError = error.reason;
                // An error whose reason has ordinal 3 gets the localized payment error header on
                // its own line before its message.
                if (paymentError != null && paymentError.ordinal() == 3) {
                    sb.append(this.localization.get().paymentErrorHeader()).append('\n');
                }
                String str = error.message;
                if (str != null) {
                    sb.append(str);
                }
                // Set even when the error had only a reason and no message, so the next error
                // still starts on a new line.
                first = false;
            }
        }
        return sb.toString();
    }

    /**
     * Chooses the headline: success gives the added text, error type ordinal 1 gives the
     * company-settings text, ordinal 2 the service text, and anything else the generic failure.
     * Non-blank details follow on a new line; for example, a null type with details "Declined"
     * gives the failure text, a line break, then "Declined".
     */
    public final String buildResultMessage(boolean success, String details, PaymentErrorType type) {
        Localization texts = this.localization.get();
        if (success) {
            return texts.cardAddedMessage();
        }
        String message = texts.cardFailedMessage();
        if (type != null) {
            int ordinal = type.ordinal();
            if (ordinal != 1) {
                if (ordinal == 2) {
                    message = texts.serviceErrorMessage();
                }
            } else {
                message = texts.companySettingsErrorMessage();
            }
        }
        if (StringUtils.trimToNull(details) != null) {
            message = Strings.concat(message, "\n", details);
        }
        return message;
    }

    /**
     * Sorts the results into accepted, 3-D Secure pending and failed, then picks one outcome. The
     * loop stops at the first result that produces a message, so later results are not looked at.
     */
    public final void onCardsSaved(List results) {
        PaymentErrorType prioritizedErrorType = null;
        // Only the first round (settingsRetries of 0 or 1) clears the last success; retry rounds
        // keep a card accepted earlier.
        if (this.settingsRetries <= 1) {
            this.successResult = null;
        }
        // Collects the companies whose errors have type ordinal 1; a non-empty set makes a
        // successful round try again with only those companies.
        HashSet companiesNeedingSettings = new HashSet<>();
        Iterator it = results.iterator();
        String message = null;
        SaveCardResult failedResult = null;
        boolean pending = false;
        ThreeDsQueue queue = this.threeDsQueue;
        boolean showResultMessage = true;
        while (message == null && it.hasNext()) {
            SaveCardResult result = (SaveCardResult) it.next();
            PaymentResponse response2 = (PaymentResponse) result.response;
            PaymentResult paymentResult = response2.result;
            // ACCEPTED and ACCEPTED_PENDING go to the success branch at the end; every other
            // result is either 3-D Secure or a failure.
            if (paymentResult != PaymentResult.ACCEPTED && paymentResult != PaymentResult.ACCEPTED_PENDING) {
                // A 3-D Secure result is held in pendingResults, keyed by its pay identifier,
                // unless that identifier has already completed, failed or been queued as a task.
                if (paymentResult == PaymentResult.PROCESSING_3DS) {
                    PaymentGatewayId payIdentifier = response2.payIdentifier;
                    // Queue the result for 3-D Secure unless this card is already known to the queue
                    if (!((HashSet) queue.completedIds).contains(payIdentifier) && !((HashSet) queue.failedIds).contains(payIdentifier)) {
                        boolean queued = false;
                        for (Object task : (LinkedList) queue.tasks) {
                            if (((PaymentResponse) ((SaveCardResult) task).response).payIdentifier.equals(payIdentifier)) {
                                queued = true;
                                break;
                            }
                        }
                        if (!queued) {
                            ((HashMap) queue.pendingResults).put(payIdentifier, result);
                        }
                    }
                } else {
                    // A failed result with a null error list is skipped entirely: it neither sets
                    // a message nor becomes failedResult.
                    List errors = response2.errors;
                    if (errors != null) {
                        for (PaymentError singleError : (List<PaymentError>) errors) {
                            // Type ordinal 0 builds the message at once from this result's
                            // CARD_ERROR messages; ordinal 1 only records the company.
                            int ordinal = singleError.type.ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    companiesNeedingSettings.add(response2.companyId);
                                }
                            } else {
                                message = this.buildResultMessage(false, this.buildErrorMessage(result, PaymentErrorType.CARD_ERROR), null);
                            }
                            PaymentErrorReason errorSubType = singleError.reason;
                            // Too many attempts replaces any message built above with its own
                            // text.
                            if (errorSubType == PaymentErrorReason.TOO_MANY_ATTEMPTS) {
                                message = this.localization.get().tooManyAttemptsMessage();
                            }
                            if (message != null) {
                                break;
                            }
                        }
                        // Keeps the last failed result that had an error list; its errors build
                        // the details when no message was set.
                        failedResult = result;
                    }
                }
            } else {
                // A later accepted result replaces an earlier one, and pending reflects only the
                // last accepted result.
                this.successResult = result;
                pending = paymentResult == PaymentResult.ACCEPTED_PENDING;
            }
        }
        boolean succeeded;
        // The outcome: with no accepted card, pending verifications start verification; otherwise
        // an error message is shown. With an accepted card, any pending verification, missing
        // settings or retry limit decides the rest.
        if (this.successResult == null) {
            // Verification goes first: no message is shown, and working stays on while the queue
            // runs.
            if (!((HashMap) queue.pendingResults).isEmpty()) {
                queue.verifyNext();
                succeeded = false;
                showResultMessage = false;
            } else {
                // If results is empty, message stays null and a null failure message is shown.
                if (message == null && !results.isEmpty()) {
                    String details;
                    if (failedResult == null) {
                        details = null;
                    } else {
                        // The TreeSet orders the types by enum order and removes duplicates; for
                        // example, errors [ordinal 1, ordinal 0, ordinal 0] give one line for
                        // ordinal 0 and then ordinal 1, whose text is empty when it is
                        // SETTINGS_ERROR.
                        TreeSet errorTypes = new TreeSet<>();
                        for (PaymentError error : (List<PaymentError>) ((PaymentResponse) failedResult.response).errors) {
                            errorTypes.add(error.type);
                        }
                        StringBuilder builder = new StringBuilder();
                        boolean first = true;
                        for (PaymentErrorType errorType : (TreeSet<PaymentErrorType>) errorTypes) {
                            if (!first) {
                                builder.append('\n');
                            }
                            builder.append(this.buildErrorMessage(failedResult, errorType));
                            first = false;
                        }
                        details = builder.toString();
                    }
                    // A single error type is only reported when all errors share it
                    if (failedResult != null) {
                        // The type passed to buildResultMessage is set only when all errors share
                        // one type; a mix of types, or no errors at all, leaves it null so the
                        // generic failure headline is used.
                        List errors = ((PaymentResponse) failedResult.response).errors;
                        Iterator errorIterator = (errors == null ? Collections.EMPTY_LIST : errors).iterator();
                        PaymentErrorType commonType = null;
                        while (true) {
                            if (!errorIterator.hasNext()) {
                                prioritizedErrorType = commonType;
                                break;
                            }
                            PaymentError error = (PaymentError) errorIterator.next();
                            if (commonType != null && commonType != error.type) {
                                break;
                            }
                            commonType = error.type;
                        }
                    }
                    message = this.buildResultMessage(false, details, prioritizedErrorType);
                }
                succeeded = false;
            }
        } else {
            // The success headline is prepared up front, but branches that set showResultMessage
            // to false do not show it.
            message = this.buildResultMessage(true, null, null);
            if (((HashMap) queue.pendingResults).isEmpty()) {
                // All done: the card is marked added, the input is locked, and the add button and
                // fields are re-sent in their disabled state.
                if (companiesNeedingSettings.size() == 0) {
                    this.cardAdded = true;
                    this.inputDisabled = true;
                    this.updateAllowAddCard();
                    this.showPostalCode();
                    this.showCardholderInfo();
                    CardAddAction disableInput = CardAddAction.DISABLE_INPUT;
                    this.emitData(disableInput, Boolean.valueOf(this.inputDisabled));
                    // For a pending card, its info replaces the result message, and working is
                    // cleared here because the closing step is skipped.
                    if (pending) {
                        this.emitEvent(CardAddAction.SHOW_PENDING_CARD_INFO);
                        this.setWorking(false);
                        succeeded = true;
                        showResultMessage = false;
                    } else {
                        // The delayed close (checkout's controller) leaves the success message
                        // visible for one second before the screen closes.
                        if (this instanceof CheckoutCardController && ((CheckoutCardController) this).closeWithDelay) {
                            // Sends DISABLE_INPUT true again and posts a ControllerTask to the
                            // host handler after 1000 milliseconds.
                            CheckoutCardController controller = (CheckoutCardController) this;
                            controller.emitData(disableInput, Boolean.TRUE);
                            controller.host.handler().postDelayed(new ControllerTask(controller, 2), 1000L);
                        } else {
                            this.close();
                        }
                        succeeded = true;
                    }
                } else if (this.settingsRetries < 3) {
                    // saveCards increments settingsRetries. Starting from 0, the first save sets
                    // 1, a retry runs at 1 and at 2, and at 3 the not-all-companies notice is
                    // shown: at most three rounds in all.
                    this.saveCards(companiesNeedingSettings);
                    succeeded = true;
                    showResultMessage = false;
                } else {
                    // The card was accepted, but some companies still lack settings after the
                    // retries; the success message is still shown.
                    this.emitEvent(CardAddAction.NOTIFY_NOT_ALL_COMPANIES);
                    succeeded = true;
                }
            } else {
                // An accepted card with verifications still pending: the queue runs before
                // anything is shown.
                queue.verifyNext();
                succeeded = true;
                showResultMessage = false;
            }
        }
        // The working state is cleared when a result message is shown (or a pending card's info);
        // the branches that defer to verification or retry keep the progress indicator on.
        if (showResultMessage) {
            this.setWorking(false);
            this.messageIsSuccess = succeeded;
            this.message = message;
            this.showMessage();
        }
    }

    /**
     * Logs the error to analytics and then shows it on the form.
     */
    public final void notifyInputError(InputError error) {
        Analytics.logWithParams(Analytics.event("Card_VerificationFail", this.registered), new ErrorParams(error, 14));
        this.emitData(CardAddAction.NOTIFY_USER, error);
    }

    /**
     * Takes a verification outcome for a pay identifier the queue already knows (pending,
     * completed or queued as a task); an unknown identifier is ignored.
     */
    public final void onVerificationResult(SaveCardResult result) {
        ThreeDsQueue queue = this.threeDsQueue;
        HashSet completedCards = (HashSet) queue.completedIds;
        LinkedList tasks = (LinkedList) queue.tasks;
        PaymentGatewayId payIdentifer = ((PaymentResponse) result.response).payIdentifier;
        HashMap payIdentifierToCompletedCardInfoMap = (HashMap) queue.pendingResults;
        if (payIdentifierToCompletedCardInfoMap.containsKey(payIdentifer) || completedCards.contains(payIdentifer) || tasks.stream().anyMatch(task -> (((PaymentResponse) ((SaveCardResult) task).response).payIdentifier).equals(payIdentifer))) {
            // The identifier leaves the pending and completed sets, and its task entry is replaced
            // in place, or appended when missing, so each identifier has at most one task.
            payIdentifierToCompletedCardInfoMap.remove(payIdentifer);
            completedCards.remove(payIdentifer);
            boolean replaced = false;
            for (int index = 0; index < tasks.size(); index++) {
                if (((PaymentResponse) ((SaveCardResult) tasks.get(index)).response).payIdentifier.equals(payIdentifer)) {
                    tasks.set(index, result);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                tasks.add(result);
            }
            // When this is the card being verified right now and it holds currentDisposable, that
            // slot is released and cleared, and the next pending card starts.
            if (Objects.equals(payIdentifer, (PaymentGatewayId) queue.currentId)) {
                di.d_2 cardWorkingDisposable = (di.d_2) queue.currentDisposable;
                if (cardWorkingDisposable != null) {
                    Wh.b_2.b(cardWorkingDisposable);
                    queue.currentDisposable = null;
                    queue.currentId = null;
                    if (!payIdentifierToCompletedCardInfoMap.isEmpty()) {
                        queue.verifyNext();
                    }
                }
            }
            // Runs in every handled case, whether or not the current slot changed.
            queue.processQueue();
        }
    }

    /**
     * Starts one save round. A null set saves to every gateway config in the repository's
     * settings; a set saves only to the configs of those ids. The queue is emptied first, so
     * results from an earlier round cannot mix in.
     */
    public final void saveCards(HashSet companiesToResetSettings) {
        this.settingsRetries++;
        ThreeDsQueue queue = this.threeDsQueue;
        ((HashMap) queue.pendingResults).clear();
        ((HashSet) queue.completedIds).clear();
        ((HashSet) queue.failedIds).clear();
        ((LinkedList) queue.tasks).clear();
        queue.currentId = null;
        // buildCardParameters needs expiryDate to be set.
        UpsertCardParameters upserCardParameters = this.buildCardParameters();
        CardRepository repository = this.cardRepository;

        t_2 saveRequest;

        if (companiesToResetSettings == null) {
            saveRequest = repository.upsertCards(((CardFormSettings) repository.settings).gatewayConfigs.values(), upserCardParameters);
        } else {
            List<GatewayConfig> cardsToSave = new ArrayList<>();
            for (PaymentGatewayId paymentGatewayId : (HashSet<PaymentGatewayId>) companiesToResetSettings) {
                cardsToSave.add((GatewayConfig) ((CardFormSettings) repository.settings).gatewayConfigs.get(paymentGatewayId));
            }
            saveRequest = repository.upsertCards(cardsToSave, upserCardParameters);
        }
        // AddCardMapper with code 0 and AddCardConsumer with codes 2 and 3 handle this round's
        // outcome and failure.
        AddCardMapper modelObservable = new AddCardMapper(this, 0);
        t_2 modelObservable2 = Z2.g_2.x(new gi.g_2(saveRequest, modelObservable, 2));

        AddCardConsumer savedConsumer = new AddCardConsumer(this, 2);
        AddCardConsumer exceptionConsumer = new AddCardConsumer(this, 3);
        ai.f_2 observer = new ai.f_2(1, savedConsumer, exceptionConsumer);
        modelObservable2.h(observer);
        // Kept so trySaveCards can see that a save is running and the cancel event can reach it.
        this.savingCardsDisposable = observer;
    }

    /**
     * Acts only on a change: it sends the progress state and re-checks the add button, which stays
     * disabled while working.
     */
    public final void setWorking(boolean working) {
        if (this.working != working) {
            this.working = working;
            this.emitData(CardAddAction.SHOW_PROGRESS, Boolean.valueOf(working));
            this.updateAllowAddCard();
        }
    }

    /**
     * Starts a save only when working is already on, no save is held (or the held one's a() is
     * true), no card is being verified or has completed verification, and settings are loaded;
     * otherwise it returns without doing anything.
     */
    public final void trySaveCards() {
        if (this.working) {
            ai.f_2 savingCardsDisposable = this.savingCardsDisposable;
            if (savingCardsDisposable == null || savingCardsDisposable.a()) {
                ThreeDsQueue queue = this.threeDsQueue;
                if (queue.currentId == null && ((HashSet) queue.completedIds).isEmpty() && this.formSettings != null) {
                    // A fresh submit resets the retry count and clears the previous message before
                    // the first round.
                    this.settingsRetries = (short) 0;
                    this.messageIsSuccess = false;
                    this.message = null;
                    this.showMessage();

                    this.saveCards(null);
                }
            }
        }
    }

    /**
     * Emits whether the add button is enabled. The number must be valid and the expiry valid
     * against dateSource, the CVV must be 3 or 4 characters, and each field the settings require
     * must be present (postal code matching the pattern, email valid, phone giving non-blank
     * formatted text). Input must not be locked and no save may be running; for example, with no
     * settings, a valid number, a future expiry and CVV "123", it emits TRUE.
     */
    public final void updateAllowAddCard() {
        if (!this.inputDisabled && CardChecks.isValidNumber(this.cardNumber)) {
            CardFormSettings settings = this.formSettings;
            if ((settings == null || !settings.nameRequired || this.cardholderName != null) && CardChecks.isValidExpiry(this.expiryDate, this.dateSource)) {
                String cvv = this.cvv;
                if (cvv != null && (cvv.length() == 4 || cvv.length() == 3)) {
                    String postalCode = this.postalCode;
                    // The postal code is checked only when it is required; an optional code in any
                    // format passes.
                    if (settings == null || !settings.postalCodeRequired || postalCode != null && POSTAL_CODE_PATTERN.matcher(postalCode).matches()) {
                        if (settings != null && settings.emailRequired && !EmailValidator.isValid(this.email)) {
                            this.emitData(CardAddAction.ALLOW_ADD_CARD, Boolean.FALSE);
                            return;
                        }
                        // These fields need only to be present when required; their content is not
                        // checked.
                        if ((settings == null || !settings.dniRequired || this.dni != null)
                                && (settings == null || !settings.countryRequired || this.country != null)
                                && (settings == null || !settings.cityRequired || this.city != null)
                                && (settings == null || !settings.streetAddressRequired || this.streetAddress != null)
                                && (settings == null || !settings.payerNameRequired || this.payerName != null)) {
                            if (settings != null && settings.phoneRequired) {
                                ParsedPhone phoneNumber = this.phoneHelper.parse(this.phoneCountry, this.phoneNumber);
                                if (phoneNumber == null || !StringUtils.hasText(phoneNumber.format())) {
                                    this.emitData(CardAddAction.ALLOW_ADD_CARD, Boolean.FALSE);
                                    return;
                                }
                            }
                            // All fields pass, but the button stays disabled while a save is
                            // running.
                            if (!this.working) {
                                this.emitData(CardAddAction.ALLOW_ADD_CARD, Boolean.TRUE);
                                return;
                            }
                        }
                    }
                }
            }
        }
        this.emitData(CardAddAction.ALLOW_ADD_CARD, Boolean.FALSE);
    }

    /**
     * Sends the card data and each extra field with its value and its visible or required flags;
     * with no settings, every flag is false.
     */
    public final void showCardholderInfo() {
        ContactInfo cardData = new ContactInfo(this.cardNumber, this.expiryText, this.cvv);
        CardFormSettings settings = this.formSettings;
        CardFormState cardholderInfo = new CardFormState(
                cardData,
                settings != null && settings.showCardBrands,
                settings != null && settings.showScan,
                settings != null && settings.showCardholderName,
                this.cardholderName,
                settings != null && settings.nameRequired,
                this.email,
                settings != null && settings.emailRequired,
                this.dni,
                settings != null && settings.dniRequired,
                this.country,
                settings != null && settings.countryRequired,
                this.city,
                settings != null && settings.cityRequired,
                this.streetAddress,
                settings != null && settings.streetAddressRequired,
                this.payerName,
                settings != null && settings.payerNameRequired,
                this.phoneNumber,
                settings != null && settings.phoneRequired
        );
        this.emitData(CardAddAction.SHOW_CARDHOLDER_INFO, cardholderInfo);
    }

    public final void showMessage() {
        // A null message with the failure flag is how the message is cleared; it is logged to
        // analytics as well.
        ToggleState cardMessageInfo = new ToggleState(this.message, this.messageIsSuccess);
        if (!this.messageIsSuccess) {
            Analytics.logWithParams(Analytics.event("Card_VerificationFail", this.registered), new MessageParams(this.message, 6));
        }

        this.emitData(CardAddAction.SHOW_MESSAGE, cardMessageInfo);
    }

    /**
     * A current region of "US" (in any case) gets the zip code label, and any other region the
     * postal code label; the field shows as required only when the settings say so.
     */
    public final void showPostalCode() {
        CardFormSettings settings = this.formSettings;
        boolean postalCodeRequired = settings != null && settings.postalCodeRequired;
        String language = this.host.locales.current().region;
        Localization texts = this.localization.get();
        String label = "US".equalsIgnoreCase(language) ? texts.zipCodeLabel() : texts.postalCodeLabel();

        FieldValues postalCodeInfo = new FieldValues(this.postalCode, label, postalCodeRequired);
        this.emitData(CardAddAction.SHOW_POSTAL_CODE, postalCodeInfo);
    }

    @Override
    public final ScreenView createView(ViewContext builder) {
        // Builds the form view with its texts and hints; the number field accepts only digits and
        // spaces and the expiry field only digits and slashes.
        AddCardView view = new AddCardView(builder, 0);
        view.mode = 4;

        AddCardLayout layout = (AddCardLayout) view.layout;
        LocalizationProvider yoloStack = view.localization;

        Localization loc = yoloStack.get();

        CardFormTexts texts = view.getTexts();
        layout.title.setText(texts.getTitle());
        layout.closeButton.setIcon(view.icons.get("CROSS"));
        layout.closeButton.setDescription(view.localization.get().closeDescription());
        layout.header.setText(view.localization.get().addCardTitle());
        layout.cardNumberInput.setHint(texts.getCardNumberHint());
        layout.cardNumberInput.setInputType(4);
        ((CharFilter) layout.cardNumberInput.filter).setAllowedCharacters("0123456789 ");
        layout.cardNumberCaption.setText(texts.getSubtitle());
        layout.nameInput.setHint(texts.getNameHint());
        layout.nameInput.setInputType(289);
        layout.expiryInput.setHint(texts.getExpiryHint());
        layout.expiryInput.setInputType(4);
        ((CharFilter) layout.expiryInput.filter).setAllowedCharacters("0123456789/");
        layout.cvvInput.setHint(texts.getCvvHint());
        layout.cvvInput.setInputType(4);
        layout.postalCodeInput.setHint(loc.postalCodeHint());
        layout.postalCodeInput.setInputType(16);
        layout.emailInput.setHint(texts.getEmailHint());
        layout.emailInput.setInputType(1);
        layout.countryLabel.setText(view.getCountryTexts().countryHint());
        view.setListener(null);
        layout.cityInput.setHint(loc.cityHint());
        layout.cityInput.setInputType(257);
        layout.streetInput.setHint(loc.streetHint());
        layout.streetInput.setInputType(257);
        layout.payerInput.setHint(loc.payerHint());
        layout.dniInput.setInputType(257);
        layout.phoneInput.setHint(loc.phoneHint());
        layout.submitButton.setText(loc.addCardTitle());
        // The skip button starts hidden.
        layout.skipButton.setVisible(false);
        return view;
    }

    @Override
    public final Transition getExitTransition() {
        // successTransition applies only when it is set and a card was saved or the user skipped;
        // otherwise defaultTransition applies. For example, a skip with no success transition
        // still gives defaultTransition.
        return (this.successResult == null && !this.skipped) || this.successTransition == null ? this.defaultTransition : this.successTransition;
    }

    @Override
    public final void onInterfaceEvent(ViewEvent event) {
        // Dispatches on the form event's ordinal. Change events store the value and re-check the
        // add button; the text fields are stored trimmed or null, while the card number, CVV and
        // phone are stored as typed. Focus events carry hasFocus and report errors once the field
        // loses focus.
        Xh.c_2 emptyAction = Xh.f_2.c;
        m5.d_2 errorConsumer = Xh.f_2.e;

        ViewEvent interfaceActionEvent = (CardFormEvent) event;
        Enum action = interfaceActionEvent.type;
        Object extra = interfaceActionEvent.payload;
        int ordinal = ((app.cardevents.CardFormEvent) action).ordinal();
        Th.b_2 disposables = this.disposables;
        CountryPicker picker = this.countryPicker;
        boolean registered = this.registered;
        switch (ordinal) {
            case 0:
                // Back is ignored while a save is running.
                if (!this.working) {
                    this.goBack();
                }
                break;
            case 1:
                // Skipping sets skipped before close, so getExitTransition can use
                // successTransition.
                Analytics.log(Analytics.event("Card_AddLater", registered));
                this.skipped = true;
                this.close();
                return;
            case 2: {
                // Working must be on before trySaveCards, which does nothing otherwise.
                this.setWorking(true);
                int attempts = ++this.addCardAttempts;
                Analytics.logWithParams(Analytics.event("Card_AddCard", registered), new AttemptParams(attempts, 3));
                this.trySaveCards();
                return;
            }
            case 3:
                this.hideKeyboard(true, "scanCardClicked");
                Analytics.log(Analytics.event("Card_Scan", registered));
                // Asks for the camera before scanning, with one callback per outcome.
                this.host.permissions().request(Permission.CAMERA, new AddCardPermissionCallback(this, 1), null, new AddCardPermissionCallback(this, 0));
                return;
            case 4:
                this.cardNumber = (String) extra;
                this.updateAllowAddCard();
                return;
            case 5:
                // The card number is checked with the same CardChecks rule that updateAllowAddCard
                // uses.
                this.reportFieldError((Boolean) extra, StringUtils.isEmpty(this.cardNumber), CardChecks.isValidNumber(this.cardNumber), InputError.NUMBER_REQUIRED, InputError.NUMBER_INVALID);
                return;
            case 6: {
                // The text and the parsed date are stored together, so the view's text and the
                // validation stay in step.
                ExpiryInfo changeEventData = (ExpiryInfo) extra;
                this.expiryText = changeEventData.text;
                this.expiryDate = changeEventData.date;
                this.updateAllowAddCard();
                return;
            }
            case 7: {
                boolean hasFocus = (Boolean) extra;
                Pair expiryDate = this.expiryDate;
                this.reportFieldError(
                        hasFocus,
                        expiryDate == null,
                        CardChecks.isValidExpiry(expiryDate, this.dateSource),
                        InputError.EXPIRE_DATE_REQUIRED,
                        InputError.EXPIRE_DATE_INVALID
                );
                return;
            }
            case 8:
                // Only the length of the CVV is checked, both here and in updateAllowAddCard.
                this.cvv = (String) extra;
                this.updateAllowAddCard();
                return;
            case 9: {
                boolean hasFocus = (Boolean) extra;
                boolean isEmpty = StringUtils.isEmpty(this.cvv);
                String s = this.cvv;
                this.reportFieldError(
                        hasFocus,
                        isEmpty,
                        s != null && (s.length() == 4 || s.length() == 3),
                        InputError.CVV_REQUIRED,
                        InputError.CVV_INVALID
                );
                return;
            }
            case 10:
                this.postalCode = StringUtils.trimToNull((String) extra);
                this.updateAllowAddCard();
                return;
            case 11: {
                boolean hasFocus = (Boolean) extra;
                boolean isEmpty = StringUtils.isEmpty(this.postalCode);
                String s2 = this.postalCode;
                CardFormSettings settings = this.formSettings;
                // An optional postal code is always valid on blur, matching updateAllowAddCard.
                boolean valid =
                        settings == null
                        || !settings.postalCodeRequired
                        || (s2 != null && POSTAL_CODE_PATTERN.matcher(s2).matches());
                this.reportFieldError(
                        hasFocus,
                        isEmpty,
                        valid,
                        InputError.POSTAL_CODE_REQUIRED,
                        InputError.POSTAL_CODE_INVALID
                );
                return;
            }
            case 12:
                this.cardholderName = StringUtils.trimToNull((String) extra);
                this.updateAllowAddCard();
                return;
            case 13:
                // Unlike the fields checked with reportFieldError, name, DNI, city, street and
                // payer name report only a missing value, and do so whether or not the settings
                // require the field.
                if (!(Boolean) extra) {
                    if (StringUtils.isEmpty(this.cardholderName)) {
                        this.notifyInputError(InputError.NAME_REQUIRED);
                    }
                }
                break;
            case 14:
                this.email = StringUtils.trimToNull((String) extra);
                this.updateAllowAddCard();
                return;
            case 15: {
                boolean hasFocus = (Boolean) extra;
                boolean isEmpty = StringUtils.isEmpty(this.email);
                String s2 = this.email;
                CardFormSettings settings = this.formSettings;
                boolean valid = settings == null
                        || !settings.emailRequired
                        || EmailValidator.isValid(s2);
                this.reportFieldError(
                        hasFocus,
                        isEmpty,
                        valid,
                        InputError.EMAIL_REQUIRED,
                        InputError.EMAIL_INVALID
                );
                return;
            }
            case 16:
                this.dni = StringUtils.trimToNull((String) extra);
                this.updateAllowAddCard();
                return;
            case 17:
                if (!(Boolean) extra) {
                    if (StringUtils.isEmpty(this.dni)) {
                        this.notifyInputError(InputError.DNI_REQUIRED);
                    }
                }
                break;
            case 18: {
                Country country = this.country;
                // Opens the picker on the current billing country, or on none when it is unset;
                // AddCardConsumer code 0 takes the choice.
                disposables.d(picker.show(this, country != null ? country.code : null, this.getScreenName())
                        .o(new AddCardConsumer(this, 0), errorConsumer, emptyAction));
                return;
            }
            case 19:
                this.city = StringUtils.trimToNull((String) extra);
                this.updateAllowAddCard();
                return;
            case 20:
                if (!(Boolean) extra) {
                    if (StringUtils.isEmpty(this.city)) {
                        this.notifyInputError(InputError.CITY_REQUIRED);
                    }
                }
                break;
            case 21:
                this.streetAddress = StringUtils.trimToNull((String) extra);
                this.updateAllowAddCard();
                return;
            case 22:
                if (!(Boolean) extra) {
                    if (StringUtils.isEmpty(this.streetAddress)) {
                        this.notifyInputError(InputError.STREET_ADDRESS_1_REQUIRED);
                    }
                }
                break;
            case 23:
                this.payerName = StringUtils.trimToNull((String) extra);
                this.updateAllowAddCard();
                return;
            case 24:
                if (!(Boolean) extra) {
                    if (StringUtils.isEmpty(this.payerName)) {
                        this.notifyInputError(InputError.PAYER_NAME_REQUIRED);
                    }
                }
                break;
            case 25:
                // phoneCountry is read without a null check, so onStart must have set it;
                // AddCardConsumer code 1 takes the choice.
                disposables.d(picker.show(this, this.phoneCountry.code, this.getScreenName())
                        .o(new AddCardConsumer(this, 1), errorConsumer, emptyAction));
                return;
            case 26:
                this.phoneNumber = (String) extra;
                this.updateAllowAddCard();
                return;
            case 27: {
                boolean hasFocus = (Boolean) extra;
                boolean isEmpty = StringUtils.isEmpty(this.phoneNumber);
                ParsedPhone phone = this.phoneHelper.parse(this.phoneCountry, this.phoneNumber);
                this.reportFieldError(
                        hasFocus,
                        isEmpty,
                        phone != null && StringUtils.hasText(phone.format()),
                        InputError.REQUIRED_PHONE_NUMBER,
                        InputError.INVALID_PHONE_NUMBER
                );
                return;
            }
            case 28: {
                // Cancel: with no save held this does nothing; otherwise it releases the held
                // save, drops it and clears working.
                this.hideKeyboard(true, "tryCancelWorking");
                ai.f_2 savingCardsDisposable = this.savingCardsDisposable;
                if (savingCardsDisposable == null) {
                    break;
                }
                savingCardsDisposable.c();
                this.savingCardsDisposable = null;
                this.setWorking(false);
                return;
            }
            // Help opens through the host's router.
            case 29:
                ((AppRouter) this.host.router).openHelp();
                return;
            case 30:
                // The close button leaves without setting skipped.
                this.close();
                return;
            default:
                break;
        }
    }

    /** Whether a card was saved (successResult is set), as the trip callbacks check it. */
    public boolean getHasResult() {
        // True from the first accepted result until a first-round onCardsSaved clears it.
        return successResult != null;
    }

    /** The saved card's result (successResult), as the trip callbacks read it. */
    public SaveCardResult getResultHolder() {
        // Null until a card is accepted.
        return successResult;
    }
}
