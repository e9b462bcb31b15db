/*
 * Runs the sign-up screen that takes a phone number and leads it through sending a code, verifying
 * it and authenticating. View events arrive in handleAction. They update phoneState (the country
 * code plus the national number), start permission chains, start code requests through
 * codePresenter, or start OAuth. authenticate is the shared exit that phone-code and other
 * sign-ins reach. It resets the session, sends a joined method-and-value token and passes failures
 * to AuthHandler kind 1. The loading, busy and sendCodeEnabled flags together decide the progress
 * indicator and the request-code button, so they are changed only through setLoading, refresh or
 * updateRequestCodeEnabled.
 */
package app.signup;

import app.actions.CancelActionFactory;
import app.pairs.ServiceBundle;
import app.pairs.LabeledValue;
import app.contacts.PickerErrorAction;
import app.contacts.PickerStartAction;
import app.factory2.FlowLauncher;
import app.presenter2.BaseController;
import app.checkout.flow.BaseScreenController;
import app.checkout.flow.CodePresenter;
import app.checkout3.ReferralAdapter;
import app.completable.FunctionWrapper;
import app.core3.ReCaptchaV3Manager;
import app.errors.ErrorConsumer;
import reactive.DisposableGroup;
import app.events.ActionKind;
import app.events.AuthEvent;
import app.events3.CardScanResult;
import timing.throttle.FactorySupplier;
import app.flow.FlowUtils;
import app.creditcard.AddCreditCardController;
import app.logging.LogLevel;
import app.functional.BinaryMapper;
import app.mappers.CodeDataMapper;
import app.messages.BrandContact;
import app.messages.AuthenticateRequest;
import disposables.SubscriptionHandle;
import app.model.ModelValue;
import app.oauth.OAuthProvider;
import app.observables.MapTransform;
import operators.Transform;
import app.observables.ValueFilter;
import app.rx.operators.FilterOperator;
import observers.ConsumerObserver;
import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;
import app.processor.Processor;
import app.rx.Completable;
import app.reactive.Completable2;
import app.rx.Observable;
import app.rxutil.RxUtils;
import app.sendqueue.SendException;
import app.session.SessionAction;
import app.session.SessionAction2;
import app.session.SessionManager2;
import app.sms.PhoneNumberHelper;
import subjects.SingleSubject;
import app.subjects.EventSubject;
import app.strings.TextFormatter;
import app.tokens.OAuthTokenFactory;
import app.util4.StringUtils;
import app.view.ViewAction;
import app.view.ViewEventPayload;
import app.wrapper.EmptyAction;
import app.wrapper.Schedulers;

import java.util.Objects;

public final class AuthController extends BaseScreenController {
    /**
     * Built in initialize rather than the constructor, so it is null until initialize has run.
     */
    public FlowLauncher reCaptcha;
    public boolean loading;
    public boolean busy;
    public boolean sendCodeEnabled;
    /**
     * When set, authentication failures for the "phone" method are reported on this child screen
     * instead of on this one.
     */
    public SmsCodeLoginController smsCodeController;
    /**
     * The last method and value passed to authenticate, kept so a repeated identical request is
     * ignored while it runs and so requestOAuthToken can reuse them for the same provider.
     */
    public String authMethod;
    public String authValue;
    public OAuthProvider oauthProvider;
    /**
     * Subscription to the running authentication result; it is disposed before each new attempt
     * and in clearDisposables.
     */
    public SubscriptionHandle authSubscription;
    /**
     * Phone codes picked in the reCaptcha/picker flow are pushed here by AuthHandler kind 0 and
     * reach phoneState through the filter set up in the constructor.
     */
    public final EventSubject phoneCodeSubject = new EventSubject();
    /**
     * SendCodeHandler waits for the first value here before a flash-call code request goes ahead.
     */
    public final EventSubject callWarningSubject = new EventSubject();
    public boolean started = false;
    /**
     * Receives the values of the authentication result stream that authenticate subscribes.
     */
    public final ErrorConsumer authResultConsumer = new ErrorConsumer(this, 9);
    public final AuthHandler codeDataHandler = new AuthHandler(this, 4);
    /** codeDataHandler, under the name the code presenter hands the requested code data to. */
    public final AuthHandler resultHandler = codeDataHandler;
    public CardScanResult transitionDirection = CardScanResult.RIGHT_TO_LEFT;
    public final AddCreditCardController flow;
    public final PhoneNumberHelper phoneService;
    public final PhoneNumberResult phoneState;
    public final CodePresenter codePresenter;
    /** The child screens' opener (children), under the name the auth steps open their verification screens through. */
    public final app.helpers.LocationHelper verifier = this.children;

    @Override
    public final void initialize() {
        this.reCaptcha = new FlowLauncher(this.childRegistry, this.context, this.scope.locationSource);
    }

    @Override
    public final BaseController createInteractor(ServiceBundle context) {
        return attachInteractor(new FactorySupplier(this, context, 17));
    }

    @Override
    public final CardScanResult getTransitionDirection() {
        return this.transitionDirection;
    }

    public AuthController(AddCreditCardController signUpManager) {
        super(signUpManager.context);
        this.flow = signUpManager;
        this.actionFactory = new CancelActionFactory(23);
        Processor processorHolder = this.scope;
        this.phoneService = processorHolder.getPhoneNumberHelper();
        this.phoneState = new PhoneNumberResult(this.phoneService);
        // Each phone code picked that passes the mapper is applied, through AuthHandler kind 5.
        app.rx.Observable2 phoneCodes = this.phoneCodeSubject.filter(new CodeDataMapper(23)::test);
        ConsumerObserver observer = new ConsumerObserver(new AuthHandler(this, 5), Schedulers.ERROR_CONSUMER);
        phoneCodes.subscribe(observer);
        // Added to disposables so the subscription ends when this controller's disposables are
        // cleared.
        this.disposables.add(observer);
        this.codePresenter = new CodePresenter(this, (ReCaptchaV3Manager) processorHolder.appComponent.recaptchaSupplier.get(), 1);
        this.controllerInteractor.addListener(this.codePresenter);
        // The default code is stored in phoneState and sent to the view, so the model and the
        // country picker agree from the start.
        PhoneCode d = this.phoneService.getDefaultPhoneCode();
        this.phoneState.code = d;
        emitActionWithValue(ViewAction.SET_PHONE_CODE, d);
        emitActionWithValue(ViewAction.SET_PHONE_SERVICE, this.phoneService);
        // All three flags are still false here, so the request-code button is first shown
        // disabled.
        updateRequestCodeEnabled();
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        RxUtils.dispose(this.authSubscription);
        CodePresenter codePresenter = this.codePresenter;
        RxUtils.dispose(codePresenter.request);
        codePresenter.active = true;
    }

    @Override
    public final void handleAction(LabeledValue labeledValue) {
        // The cast makes any label that is not an AuthEvent fail at once, and the label's
        // ActionKind ordinal picks the branch below.
        LabeledValue labeledValue2 = (AuthEvent) labeledValue;
        Enum label = labeledValue2.label;
        Object obj = labeledValue2.value;
        int ordinal = ((ActionKind) label).ordinal();
        DisposableGroup disposables = this.disposables;
        ViewAction showWebPage = ViewAction.SHOW_WEB_PAGE;
        PhoneNumberResult phoneState = this.phoneState;
        switch (ordinal) {
            case 0:
                backPressed(true, "backClicked");
                // The direction is set before flow.onComplete so the screen leaves with the
                // system's default transition rather than the stored one.
                this.transitionDirection = CardScanResult.DEFAULT_SYSTEM;
                this.flow.onComplete();
                return;
            case 1: {
                // The number is rebuilt from the current code and national number. A null result
                // or a blank international form shows verification error 3 and sends no request.
                PhoneNumberResult number = ((PhoneNumberHelper) phoneState.source)
                        .create((PhoneCode) phoneState.code, (String) phoneState.nationalNumber);
                if (StringUtils.isBlank(number != null ? number.international() : null)) {
                    emitActionWithValue(ViewAction.SHOW_VERIFICATION_ERROR, new ModelValue(3));
                    return;
                }
                // The code request itself starts in codePresenter; SendCodeHandler then sets
                // loading and may ask for the flash-call warning.
                this.codePresenter.onCodeChanged("signup");
                return;
            }
            case 2: {
                // phone state permission, then call log permission, then the follow-up action
                Completable2 phoneStatePermission = FlowUtils.assembleCompletable(new FunctionWrapper(new AuthHandler(this, 3), 0));
                Completable2 permissions = phoneStatePermission.andThen(
                        FlowUtils.assembleCompletable(new FunctionWrapper(new AuthHandler(this, 2), 0)));
                disposables.add(permissions.andThen(
                        FlowUtils.assembleCompletable(new FunctionWrapper(new AuthAction(this, 1), 2))).subscribe());
                return;
            }
            case 3: {
                // Opens the picker through the reCaptcha launcher with the current country code,
                // or null if none is set. Each emitted Optional that passes the filter goes to
                // AuthHandler kind 0, which pushes a present phone code into phoneCodeSubject.
                FlowLauncher holder = this.reCaptcha;
                PhoneCode phoneCode = (PhoneCode) phoneState.code;
                String str = phoneCode != null ? phoneCode.code : null;
                PickerStartAction request = new PickerStartAction(holder, str, this, 1);
                PickerErrorAction callback = new PickerErrorAction(holder, 2);
                Observable verification = holder.verifier.verify(this, request, callback);
                disposables.add(FlowUtils.assembleObservable(new FilterOperator(verification, new ReferralAdapter(17), 1))
                        .subscribe(new AuthHandler(this, 0), Schedulers.ERROR_CONSUMER, Schedulers.EMPTY_ACTION));
                return;
            }
            case 4:
                // Only the model changes; the view already holds this text because it sent it.
                phoneState.nationalNumber = (String) obj;
                return;
            case 5: {
                String internationalNumber = (String) obj;
                // Splits a full international number into country code and national part and
                // pushes both to the view. A number that cannot be parsed leaves phoneState
                // unchanged and is only reported to the logger.
                PhoneNumberResult parsed = this.phoneService.parse(internationalNumber);
                if (parsed != null) {
                    PhoneCode phoneCode = (PhoneCode) parsed.source;
                    phoneState.code = phoneCode;
                    emitActionWithValue(ViewAction.SET_PHONE_CODE, phoneCode);
                    String national = parsed.national();
                    phoneState.nationalNumber = national;
                    emitActionWithValue(ViewAction.SET_NATIONAL_NUMBER, national);
                    return;
                }
                RuntimeException runtimeException = new RuntimeException(
                        TextFormatter.concat("Phone not created for internationalNumber = ", internationalNumber));
                this.logger.reportException(runtimeException);
                return;
            }
            case 6: {
                OAuthProvider provider = (OAuthProvider) obj;
                // The back press is logged with its own reason before the token request starts.
                backPressed(true, "oAuthSignInClicked");
                requestOAuthToken(provider);
                return;
            }
            case 7:
                throw new ClassCastException();
            case 8:
                throw new ClassCastException();
            case 9:
                // Set from the view's input state; the button turns on only if loading and busy
                // are also false.
                this.sendCodeEnabled = (Boolean) obj;
                updateRequestCodeEnabled();
                return;
            case 10: {
                // Falls back to the fixed terms page when the account info has no terms link or a
                // blank one.
                BrandContact links = this.scope.chatController.accountInfo;
                emitActionWithValue(showWebPage,
                        StringUtils.isNotBlank(links.termsUrl) ? links.termsUrl : "https://app.example/terms-and-conditions");
                return;
            }
            case 11:
                emitActionWithValue(showWebPage, "https://app.example");
                return;
            default:
                return;
        }
    }

    /**
     * Sets loading, then asks the view for an OAuth token. The stored method and value are passed
     * on only when the same provider object (compared by reference) is chosen again. Otherwise
     * both are null, and the fourth logged argument, method != null, becomes false.
     */
    public final void requestOAuthToken(OAuthProvider provider) {
        setLoading(true);
        OAuthProvider previous = this.oauthProvider;
        String method = previous == provider ? this.authMethod : null;
        String value = previous == provider ? this.authValue : null;
        this.oauthProvider = provider;
        String message = BaseController.formatCall("View", "requestOAuthToken",
                new Object[]{provider, null, value, method != null, false});
        this.logger.log(LogLevel.TRACE, null, message);
        emit(new ViewEventPayload(ViewAction.REQUEST_OAUTH_TOKEN, new OAuthTokenFactory(21)));
    }

    /**
     * A repeat with equal method and value (compared with Objects.equals, so two nulls match) is
     * ignored while the previous subscription is still live. Once that subscription is disposed or
     * finished, the same credentials are sent again.
     */
    public final void authenticate(String method, String value) {
        EmptyAction emptyAction = Schedulers.EMPTY_ACTION;
        if (Objects.equals(this.authMethod, method) && Objects.equals(this.authValue, value)) {
            SubscriptionHandle current = this.authSubscription;
            // a request with the same credentials is still running
            if (current != null && !current.isDisposed()) {
                return;
            }
        }
        RxUtils.dispose(this.authSubscription);
        // The credentials are stored before the scope check, so a call that then fails on a null
        // scope still counts as the last attempt.
        this.authMethod = method;
        this.authValue = value;
        Processor processorHolder = this.scope;
        if (processorHolder == null) {
            this.logger.warn("processor is null");
            return;
        }
        SessionManager2 session = processorHolder.chatController;
        // The earlier profile subscription is dropped and the session reset before the new login
        // request is placed as pendingLogin.
        RxUtils.dispose(session.profileSubscription);
        session.reset();
        session.clearState();
        String credentials = StringUtils.join(method, value);
        AuthenticateRequest request = new AuthenticateRequest();
        request.token = credentials;
        session.pendingLogin = request;
        Observable authResult;
        // When offline and unable to connect, the result fails at once with NO_CONNECTION, which
        // AuthHandler kind 1 does not log.
        if (!session.ready && !session.isConnected()) {
            authResult = Observable.error(new SendException(SendException.NO_CONNECTION));
        } else {
            Observable source;
            // When the session is ready the request is sent now. When it is connected but not
            // ready, the result comes through the SingleSubject stored as session.pendingSubject.
            if (session.ready) {
                source = session.sendObservable(request);
            } else {
                SingleSubject subject = new SingleSubject();
                source = subject;
                session.pendingSubject = subject;
            }
            // The reply is handed on on the main thread (RxUtils has no form for these streams) and
            // shared by the session's handler and this screen's, so the request is sent once.
            Observable shared = app.rx.Observable2.from(
                    FlowUtils.assembleObservable(new Transform(source, new SessionAction(session, 6), 2))).observeOn(mainthread.UiScheduler.main).share();
            Observable handled = FlowUtils.assembleObservable(new Transform(shared, new SessionAction(session, 7), 2));
            session.profileSubscription = (SubscriptionHandle) FlowUtils.assembleObservable(new MapTransform(handled, new app.signup.BinaryMapper(4), 1))
                    .doOnError(new SessionAction2(session, 3))
                    .subscribe(new SessionAction2(session, 4), Schedulers.ERROR_CONSUMER, emptyAction);
            // The screen's own result is taken from the same shared stream through a value filter,
            // while the session keeps its own subscription in profileSubscription.
            authResult = FlowUtils.assembleObservable(new ValueFilter(shared, new CodeDataMapper(4), 1));
        }
        // Values go to authResultConsumer and errors to AuthHandler kind 1, which ends loading and
        // shows the failure.
        this.authSubscription = (SubscriptionHandle) authResult.subscribe(this.authResultConsumer, new AuthHandler(this, 1), emptyAction);
    }

    public final void setLoading(boolean z) {
        // Only a real change emits anything. The progress indicator stays on while busy even after
        // loading turns false, e.g. loading false and busy true still shows progress.
        if (this.loading != z) {
            this.loading = z;
            emitActionWithValue(ViewAction.SHOW_PROGRESS, Boolean.valueOf(z || this.busy));
            updateRequestCodeEnabled();
        }
    }

    public final void updateRequestCodeEnabled() {
        boolean z;
        // The button is enabled only when sendCodeEnabled is true and both loading and busy are
        // false. For example, sendCodeEnabled true with loading true gives false.
        if (this.sendCodeEnabled && !this.loading) {
            z = !this.busy;
        } else {
            z = false;
        }
        emitActionWithValue(ViewAction.ENABLE_REQUEST_CODE, Boolean.valueOf(z));
    }

    /** Written from its caller (AuthStep.onStart): pushes the progress and request-button state to the view again after the flow changed the transition direction. */
    public final void refresh() {
        emitActionWithValue(ViewAction.SHOW_PROGRESS, Boolean.valueOf(this.loading || this.busy));
        updateRequestCodeEnabled();
    }

    /** The same as updateRequestCodeEnabled, under the name the code presenter calls. */
    public final void updateRequestButton() {
        updateRequestCodeEnabled();
    }
}
