package app.flow;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.CodePresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;

/**
 * Screen controller holding the presenters for the current route, a pending route, route state and
 * a flow callback; all are public fields set from outside.
 */
public final class FlowScreen extends ScreenController {

    public ValuePresenter currentRoute;
    public CodePresenter pendingRoute;
    public ValuePresenter routeState;
    public MappedPresenter flowCallback;

    // The presenters the wallet screen binder assigns, under the names it reads them by.
    public ValuePresenter titleLabel;
    public CodePresenter codeInput;
    public ValuePresenter resendLabel;
    public MappedPresenter resendButton;

    public FlowScreen(AttachSource src) {
        super(src);
    }

}
