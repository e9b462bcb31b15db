/*
 * Starts the session's initialization and stays incomplete until the session's last event is
 * SignedIn. execute registers the mode 0 AuthEventHandler, which calls back into activate or
 * handleAuthEvent. handleAuthEvent either updates the open status screen or opens a new one
 * through PageRouter mode 0, with ResetTask clearing the screen fields. onDestroy unregisters,
 * completes any open screens and sets stopped, which later makes execute and ordinal 1 events show
 * status again.
 */
package app.signup;

import java.util.concurrent.CopyOnWriteArrayList;

import app.checkout.flow.ConnectionStatusController;
import app.checkout.flow.Controller;
import app.checkout.flow.ScreenFactory;
import app.creditcard.AddCreditCardController;
import app.heartbeat.MainScheduler;
import app.holder.TaggedDispatcher;
import app.processor.Processor;
import app.rx.ActionWrapper;
import app.observers.ResultObserver;
import app.rx.Single;
import app.session.SessionEvent;
import app.session.SessionManager2;
import app.storage.KeyValueStore;
import app.flow.FlowUtils;
import app.wrapper.Schedulers;

public final class InitializeAppStep extends ManagedStep {
    /**
     * The scope's chatController; its listeners, lastEvent and pendingMessage drive this step.
     */
    public final SessionManager2 stateManager;
    /**
     * The scope's networkGateway, read for the stored update setting.
     */
    public final KeyValueStore settings;
    /**
     * Set by onDestroy and not cleared here; once set, execute reports InitializingApp and ordinal
     * 1 events reach the status screen.
     */
    public boolean stopped;
    /**
     * The open sign-in status screen, if any; handleAuthEvent updates it instead of opening a
     * second one.
     */
    public ConnectionStatusController activeStep;
    public AppDisabledFlow disabledStep;
    public final TaggedDispatcher refreshTask = new TaggedDispatcher(this, 15);
    /**
     * A single handler instance, so removing and re-adding it in execute keeps exactly one
     * registration.
     */
    public final AuthEventHandler listener = new AuthEventHandler(this, 0);

    public InitializeAppStep(AddCreditCardController addCreditCardController) {
        super(addCreditCardController);
        Processor processor = this.flow.scope;
        this.stateManager = processor.chatController;
        this.settings = processor.networkGateway;
    }

    @Override
    public final String getStepName() {
        return "InitializeAppStep";
    }

    @Override
    public final void onDestroy() {
        AuthEventHandler authEventHandler = this.listener;
        // Both screens are completed but the fields stay set; ResetTask modes 0 and 2 clear them.
        this.stateManager.listeners.remove(authEventHandler);
        Controller controller = this.activeStep;
        if (controller != null) {
            controller.onComplete();
        }
        Controller disabledController = this.disabledStep;
        if (disabledController != null) {
            disabledController.onComplete();
        }
        this.stopped = true;
    }

    @Override
    public final boolean isComplete() {
        return this.stateManager.lastEvent == SessionEvent.SignedIn;
    }

    @Override
    public final void execute() {
        SessionManager2 sessionManager = this.stateManager;
        CopyOnWriteArrayList listeners = sessionManager.listeners;
        AuthEventHandler authEventHandler = this.listener;
        // Removing before adding avoids a second registration when execute runs again.
        listeners.remove(authEventHandler);
        sessionManager.addEventListener(authEventHandler);
        // After a stop, the status screen shows InitializingApp again before later events arrive.
        if (this.stopped) {
            this.handleAuthEvent(SessionEvent.InitializingApp);
        }
        // An initialized session only flushes its pending events; otherwise initialization starts.
        if (sessionManager.isInitialized()) {
            sessionManager.flushPendingEvents();
            return;
        }
        sessionManager.startInitialization();
    }

    /** Retry from the connection status screen: starts the session's initialization again (a no-op while one runs). */
    public final void reconnect() {
        this.stateManager.startInitialization();
    }

    public final void handleAuthEvent(SessionEvent sessionEvent) {
        ConnectionStatusController connectionStatusController = this.activeStep;
        if (connectionStatusController != null) {
            // Refreshes the open screen with the session's pending message and the event, and
            // returns without touching hasFeatureFlag.
            connectionStatusController.accountName = this.stateManager.pendingMessage;
            connectionStatusController.applyConnectionStatus(sessionEvent);
            return;
        }
        // With no screen open and a ready registry, opens the sign-in status page; ResetTask 0,
        // which clears activeStep, and ResetTask 1, which copies its layout direction to the flow,
        // are attached to the result.
        if (this.isStepReady()) {
            Single single = observeWith(new ScreenFactory(5, this, sessionEvent), new PageRouter(this, 0));
            ResetTask clearActiveStep = new ResetTask(this, 0);
            Single complete = FlowUtils.toSingle(new ActionWrapper(single, clearActiveStep, 0));
            ResetTask applyDirection = new ResetTask(this, 1);
            MainScheduler mainScheduler = Schedulers.mainScheduler;
            complete.subscribe(new ResultObserver(0, mainScheduler, applyDirection));
        }
        this.flow.hasFeatureFlag = false;
    }
}
