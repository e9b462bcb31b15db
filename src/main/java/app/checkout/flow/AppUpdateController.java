/*
 * Runs an app-update screen. It builds its interactor through a FactorySupplier whose kind depends
 * on variant. In variant 0 it turns the screen's effects into logged callbacks, a progress action
 * and completion, and any other variant ignores every action.
 */
package app.checkout.flow;

import app.actions.InfoScreenAction;
import app.events3.CardScanResult;
import app.intents.AppUpdateEffect;
import app.intents.AppUpdateState;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;
import timing.throttle.FactorySupplier;
import app.update.Payload;
import events.Cache;

public final class AppUpdateController extends BaseScreenController {
    public final int variant;
    /**
     * The base constructor calls createInteractor(), which reads variant, before this constructor
     * can set it; until then variant() gives the value the constructor passed to PendingArgument.
     */
    private boolean variantSet;

    public AppUpdateController(final Cache cache, final int i) {
        super(app.presenter2.PendingArgument.pass(AppUpdateController.class, cache, i));
        this.variant = i;
        // From here on variant() returns the field itself instead of the value held for the base
        // constructor.
        variantSet = true;
        this.actionFactory = new actions.ActionFactory(2);
    }

    private int variant() {
        return app.presenter2.PendingArgument.read(AppUpdateController.class, variantSet, variant);
    }

    private void clearState() {
    }

    private void resetState() {
    }

    @Override
    public final BaseController createInteractor(final ServiceBundle j_) {
        // This runs inside the base constructor, so it must use variant() rather than the
        // still-unset field; variant 0 uses factory kind 6 and any other variant uses 8.
        switch (variant()) {
            case 0:
                return attachInteractor(new FactorySupplier(this, j_, 6));
            default:
                return attachInteractor(new FactorySupplier(this, j_, 8));
        }
    }

    @Override
    public final CardScanResult transitionDirectionOf() {
        // Both branches give RIGHT_TO_LEFT, so the variant does not change the exit transition.
        switch (variant) {
            case 0:
                return CardScanResult.RIGHT_TO_LEFT;
            default:
                return CardScanResult.RIGHT_TO_LEFT;
        }
    }

    @Override
    public void handleAction(final LabeledValue b_) {
        switch (variant) {
            case 0:
                final LabeledValue effect = (AppUpdateEffect) b_;
                final var obj = effect.value;
                // The effect's label ordinal picks the case; an ordinal other than 0, 1 or 2
                // reaches the return with nothing done.
                switch (((AppUpdateState) effect.label).ordinal()) {
                    case 0:
                        checkCallback(true, "backClicked");
                        break;
                    case 1:
                        checkCallback(true, "buttonClicked", (Payload) obj);
                        // After the click is logged with its payload, the screen is told to show
                        // progress and the controller is completed.
                        emitActionWithValue(InfoScreenAction.SHOW_PROGRESS, Boolean.TRUE);
                        onComplete();
                        break;
                    case 2:
                        // Unlike the two clicks, this callback is expected while the controller is
                        // not playing; a mismatch is only logged.
                        checkCallback(false, "showAppUpdateAvailable", (Boolean) obj);
                        break;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void initialize() {
        switch (variant) {
            case 0:
            default:
        }
    }
}
