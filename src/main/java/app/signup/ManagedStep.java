package app.signup;

import java.util.function.Consumer;
import java.util.function.Supplier;

import app.checkout.flow.Controller;
import app.creditcard.AddCreditCardController;
import app.dispatch8.DispatchingMapper;
import app.logging.LogLevel;
import app.logging.LogSink;
import app.logging.Logger2;
import app.rx.Observable;
import app.rx.Single;
import app.rx.SupplierWrapper;
import app.session.SessionManager2;
import app.step.Step;
import app.flow.FlowUtils;
import app.base.ViewRef;

public abstract class ManagedStep extends Step {
    /**
     * Named after the runtime subclass, so log lines show the concrete step.
     */
    public final Logger2 logger = Logger2.forClass(getClass());
    public final AddCreditCardController flow;

    public ManagedStep(AddCreditCardController addCreditCardController) {
        this.flow = addCreditCardController;
    }

    @Override
    public final void cancelChild() {
        this.flow.cancelChild();
    }

    /**
     * True when the shared child registry will accept a new child for this flow.
     */
    public final boolean isStepReady() {
        Controller controller = this.flow;
        return controller.childRegistry.isReady(controller);
    }

    public final SessionManager2 getAuthState() {
        return this.flow.scope.chatController;
    }

    public final ViewRef getNavigator() {
        return this.flow.scope.locationSource;
    }

    /**
     * Writes a TRACE entry in the flow's log, tagged "ChildManager", with the call name and its
     * arguments.
     */
    public final void logChild(String string, Object... objectArray) {
        LogSink sink = this.flow.logger;
        String message = Controller.formatCall("ChildManager", string, objectArray);
        sink.log(LogLevel.TRACE, null, message);
    }

    /**
     * Opens a child through the registry and turns the resulting observable into a Single that
     * callers subscribe to.
     */
    public final Single observeWith(Supplier supplier, Consumer consumer) {
        Controller controller = this.flow;
        Observable observable = controller.childRegistry.observe(controller, supplier, consumer);
        DispatchingMapper mapper = new DispatchingMapper(24);
        return FlowUtils.toSingle(new SupplierWrapper(5, observable, mapper));
    }
    /** Brings the screen the step opened up to date when the pipeline runs the step again. */
    public void onStart() {
    }

    /**
     * For steps that open their screen under onFinish: the pipeline's execute opens it while the
     * flow has no open child, and otherwise brings it up to date (onStart).
     */
    @Override
    public void execute() {
        if (isStepReady()) {
            onFinish();
        } else {
            onStart();
        }
    }

    /** Opens the step's screen; the base opens none. */
    public void onFinish() {
    }

    /** The name the step logs under; the class name unless a step names itself. */
    public String getLogName() {
        return getClass().getSimpleName();
    }

    /** A step that doesn't name itself goes by its log name. */
    @Override
    public String getStepName() {
        return getLogName();
    }

    /** What the step subscribed to while running; stopping the step disposes it. */
    public final Th.b_2 disposables = new Th.b_2(0);

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /** The session manager of the flow's scope, under the name the company step asks for it. */
    public final SessionManager2 getSessionManager() {
        return getAuthState();
    }

    /** The step is done: the flow goes on to its next steps. */
    public final void advance() {
        proceed();
    }

    /** The step's own work is done: the flow goes on to its next steps. */
    public final void finish() {
        proceed();
    }

    /** logChild under the name the navigation actions call. */
    public final void logCall(String string, Object[] objectArray) {
        logChild(string, objectArray);
    }

    /** The parts of the flow the sign-in callbacks switch, reset and reload (CallbackAction kind 14). */
    public final StepCore core = new StepCore(this);

    /** The sign-in state as it is now (CallbackAction kind 14 reads it). */
    public final StepState state() {
        return new StepState(this);
    }

    /** getNavigator under the name the navigation actions call. */
    public final ViewRef navigator() {
        return getNavigator();
    }
}
