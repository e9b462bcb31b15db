/*
 * Writes first-sign-in-completed into the saved profile and opens a screen for it. execute starts
 * the save at most once at a time and opens the screen while the registry is ready.
 * DelayedResetTask mode 0 reacts to the save result, holding a pending controller for at least two
 * seconds after startTime, and mode 1 clears that pending state. onStop cancels a pending
 * controller, and the base class disposes a save still running.
 */
package app.signup;

import app.api2.PassengerProperties;
import app.checkout.flow.AppUpdateController;
import app.checkout.flow.Controller;
import app.creditcard.AddCreditCardController;
import app.heartbeat.MainScheduler;
import app.map.overlay.ActionConsumer;
import app.messages.ProfileProperties;
import app.passenger.TradeSessionController;
import app.observers.ResultObserver;
import app.rx.Single;
import app.disposables.DisposableRef;
import app.disposal.Subscription;
import app.rx.SupplierWrapper;
import app.flow.FlowUtils;
import app.wrapper.Schedulers;
import appcore.ScheduleHelper;
import timing.throttle.FactorySupplier;

public final class FirstSignInStep extends ManagedStep {
    /**
     * Cancelled and cleared by onStop and by DelayedResetTask mode 0; mode 1 clears it without
     * cancelling.
     */
    public AppUpdateController pendingStep;
    public long startTime;
    public boolean finished;
    public ResultObserver subscription;

    public FirstSignInStep(AddCreditCardController addCreditCardController) {
        super(addCreditCardController);
    }

    @Override
    public final String getStepName() {
        return "FirstSignInCompletedStep";
    }

    @Override
    public final void onStop() {
        super.onStop();
        Controller controller = this.pendingStep;
        if (controller != null) {
            controller.cancel();
            this.pendingStep = null;
        }
    }

    @Override
    public final boolean isComplete() {
        // Complete as soon as the session status carries the flag, whether or not this step ran.
        return this.flow.getServiceActor().sessionStatus.firstSignInCompleted;
    }

    @Override
    public final void execute() {
        MainScheduler mainScheduler = Schedulers.mainScheduler;
        ResultObserver resultObserver = this.subscription;
        // A new save starts only when none is in flight, so repeated execute calls do not stack
        // saves.
        if (resultObserver == null || resultObserver.isDone()) {
            TradeSessionController tradeSessionController = this.flow.getServiceActor();
            // The flag is set on the value copy() returns, and that value is what gets saved.
            ProfileProperties profileProperties = tradeSessionController.sessionStatus.copy();
            profileProperties.firstSignInCompleted = true;
            Single single = tradeSessionController.saveProfile(profileProperties);
            DelayedResetTask resetTask = new DelayedResetTask(this, 0);
            ResultObserver observer = new ResultObserver(0, mainScheduler, resetTask);
            single.subscribe(observer);
            this.subscription = observer;
            Subscription[] subscriptions = {observer};
            // Registered in disposables so that the base onStop disposes a save still running.
            disposables.addAll(subscriptions);
        }
        // Without a ready registry the save still runs, but no screen opens.
        if (!isStepReady()) {
            return;
        }
        Single single = observeWith(new FactorySupplier(this, 21), new ActionConsumer(this, 14));
        ScheduleHelper scheduleHelper = Schedulers.scheduleHelper;
        Single scheduled = FlowUtils.toSingle(new SupplierWrapper(3, single, scheduleHelper));
        DelayedResetTask clearTask = new DelayedResetTask(this, 1);
        scheduled.subscribe(new ResultObserver(0, mainScheduler, clearTask));
    }
}
