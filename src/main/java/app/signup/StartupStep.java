/*
 * Three pipeline steps in one class, picked by variant. Variant 0 closes the session step's status
 * screen, computes whether the user's data is complete and activates itself. Variant 1 creates the
 * main screen on create and hands it to the child registry when no child is open, completing the
 * flow on exit or when there is no screen. Variant 2 reports to a Boolean consumer: false on
 * cancel and true on destroy.
 */
package app.signup;

import java.util.function.Consumer;

import app.api2.BrandConfig;
import app.api2.Environment;
import app.api2.Passenger;
import app.api2.PassengerProperties;
import app.api2.Visibility;
import app.checkout.flow.ConnectionStatusController;
import app.checkout.flow.Controller;
import app.helpers.LocationHelper;
import app.checkout3.MainScreen;
import app.creditcard.AddCreditCardController;
import app.events3.CardScanResult;
import app.map.overlay.ActionConsumer;
import app.messages.User;
import app.passenger.TradeSessionController;
import app.step.Step;
import app.base.ViewRef;
import app.wrapper.Schedulers;

public final class StartupStep extends Step {
    public final int variant;
    /**
     * An AddCreditCardController for variants 0 and 1, and a Consumer of Boolean for variant 2.
     */
    public final Object target;

    public StartupStep(Object object, int n) {
        super();
        this.variant = n;
        this.target = object;
    }

    @Override
    public final String getStepName() {
        switch (this.variant) {
            case 0: {
                return "HideSignInViewStep";
            }
            case 1: {
                return "StartupLaunchStep";
            }
            default:
                return "StartShowChildrenStep";
        }
    }

    @Override
    public void onCreate() {
        switch (this.variant) {
            case 1: {
                AddCreditCardController addCreditCardController = (AddCreditCardController) this.target;
                // Builds the main screen only when none is held, so one kept from an earlier
                // create is reused.
                if (addCreditCardController.activeDialog == null) {
                    addCreditCardController.activeDialog = new MainScreen(addCreditCardController.context);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void cancel() {
        switch (this.variant) {
            // Cancel reports FALSE and destroy reports TRUE, so the consumer gets a different
            // value for each.
            case 2:
                ((Consumer) this.target).accept(Boolean.FALSE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        switch (this.variant) {
            case 2:
                ((Consumer) this.target).accept(Boolean.TRUE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onStop() {
        switch (this.variant) {
            case 1: {
                super.onStop();
                AddCreditCardController addCreditCardController = (AddCreditCardController) this.target;
                addCreditCardController.cancelChild();
                // The child is cancelled before the dialog completes; the field is then cleared,
                // so the next onCreate builds a new screen.
                Controller dialog = addCreditCardController.activeDialog;
                if (dialog != null) {
                    dialog.onComplete();
                    addCreditCardController.activeDialog = null;
                }
                return;
            }
            default:
                super.onStop();
                return;
        }
    }

    @Override
    public void execute() {
        switch (this.variant) {
            case 0: {
                AddCreditCardController addCreditCardController = (AddCreditCardController) this.target;
                ConnectionStatusController connectionStatusController = addCreditCardController.sessionStep.childController;
                if (connectionStatusController != null) {
                    // The open status screen is set to right-to-left before it completes.
                    connectionStatusController.layoutDirection = CardScanResult.RIGHT_TO_LEFT;
                    connectionStatusController.onComplete();
                }
                TradeSessionController tradeSessionController = addCreditCardController.getServiceActor();
                // connectionState must be a Passenger, and lastMessage below must be a
                // BrandConfig.
                User user = (Passenger) tradeSessionController.connectionState;
                // Example: enabled, with a name and a phone, but card sign-up REQUIRED and no
                // matching card gives false, which keeps SetupStep variant 1 incomplete.
                addCreditCardController.isSubmitting = tradeSessionController.sessionStatus.enabled && user.fullName != null && user.phone != null
                        && (((BrandConfig) tradeSessionController.lastMessage).creditCardSignUp != Visibility.REQUIRED || addCreditCardController.hasMatchingCard());
                // The step activates itself at once after the calculation.
                activate();
                return;
            }
            case 1: {
                AddCreditCardController addCreditCardController = (AddCreditCardController) this.target;
                LocationHelper childRegistry = addCreditCardController.childRegistry;
                // Runs only while no child controller is registered for the flow.
                if ((Controller) childRegistry.controllers.get(addCreditCardController) == null) {
                    if (addCreditCardController.activeDialog == null) {
                        // There is no screen to show, so the flow completes.
                        addCreditCardController.onComplete();
                    } else {
                        // ValueSupplier mode 1 reads activeDialog when called; ExitHandler mode 0
                        // completes the flow when the child reports EXIT, and the subscription is
                        // kept in disposables3.
                        addCreditCardController.disposables3.add(childRegistry.observe(addCreditCardController, new ValueSupplier(addCreditCardController, 1), new ActionConsumer(addCreditCardController, 15)).subscribe(new ExitHandler(addCreditCardController, 0), Schedulers.mainScheduler, Schedulers.emptyAction));
                        // Cleared after being handed over, so a later execute with no child
                        // completes the flow.
                        addCreditCardController.activeDialog = null;
                        ViewRef viewRef = addCreditCardController.scope.locationSource;
                        Environment serviceSpace = ((BrandConfig) addCreditCardController.getServiceActor().lastMessage).serviceSpace;
                    }
                }
                return;
            }
            // Variants other than 0 and 1 do no work in execute.
            default:
                return;
        }
    }
}
