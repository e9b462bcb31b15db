// Written from its callers (PaymentMethodsPresenter): the top-up method screen's state, as the wallet binder's ReceiverComponent (kind 7) builds it.
package methodsui;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.ViewPresenter;

/**
 * The top-up method screen's presenters under the names the payment methods presenter binds: the
 * title and the list of methods. The wallet screen binder assigns them when it builds the screen.
 */
public abstract class MethodsViewBinding extends BasePresenter {
    public ViewPresenter titleView;
    public ItemsPresenter methodsList;

    public MethodsViewBinding(AttachSource attachSource) {
        super(attachSource);
    }
}
