// Written from its callers (PaymentMethodsPresenter): the row binder of the top-up method list, which hands a tapped method to the list's item events.
package methodsclicks;

import app.presenter2.BaseController;
import app.widget.BaseHolder;
import list.diff.FareListSpec;
import list.diff.ResultCallback;
import methodsui.MethodsViewBinding;

/**
 * Binds the rows of the top-up method list (kind 7): a tap on a method's row goes out on the
 * list's item events (the clicks the screen's stream reads as the method picked).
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
        Object view = row instanceof BaseHolder ? ((BaseHolder) row).view : row;
        if (view instanceof android.view.View) {
            ((android.view.View) view).setOnClickListener(clicked ->
                    ((MethodsViewBinding) controller.delegate).methodsList.changes.onNext(item));
        }
    }
}
