/*
 * Runs a start-up flow as one ordered StepPipeline of sixteen steps, built in the constructor with
 * each step bound to this screen and the shared pipeline. initialize() loads the form model, saved
 * cards and card store from the client config. onStart() flushes the pipeline, registers the
 * session listener and subscribes to the reset and session-ready subjects; later session events
 * flush again only while the pipeline is dirty. CreditCardStep reads isSubmitting, the brand's
 * credit-card visibility and hasMatchingCard() to decide whether adding a card can be skipped.
 * onDestroy() completes any open dialog, drops the session listener and clears the pipeline.
 */
package app.creditcard;

import app.checkout.flow.BaseLocationScreen;
import app.checkout.flow.Controller;

import app.signup.AuthEventHandler;
import app.signup.AuthStep;
import app.signup.ExitHandler;
import app.signup.FirstSignInStep;
import app.signup.InitializeAppStep;
import app.signup.ProfileStep;
import app.signup.PushTokenStep;
import app.signup.RequestPermissionsStep;
import app.signup.SetupStep;
import app.signup.SignInStep;
import app.signup.StartupStep;
import app.signup.ValueSupplier;
import app.signup.ViewStep;
import app.signup.WaitLocationStep;

import app.checkout3.MainScreen;

import callbacks.PermissionCallback;

import cardstore.CardStore;

import app.callbacks3.MultiHandler;

import app.payment5.CardPayment;

import Z2.g_2;

import ai.i_2;

import app.messages.EntityId;

import app.api2.BrandConfig;

import app.core3.PermissionRequester;
import app.core3.PermissionType;

import userevents.PermissionEventType;
import userevents.PermissionRequest2;

import app.events3.CardScanResult;
import events.SessionEventListener;
import app.events3.Subscribable;
import app.events3.Subscriber;

import app.background.CallbackAdapter;

import app.dispatch2.PairMapper;

import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;

import app.presenter2.BaseController;

import app.locale2.AppComponent;

import app.flow3.ThreadRepository;

import app.embedded.EndpointManager;

import app.storage.KeyValueStore;

import app.cache.ConsumerTask;

import app.passenger.TradeSessionController;

import app.session.SessionManager2;
import app.processor.Processor;

import events.Cache;

import menu.EditMenuBuilder2;

import pipeline.StepPipeline;

import auth.SessionEvent;

import app.logging.Logger2;

import app.analytics.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class AddCreditCardController extends BaseLocationScreen implements SessionEventListener {
    public EditMenuBuilder2 formModel;
    public PermissionCallback callback;
    /**
     * When true, CreditCardStep counts as complete, so the add-card screen is not opened.
     */
    public boolean isSubmitting;
    /** Whether the sign-up flow still runs; its auth step clears it when it finishes. */
    public boolean active = true;
    /**
     * Card source read by hasMatchingCard(); set in initialize(), so it is null until then.
     */
    public CallbackAdapter savedCards;
    /**
     * Set in initialize() from the client config's dispatcher provider.
     */
    public CardStore cardStorage;
    public final Th.b_2 disposables3 = new Th.b_2(0);
    /**
     * A dialog still open at destroy time is completed and this field reset to null.
     */
    public MainScreen activeDialog = null;
    /**
     * CreditCardStepHandler sets RIGHT_TO_LEFT when kind 1 receives the add-card screen and
     * LEFT_TO_RIGHT when kind 2 receives an error.
     */
    public CardScanResult layoutDirection = CardScanResult.DEFAULT_SYSTEM;
    /**
     * Added to the session's listeners in onStart() and removed in onDestroy().
     */
    public final AuthEventHandler configListener;
    /**
     * Every step below gets this pipeline in its pipeline field before it is added, so all steps
     * share one list and one dirty flag.
     */
    public final StepPipeline pipeline;
    public final ViewStep startStep;
    public final InitializeAppStep profileStep;
    public final AuthStep linkStep;
    public final ProfileStep tokenStep;
    public final WaitLocationStep waitLocationStep;
    public final SetupStep accountStep;
    public final SignInStep sessionStep;
    public final PushTokenStep locationStep;
    public final ViewStep tipsStep;
    public final StartupStep notificationStep;
    public final SetupStep deeplinkStep;
    /**
     * List position for the credit card step: 12 once the first twelve steps are in, 13 after the
     * step is inserted.
     */
    public int insertIndex;
    public final FirstSignInStep pinStep;
    public final SetupStep splashStep;
    /**
     * True when a session was already available at construction; then tokenStep, waitLocationStep
     * and accountStep start activated.
     */
    public boolean hasFeatureFlag;
    public final List permissionTypes;
    public final CreditCardStep creditCardStep;
    /** The screen's scope (its processor: the session manager and the permission requester), under the name this screen reads it by. */
    public final Processor appContext = scope;

    public AddCreditCardController(Cache cache) {
        super(cache);
        this.actionFactory = new PairMapper(8);
        this.configListener = new AuthEventHandler(this, 1);
        this.pipeline = new StepPipeline();
        ViewStep step = new ViewStep(0);
        this.startStep = step;
        step.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(step);
        RequestPermissionsStep permissionsStep = new RequestPermissionsStep(this, new ValueSupplier(this, 0));
        permissionsStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(permissionsStep);
        InitializeAppStep profile = new InitializeAppStep(this);
        this.profileStep = profile;
        profile.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(profile);
        AuthStep linkStep = new AuthStep(this);
        this.linkStep = linkStep;
        linkStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(linkStep);
        ProfileStep tokenStep = new ProfileStep(this);
        tokenStep.optional = true;
        this.tokenStep = tokenStep;
        this.tokenStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(this.tokenStep);
        this.waitLocationStep = new WaitLocationStep(this);
        this.waitLocationStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(this.waitLocationStep);
        SetupStep accountStep = new SetupStep(this, 0);
        this.accountStep = accountStep;
        accountStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(this.accountStep);
        SignInStep sessionStep = new SignInStep(this);
        this.sessionStep = sessionStep;
        sessionStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(this.sessionStep);
        this.locationStep = new PushTokenStep(this);
        this.locationStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(this.locationStep);
        ViewStep viewStep = new ViewStep(1);
        this.tipsStep = viewStep;
        viewStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(this.tipsStep);
        StartupStep notificationStep = new StartupStep(this, 0);
        this.notificationStep = notificationStep;
        notificationStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(this.notificationStep);
        SetupStep deeplinkStep = new SetupStep(this, this);
        this.deeplinkStep = deeplinkStep;
        deeplinkStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(this.deeplinkStep);
        // Twelve steps are in the list here, so insertIndex is 12, the slot before the first
        // sign-in step.
        this.insertIndex = ((ArrayList) this.pipeline.steps).size();
        FirstSignInStep firstSignInStep = new FirstSignInStep(this);
        this.pinStep = firstSignInStep;
        firstSignInStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(this.pinStep);
        ((ArrayList) this.pipeline.steps).size();
        SetupStep splashStep = new SetupStep(this, 2);
        this.splashStep = splashStep;
        splashStep.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(this.splashStep);
        StartupStep splashStep2 = new StartupStep(this, 1);
        splashStep2.pipeline = this.pipeline;
        ((ArrayList) this.pipeline.steps).add(splashStep2);
        // Only with a session already available are the token, location-wait and account steps
        // marked done up front: a returning user has chosen them before.
        this.hasFeatureFlag = this.appContext.session.isSessionAvailable();
        if (this.hasFeatureFlag) {
            this.tokenStep.activate();
            this.waitLocationStep.activate();
            this.accountStep.activate();
        }
        // The first-launch marker lives in the service actor's local storage; only a null value
        // counts as first launch, and storing "false" makes every later construction skip the
        // analytics event.
        KeyValueStore localStorage = getServiceActor().localStorage;
        Logger2 logger2 = Analytics.logger;
        String string = localStorage.getString("first_launch_storage_tag");
        if (string == null) {
            localStorage.putString("first_launch_storage_tag", "false");
            Analytics.track("First launch", new ConsumerTask(14));
        }
        // Fixed-size list from Arrays.asList, in this order: push notifications, then app tracking
        // transparency.
        this.permissionTypes = Arrays.asList(new PermissionType[]{PermissionType.PUSH_NOTIFICATIONS, PermissionType.APP_TRACKING_TRANSPARENCY});
        // Both controller arguments are this screen: one is kept as the step's controller, the
        // other goes to ManagedStep.
        this.creditCardStep = new CreditCardStep(this, this, this.cardStorage);
        this.creditCardStep.pipeline = this.pipeline;
        // The credit card step goes in right after the deeplink step.
        ((ArrayList) this.pipeline.steps).add(this.insertIndex, this.creditCardStep);
        // Now 13, pointing just past the credit card step, at the first sign-in step.
        this.insertIndex++;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Controller dialog = this.activeDialog;
        if (dialog != null) {
            dialog.onComplete();
            this.activeDialog = null;
        }
        SessionManager2 session = this.appContext.session;
        AuthEventHandler listener = this.configListener;
        // Undoes the addEventListener call made in onStart().
        session.listeners.remove(listener);
        this.disposables3.e();
        this.pipeline.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Flushing before subscribing runs the steps once for the current state, even if no event
        // ever arrives.
        this.pipeline.flush();
        this.appContext.session.addEventListener(this.configListener);
        TradeSessionController sessionController = getServiceActor();
        Sh.l resets = sessionController.resetSubject;
        ExitHandler exitHandler = new ExitHandler(this, 1);
        // Both subscriptions below deliver on this same scheduler.
        m5.d_2 mainScheduler = Xh.f_2.e;
        // getClass() here only throws NullPointerException if the subject is null, before any
        // subscription is made.
        resets.getClass();
        i_2 cancel = new i_2(exitHandler, mainScheduler);
        resets.d(cancel);
        ri.b_2 ready = sessionController.sessionReadySubject;
        MultiHandler multiHandler = new MultiHandler(17);
        ready.getClass();
        // Session-ready events first pass through MultiHandler 17 before ExitHandler kind 2
        // receives them.
        Sh.l wrapped = g_2.v(new fi.d_2(ready, multiHandler, 5));
        ExitHandler exitHandler2 = new ExitHandler(this, 2);
        wrapped.getClass();
        i_2 cancel2 = new i_2(exitHandler2, mainScheduler);
        wrapped.d(cancel2);
        Th.c_2[] started = {cancel, cancel2};
        // Both subscription handles go into disposables, a holder separate from disposables3.
        this.disposables.d(started);
    }

    @Override
    public final void onResultStarted(Subscribable subscribable) {
        // The cast only checks the type; the event's content is never read, so any session event
        // just leads to flushIfChanged().
        SessionEvent sessionEvent = (SessionEvent) subscribable;
        flushIfChanged();
    }

    @Override
    public final void handleEvent(Subscriber subscriber) {
        SessionEvent sessionEvent = (SessionEvent) subscriber;
        flushIfChanged();
    }

    public final void flushIfChanged() {
        // startStep.pipeline is this.pipeline, set in the constructor, so this reads the shared
        // flag; a pipeline that is not dirty is left alone.
        if (this.startStep.pipeline.dirty) {
            this.pipeline.flush();
        }
    }

    /**
     * True when a saved card's gateway id equals the brand's default payment gateway id; false
     * with no default id or no matching card. With default id G and cards with ids A then G, the
     * loop returns true at the second card.
     */
    public final boolean hasMatchingCard() {
        EntityId b1 = ((BrandConfig) getServiceActor().brandConfig).defaultPaymentGatewayId;
        CallbackAdapter callbackAdapter = this.savedCards;
        if (b1 != null) {
            // Cards come from the saved-cards adapter's target repository; the loop stops at the
            // first match, and an empty collection gives false.
            for (CardPayment card : (Collection<CardPayment>) ((ThreadRepository) callbackAdapter.target).allThreads()) {
                EntityId cardGatewayId = (EntityId) ((EndpointManager) card.source).urlParser;
                EntityId empty = EntityId.EMPTY;
                if (Objects.equals(cardGatewayId, b1)) {
                    return true;
                }
            }
        } else {
            // With no default gateway there is nothing to match, but savedCards must still be
            // non-null or getClass() throws.
            callbackAdapter.getClass();
        }
        return false;
    }

    @Override
    public final BaseController createInteractor(ServiceBundle serviceBundle) {
        // Returns the model built in initialize(); null if that has not run yet.
        return this.formModel;
    }

    @Override
    public final CardScanResult getTransitionType() {
        return CardScanResult.DEFAULT_SYSTEM;
    }

    @Override
    public final void handleAction(LabeledValue labeledValue) {
        // Only an event type with ordinal 0 asks for a permission; any other type is ignored.
        if (((PermissionEventType) ((PermissionRequest2) labeledValue).eventType).ordinal() == 0) {
            PermissionRequester permissionRequester = this.appContext.permissionRequester();
            // Without a requester the request is dropped with no error.
            if (permissionRequester != null) {
                PermissionType type = (PermissionType) labeledValue.value;
                PermissionCallback action = this.callback;
                // The same callback fills all three callback slots of the request.
                permissionRequester.request(type, action, action, action);
            }
        }
    }

    @Override
    public final void initialize() {
        // Everything the screen needs later comes from the client config here: the bundle for the
        // form model, the saved cards and the card store.
        AppComponent component = getServiceActor().clientConfig;
        ServiceBundle bundle = component.session.createBundle();
        X2.a_2.c(bundle);
        this.formModel = new EditMenuBuilder2(bundle, 4);
        this.savedCards = component.settings.loadCards();
        this.cardStorage = (CardStore) component.dispatcherProvider.get();
    }
}
