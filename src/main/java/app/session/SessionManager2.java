package app.session;


import disposables.SubscriptionHandle;
import app.cache.AnalyticsHolder;
import app.cache.PreferenceStore;
import app.cache.ConsumerTask;

import app.config.ClearTask;
import app.config4.EndpointLoader;
import config.AppConfig;
import app.callbacks.TaggedCallback;
import app.connection.CommunicationClient;
import app.document.Preferences;
import app.envelope.EnvelopeProvider;
import app.proto.ExtensionRegistry;
import app.rx.ClientContext;
import app.rx.Observable;
import app.rx.Single;
import app.signup.AuthEventHandler;
import app.sendqueue.ProxySendManager;
import app.sendqueue.SendException;
import app.dispatch.DispatchingSupplier;
import app.dispatch8.DispatchingAction;
import app.dispatch8.DispatchingFunction;
import app.messages.AccountStatus;
import app.messages.AuthenticateRequest;
import app.messages.AuthenticationPasswordRequest;
import app.messages.BrandContact;
import app.messages.EntityId;
import app.messages.GrowthBuildNumber;
import app.messages.InitializeRequest;
import app.messages.LoginRequest;
import app.messages.Location2;
import app.messages.ProfilesAndCompanies;
import app.core3.ApiClient;
import app.core3.DeviceInfoProvider;
import app.core3.NightModeSettings;
import app.core3.ReCaptchaV3Manager;
import app.util4.StringUtils;
import app.passenger.TradeSessionController;
import app.wire.Message2;
import lifecycle.SessionLifecycle;
import storage.StorageHolder;
import com.google.android.gms.internal.measurement.P1;
import operators.ChainOperator;
import maybeops.FilterOperator;
import operators.SubscribeSource;
import app.disposables.DisposableRef;
import operators.Transform;
import rxops.ActionWrapper;
import completable.NoResult;
import completable.SupplierWrapper;
import app.flow.FlowUtils;
import subjects.CompletableObserver;
import subjects.SingleSubject;

import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns the connection lifecycle: initialization, then sign-in, then pending auth requests, with
 * events fanned out to listeners. The last event is replayed to each newly added listener.
 */
public final class SessionManager2 extends ProxySendManager implements SessionLifecycle, app.core3.SessionSource {
    public static final GrowthBuildNumber growthBuildNumber = new GrowthBuildNumber("GROWTH_BUILD_NUMBER", "");
    /** The class's shared default (its growth build number), as the processor touches it before it builds a session manager. */
    public static final Object DEFAULT = growthBuildNumber;
    public boolean active;
    public final TradeSessionController config;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final CompletableObserver eventSubject = new CompletableObserver();
    public boolean ready;
    public SubscriptionHandle initSubscription;
    public final String appKey;
    public AccountStatus deviceInfo;
    public EntityId lastPermit;
    public SessionEvent lastEvent;
    public boolean loginEnabled = true;
    public AuthenticateRequest pendingLogin;
    public AuthenticationPasswordRequest pendingRequest2;
    public String pendingMessage;
    public SingleSubject pendingSubject;
    public SingleSubject pendingAuthSubject;
    public SubscriptionHandle profileSubscription;
    public SubscriptionHandle signInSubscription;
    public BrandContact accountInfo;
    public ProfilesAndCompanies profileInfo;
    public Location2 settings;
    public NightModeSettings environment;
    public List tagList;
    public ReCaptchaV3Manager clientConfig;
    public CommunicationClient executor;
    public ApiClient apiClient;
    public DeviceInfoProvider deviceInfoProvider;
    public Preferences prefStore;
    public StorageHolder storageHolder;
    public EntityId authPermit;
    public EntityId profileToken;
    public EntityId secondaryPermit;
    /** Set by the processor when it builds the session (with the policies the app component provides). */
    public app.state.SessionState sessionState;
    public app.core3.LocationPolicy locationPolicy;
    public app.core3.LocaleProvider localeProvider;
    public app.core3.ThemeSettings themeSettings;
    /** Whether no location policy was provided, so the session gets no policy updates. */
    public boolean policyMissing;
    /** Set when the connection monitor saw the connection go quiet while running (TaskDispatcher kind 23). */
    public boolean stale;

    /** The brand's contacts the initialization answer carried (accountInfo), as the side menu's get-in-touch item reads them. */
    public final BrandContact getCurrentOrder() {
        return accountInfo;
    }

    /**
     * The update URL (pendingMessage) when the initialization answer reported a newer version of
     * the app, read when subscribed; empty when there is none. The side menu offers its update
     * item from it.
     */
    public final io.reactivex.rxjava3.core.Maybe<String> getProfile() {
        return io.reactivex.rxjava3.core.Maybe.fromCallable(
                () -> lastEvent == SessionEvent.NewVersionAvailable ? pendingMessage : null);
    }

    public SessionManager2(ClientContext context, TradeSessionController controller, String appKey) {
        // The 1024 is passed unchanged to ProxySendManager.
        super(context, 1024);
        this.config = controller;
        this.appKey = appKey;
        this.stopUpdates = controller.orderAdded;
        // Orders leaving the session are handed on to the booking screen's subject.
        controller.orderRemoved.subscribe((app.rx.StreamObserver) this.tariffChanges);
    }

    /** The session's new orders (the controller's orderAdded), as the booking screen opens the order it created. */
    public final Sh.l stopUpdates;
    /** The orders that left the session (the controller's orderRemoved), as the booking screen drops its order. */
    public final ri.h_2 tariffChanges = new ri.h_2();
    /** Signals that the booking screen re-checks its order with (merged with tariffChanges). */
    public final ri.h_2 tariffRefresh = new ri.h_2();

    public final void flushPendingEvents() {
        this.executor.start(new TaggedCallback(EndpointLoader.getInstance(), 25));
    }

    /**
     * Resumes work queued while not ready. A pending password request takes precedence over a
     * pending login, and only one of them is sent per call. Sign-in is attempted only when neither
     * is pending.
     */
    public final void resumePending() {
        if (this.pendingAuthSubject != null) {
            Observable observable2 = sendObservable(this.pendingRequest2);
            DispatchingAction action = new DispatchingAction(3);
            observable2.getClass();
            Observable observable3 = FlowUtils.wrap(new ChainOperator(observable2, action, 1));
            SingleSubject subject = this.pendingAuthSubject;
            Objects.requireNonNull(subject);
            ResultConsumer onSuccess = new ResultConsumer(subject, 0);
            SingleSubject subject2 = this.pendingAuthSubject;
            Objects.requireNonNull(subject2);
            ResultConsumer onError = new ResultConsumer(subject2, 1);
            SingleSubject subject3 = this.pendingAuthSubject;
            Objects.requireNonNull(subject3);
            // The subject receives the response or the error. The completion task is handed this
            // same subject.
            observable3.subscribe(onSuccess, onError, new ClearTask(subject3, 1));
            return;
        }
        if (this.pendingSubject != null) {
            Observable observable4 = sendObservable(this.pendingLogin);
            DispatchingFunction function = new DispatchingFunction(4);
            observable4.getClass();
            Observable observable5 = FlowUtils.wrap(new ChainOperator(observable4, function, 1));
            SingleSubject subject4 = this.pendingSubject;
            Objects.requireNonNull(subject4);
            ResultConsumer onSuccess2 = new ResultConsumer(subject4, 2);
            SingleSubject subject5 = this.pendingSubject;
            Objects.requireNonNull(subject5);
            ResultConsumer onError2 = new ResultConsumer(subject5, 1);
            SingleSubject subject6 = this.pendingSubject;
            Objects.requireNonNull(subject6);
            observable5.subscribe(onSuccess2, onError2, new ClearTask(subject6, 1));
            return;
        }
        signIn();
    }

    /**
     * Runs only while active, with no live init subscription, and before the session is ready.
     * Repeated calls therefore start at most one initialization at a time.
     */
    public final void startInitialization() {
        if (this.active) {
            SubscriptionHandle subscription = this.initSubscription;
            if (subscription == null || subscription.isDisposed()) {
                if (this.ready) {
                    return;
                }
                AppConfig.BuildInfo defaults = AppConfig.getBuildInfo();
                String version = defaults.version;
                String locale = this.deviceInfoProvider.getLocaleInfo().getLocale();
                String timeZoneId = TimeZone.getDefault().getID();
                InitializeRequest request = new InitializeRequest();
                request.bundle = this.appKey;
                request.version = version;
                request.locale = locale;
                request.timeZoneId = timeZoneId;
                String buildNumber = defaults.buildNumber;
                growthBuildNumber.value = buildNumber;
                request.deviceInfo = this.tagList;
                // Until the analytics preferences keep an INSTALLATION_ID_TAG the request goes
                // without an installation id.
                request.installationId = EntityId.of(((AnalyticsHolder) ((P1) this.storageHolder.costType).c).analytics.getString("INSTALLATION_ID_TAG", null));
                request.keepIdleConnection = false;
                emitEvent(SessionEvent.InitializingApp);
                Observable observable = sendObservable(request);
                SessionAction clearInit = new SessionAction(this, 8);
                observable.getClass();
                // Code 8 clears initSubscription, so a later call can start initialization again.
                Observable observable2 = FlowUtils.wrap(new SubscribeSource(4, observable, clearInit));
                SessionCallback transformCallback = new SessionCallback(this, 5);
                observable2.getClass();
                SessionAction clearReady = new SessionAction(this, 9);
                SessionCallback transformCallback2 = new SessionCallback(this, 6);
                // Whatever the outcome, code 9 resets ready when the chain finishes. A completion
                // without a value then leaves the manager not ready.
                Observable observable3 = FlowUtils.wrap(new Transform(observable2, transformCallback, 3)).doFinally(clearReady).doOnSuccess(transformCallback2);
                SessionCallback filterCallback = new SessionCallback(this, 7);
                observable3.getClass();
                SessionCallback onResult = new SessionCallback(this, 8);
                SessionCallback onFailure = new SessionCallback(this, 9);
                SessionAction clearCondition = new SessionAction(this, 0);
                // When the stream completes it emits NoConnection through code 0.
                this.initSubscription = (SubscriptionHandle) FlowUtils.wrap(new FilterOperator(observable3, filterCallback, 0)).subscribe(onResult, onFailure, clearCondition);
            }
        }
    }

    /**
     * Requires authPermit and ready, and at most one sign-in can be in flight at a time. Pending
     * events are flushed even when sign-in is skipped.
     */
    public final void signIn() {
        flushPendingEvents();
        SubscriptionHandle subscription = this.signInSubscription;
        if (subscription == null || subscription.isDisposed()) {
            if (this.authPermit == null || !this.ready) {
                return;
            }
            EntityId permit = this.authPermit;
            Boolean enabled = this.loginEnabled;
            LoginRequest request = new LoginRequest();
            request.authPermitId = permit;
            // loginEnabled is reset to true on every disconnect, so the first login after a
            // reconnect asks for all data to be resent.
            request.resendAllData = enabled;
            request.profileId = this.profileToken;
            request.sessionId = this.lastPermit;
            request.userLocation = this.settings;
            request.companyId = this.secondaryPermit;
            Observable observable = sendObservable(request);
            SessionAction clearSignIn = new SessionAction(this, 1);
            observable.getClass();
            // Code 1 clears signInSubscription, so a later call can sign in again.
            Observable observable2 = FlowUtils.wrap(new Transform(observable, clearSignIn, 2));
            SessionCallback onResult = new SessionCallback(this, 0);
            SessionCallback onFailure = new SessionCallback(this, 1);
            SessionAction clearCondition = new SessionAction(this, 2);
            // Taken as a maybe (firstElement): code 2 (NoConnection) runs only when no answer came.
            this.signInSubscription = (SubscriptionHandle) observable2.firstElement().subscribe(onResult, onFailure, clearCondition);
            // Emitted after the subscription is stored, so a listener that calls signIn again sees
            // a live subscription and does not start a duplicate.
            emitEvent(SessionEvent.SigningIn);
        }
    }

    @Override
    public final Single doConnect() {
        EnvelopeProvider provider = new EnvelopeProvider(this, 1);
        Single first = FlowUtils.single(new ActionWrapper(provider, 2));
        final SessionAction connected = new SessionAction(this, 4);
        // Provider setup runs first; Connected is emitted only after it has finished.
        return first.andThen(connected);
    }

    @Override
    public final Single connect() {
        // Every connect attempt, whether it succeeds or fails, clears ready.
        return super.connect().doFinally(new SessionAction(this, 5));
    }

    @Override
    public final Single handleError(Throwable error) {
        // Errors are swallowed into an empty success.
        return FlowUtils.single(app.rx.SingleResult.just(NoResult.VALUE));
    }

    @Override
    public final Single doSend(final Message2 message) {
        // Signed in, what the server sends is the signed-in session's to handle (at once).
        if (this.lastEvent == SessionEvent.SignedIn) {
            this.config.onMessage(message);
            return FlowUtils.single(app.rx.SingleResult.just(NoResult.VALUE));
        }
        DispatchingSupplier supplier = new DispatchingSupplier(1, this, message);
        return FlowUtils.single(new SupplierWrapper(supplier, 0));
    }

    public final void addEventListener(AuthEventHandler handler) {
        CopyOnWriteArrayList current = this.listeners;
        // Duplicate registrations are ignored. A null handler is stored but receives no replay.
        if (current.contains(handler)) {
            return;
        }
        current.add(handler);
        if (handler != null) {
            SessionEvent event = this.lastEvent;
            if (event != null) {
                handler.onAuthEvent(event);
            }
        }
    }

    /**
     * Drops all identity and cached preference data. Unlike action code 12, this also clears
     * authPermit.
     */
    public final void clearSession() {
        this.authPermit = null;
        this.profileInfo = null;
        this.profileToken = null;
        this.secondaryPermit = null;
        this.lastPermit = null;
        PreferenceStore cache = this.prefStore.store;
        cache.index.clear();
        cache.entries.values().forEach(new ConsumerTask(0));
    }

    /**
     * Drops the login request that waits for the connection (pendingLogin and the subject its
     * reply goes to), as a new sign-in attempt replaces it (AuthController.authenticate).
     */
    public final void reset() {
        this.pendingSubject = null;
        this.pendingLogin = null;
    }

    /**
     * Drops the password authentication that waits for its reply (pendingRequest2 and its
     * subject), so a stale reply cannot finish a new sign-in attempt.
     */
    public final void clearState() {
        this.pendingAuthSubject = null;
        this.pendingRequest2 = null;
    }

    /** The manager whose stored session state the profile actions clear (CallbackAction kind 14): this one. */
    public final SessionManager2 getStore() {
        return this;
    }

    /** A completion that runs the two session actions in order when subscribed. */
    public final app.rx.Completion combine(app.functional.ThrowingRunnable first, app.functional.ThrowingRunnable second) {
        app.functional.ThrowingRunnable both = () -> {
            first.run();
            second.run();
        };
        return FlowUtils.track(new operators.ActionCompletion(both, 0));
    }

    /** Logging out: the session is cleared, then LogoutAccount is emitted (SessionAction codes 10 and 11). */
    public final app.rx.Completion logout() {
        return combine(new SessionAction(this, 10), new SessionAction(this, 11));
    }

    public final void emitEvent(SessionEvent event) {
        String message = "Event ".concat(String.valueOf(event));
        log.debug(message);
        this.lastEvent = event;
        // CopyOnWriteArrayList allows listeners to add or remove themselves during dispatch
        // without raising a concurrent modification error.
        for (AuthEventHandler handler : (CopyOnWriteArrayList<AuthEventHandler>) this.listeners) {
            handler.onAuthEvent(event);
        }
    }

    /**
     * A session counts as available when a permit exists or a profile request is still live.
     */
    public final boolean isSessionAvailable() {
        if (this.authPermit == null) {
            SubscriptionHandle subscription = this.profileSubscription;
            if (subscription == null || subscription.isDisposed()) {
                return false;
            }
        }
        return true;
    }

    /** A disconnect the server sent before login succeeded (RemoteDisconnect): a reset one forgets the session. */
    public final void onLoginResult(boolean reset) {
        if (reset) {
            clearSession();
        }
    }

    /** Disconnects for the reason the server gave (its trace), under the name the pre-login handler calls. */
    public final void restore(String trace, boolean remote) {
        disconnect(trace, remote);
    }

    public final void disconnect(String reason, boolean remote) {
        if (StringUtils.isNotEmpty(reason)) {
            Throwable error = new Throwable(reason);
            log.error(remote ? "Remote disconnect." : "Internal disconnect", error);
        }
        this.loginEnabled = true;
        this.executor.stop();
        SessionEvent event = remote ? SessionEvent.RemoteDisconnect : SessionEvent.InternalDisconnect;
        // The reason is stored on the shared enum constant before dispatch, so listeners read it
        // from the event.
        event.reason = reason;
        emitEvent(event);
    }

    /**
     * If the session is ready the request is sent at once. If it is connected but not ready, the
     * request is parked in a subject until resumePending runs. With no connection it fails with
     * SendException(NO_CONNECTION).
     */
    public final Observable requestPermit(String identity, String reCaptchaToken) {
        AuthenticationPasswordRequest request = new AuthenticationPasswordRequest(identity);
        // Stored even when sent immediately, so resumePending can replay it.
        this.pendingRequest2 = request;
        request.authPermit = this.authPermit;
        request.reCaptchaToken = reCaptchaToken;
        Observable observable;
        if (this.ready) {
            observable = sendObservable(request);
        } else if (isConnected()) {
            SingleSubject subject = new SingleSubject();
            observable = subject;
            this.pendingAuthSubject = subject;
        } else {
            return Observable.error(new SendException(SendException.NO_CONNECTION));
        }
        SessionAction action = new SessionAction(this, 3);
        observable.getClass();
        // Code 3 clears both the pending subject and the pending request, so nothing is replayed
        // twice.
        return FlowUtils.wrap(new Transform(observable, action, 2));
    }

    /** Whether initialization has finished (ready), so a step need not start it again. */
    public final boolean isInitialized() {
        return this.ready;
    }

    /**
     * The code request under the name the code screens use: requestPermit, as a maybe of its one
     * answer.
     */
    public final Sh.g_2 requestCode(String identity, String reCaptchaToken) {
        return requestPermit(identity, reCaptchaToken).p();
    }

    /** Set once the device tags have been stored in tagList, which the initialize request carries. */
    public boolean tagsLoaded;

    /** Whether initialization can start now: the manager is active and its tags are loaded. */
    public final boolean isReadyToStart() {
        return this.active && this.tagsLoaded;
    }
}
