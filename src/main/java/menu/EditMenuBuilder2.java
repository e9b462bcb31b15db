// Written from its callers (app.creditcard.AddCreditCardController, the sign-up screen): the screen's view controller, chosen by kind.
package menu;

import app.accounts.RequestHelper;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter2.BaseController;
import app.presenter3.AttachSource;
import app.presenter3.BaseDataPresenter;
import app.rx.Observable2;

import java.util.function.BiFunction;

/**
 * The view controller of the sign-up screen (kind 4, the one its caller builds): the screen (the
 * launcher) shows the dialogs the sign-up steps open (the pre-permission dialog); what the
 * passenger answers in a dialog (a PermissionRequest2) goes to the screen's handleAction.
 */
public final class EditMenuBuilder2 extends BaseController {
    public final int kind;

    /** The sign-up screen's view state: the dialogs of the base screen (the launcher shows them). */
    public static final class SignUpScreen extends app.presenter2.BasePresenter {
        public SignUpScreen(AttachSource attachSource) {
            super(attachSource);
        }
    }

    public EditMenuBuilder2(ServiceBundle serviceBundle, int kind) {
        super(serviceBundle);
        this.kind = kind;
    }

    @Override
    public BaseDataPresenter createDelegate() {
        return new SignUpScreen(this);
    }

    @Override
    public Observable2 createStream() {
        RequestHelper helper = new RequestHelper(this, (BiFunction) (action, value) -> value);
        helper.merge(((SignUpScreen) this.delegate).dialogs.results);
        return helper.mergeAll();
    }

    /** The permission step's pre-permission dialog shows; its button gives the step's permission request. */
    @Override
    public void injectComponent(TypedValue2 component) {
        if (component.type == viewevents.PermissionEvent.SHOW_PRE_PERMISSION_DIALOG) {
            ((SignUpScreen) this.delegate).dialogs.show(app.flow.FlowUtils.buildActionState((app.util2.ThemeConfigPair) component.value, this.icons, strings()));
        }
    }
}
