/*
 * One step class with three behaviors picked by variant: company, user and demo mode. isComplete
 * tells the pipeline whether a variant is done. execute opens the variant's screen only while the
 * registry is ready, wiring its results to CompanyHandler, SendCodeRunner or ClearTask.
 * applyLeftToRightLayout switches the flow to left-to-right, turns off the token step's autoSubmit
 * and deactivates the token and wait-location steps.
 */
package app.signup;

import java.util.ArrayList;

import app.api2.BrandConfig;
import app.api2.Environment;
import app.checkout.flow.Controller;
import app.config.ClearTask;
import app.creditcard.AddCreditCardController;
import app.dispatch.ErrorConsumer;
import app.events3.CardScanResult;
import app.heartbeat.MainScheduler;
import app.map.overlay.ActionConsumer;
import app.messages.ProfilesAndCompanies;
import app.repository.SendCodeRunner;
import app.rx.Observable;
import app.observers.ResultObserver;
import app.rx.Single;
import app.wrapper.Schedulers;
import timing.throttle.FactorySupplier;

/**
 * Step with three variants: 0 for the company step, 1 for the user step and any other value for the demo mode step.
 */
public final class SetupStep extends ManagedStep {
    /**
     * 0, 1 or any other value, as in the class comment; the second constructor always uses 1.
     */
    public final int variant;

    public SetupStep(AddCreditCardController addCreditCardController, int n) {
        super(addCreditCardController);
        this.variant = n;
    }

    private final void resetLayout() {
    }

    @Override
    public final String getStepName() {
        switch (this.variant) {
            case 0: {
                return "CompanyStep";
            }
            case 1: {
                return "UserStep";
            }
            default:
                return "DemoModeEnabledStep";
        }
    }

    @Override
    public void onStop() {
        // Only variant 2 skips the base stop handling; variants 0, 1 and any other value still run
        // it and close the screen they opened (a logout stops the user step while its form shows).
        switch (this.variant) {
            case 2: {
                break;
            }
            default:
                super.onStop();
                cancelChild();
                break;
        }
    }

    @Override
    public final boolean isComplete() {
        switch (this.variant) {
            case 0: {
                ProfilesAndCompanies profilesAndCompanies = getAuthState().profileInfo;
                // Done once the token step's profile was submitted; otherwise done only when
                // profile info exists and its company list is null or empty. Example: info with
                // two companies gives false, info with a null list gives true, no info gives
                // false.
                if (!flow.tokenStep.profileSubmitted) {
                    boolean complete = false;
                    if (profilesAndCompanies == null) {
                        return complete;
                    }
                    ArrayList companies = profilesAndCompanies.companies;
                    if ((companies == null ? 0 : companies.size()) != 0) {
                        return complete;
                    }
                }
                return true;
            }
            case 1: {
                // Reads the flag that StartupStep variant 0 computes from the user's name, phone
                // and card.
                return flow.isSubmitting;
            }
            default: {
                Controller controller = flow;
                // Done if the stored DEMO_MODE_STEP_WAS_SHOWN value parses as true or the
                // environment is not DEMO; lastMessage must be a BrandConfig.
                Environment serviceSpace = ((BrandConfig) controller.getServiceActor().lastMessage).serviceSpace;
                return Boolean.parseBoolean(controller.scope.networkGateway.getString("DEMO_MODE_STEP_WAS_SHOWN")) || serviceSpace != Environment.DEMO;
            }
        }
    }

    @Override
    public final void execute() {
        switch (this.variant) {
            case 0: {
                // Each variant opens nothing while isStepReady is false.
                if (isStepReady()) {
                    FactorySupplier supplier = new FactorySupplier(this, 19);
                    ActionConsumer consumer = new ActionConsumer(this, 12);
                    Controller controller = flow;
                    Observable observable = controller.childRegistry.observe(controller, supplier, consumer);
                    // Errors are logged through ErrorConsumer mode 6; CompanyHandler modes 0 and 1
                    // and ClearTask mode 9 are the three callbacks.
                    observable.doOnError(new ErrorConsumer(logger, 6)).subscribe(new CompanyHandler(this, 0), new CompanyHandler(this, 1), new ClearTask(this, 9));
                }
                return;
            }
            case 1: {
                if (isStepReady()) {
                    FactorySupplier supplier = new FactorySupplier(this, 25);
                    ActionConsumer consumer = new ActionConsumer(this, 18);
                    Controller controller = flow;
                    // Values go to SendCodeRunner mode 5, with the main scheduler and the empty
                    // action as the other two arguments.
                    controller.childRegistry.observe(controller, supplier, consumer).subscribe(new SendCodeRunner(this, 5), Schedulers.mainScheduler, Schedulers.emptyAction);
                }
                return;
            }
            default: {
                if (isStepReady()) {
                    // The demo screen goes through observeWith, so ClearTask mode 10 receives the
                    // mapped Single's result.
                    Single single = observeWith(new FactorySupplier(this, 20), new ActionConsumer(this, 13));
                    ClearTask action = new ClearTask(this, 10);
                    MainScheduler mainScheduler = Schedulers.mainScheduler;
                    single.subscribe(new ResultObserver(0, mainScheduler, action));
                }
                return;
            }
        }
    }

    public void applyLeftToRightLayout() {
        CardScanResult direction = CardScanResult.LEFT_TO_RIGHT;
        AddCreditCardController addCreditCardController = flow;
        addCreditCardController.layoutDirection = direction;
        // Marked dirty before any step changes and updated with true at the end, the same order
        // the auth event handler uses.
        addCreditCardController.pipeline.dirty = true;
        ProfileStep profileStep = addCreditCardController.tokenStep;
        // autoSubmit is turned off before the token step is deactivated.
        profileStep.autoSubmit = false;
        profileStep.deactivate();
        addCreditCardController.waitLocationStep.deactivate();
        addCreditCardController.pipeline.update(true);
    }

    /**
     * The first argument is not stored; the step works on the second controller.
     */
    public SetupStep(AddCreditCardController owner, AddCreditCardController addCreditCardController) {
        super(addCreditCardController);
        this.variant = 1;
    }
}
