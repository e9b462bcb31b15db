// Written from its callers (app.navigation2.ListFactory kind 1 opens it, WalletScreenRouter 16 shows it in PixDetailsActivity;
// app.pipeline.FetchStep kind 11 reads its dialog; the top-up form's method button opens it too: app.factory2.ScreenFactory 1,
// NavigateToActivity 8, and app.locale.PaymentMapper 7 reads its dialog).
package choice;

import app.checkout.flow.BaseLocationScreen;
import app.flow.ExitKind;
import app.messages.EntityId;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;

import events.Cache;

/**
 * A choice screen opened for one entity; the choice the user made in its dialog is kept in dialog,
 * which the flow that opened it reads once it closes (null while nothing was chosen): continuing chooses the Pix
 * details (true), closing chooses nothing.
 */
public class ChoiceScreen extends BaseLocationScreen {
    /** The entity the screen was opened for. */
    public final EntityId target;
    /** What the user chose in the screen's dialog; null while nothing was chosen. */
    public Object dialog;

    public ChoiceScreen(Cache cache, EntityId target) {
        super(cache);
        this.target = target;
    }

    @Override
    public BaseController createInteractor(ServiceBundle bundle) {
        return new PixDetailsBinder(bundle);
    }

    @Override
    public void handleAction(LabeledValue event) {
        switch ((ExitKind) event.type) {
            case CONTINUE:
                dialog = Boolean.TRUE;
                onComplete();
                break;
            case EXIT:
                onComplete();
                break;
            default:
                break;
        }
    }
}
