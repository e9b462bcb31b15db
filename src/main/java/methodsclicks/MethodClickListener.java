// Written from its callers (PaymentMethodsPresenter): the row binder of the top-up method list.
package methodsclicks;

import app.api2.PaymentType;
import app.payments.PaymentTypeNames;
import app.presenter2.BaseController;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/**
 * Binds the rows of the top-up method list (kind 7): a row shows its method's name. A tap on a row
 * reaches the list's item events through the list's adapter (the method picked).
 */
public final class MethodClickListener implements ResultCallback {
    public final BaseController controller;
    public final int kind;

    public MethodClickListener(BaseController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object item, FareListSpec row) {
        ((app.ui.ValueView) row).setValue(PaymentTypeNames.nameOf((PaymentType) item));
    }
}
