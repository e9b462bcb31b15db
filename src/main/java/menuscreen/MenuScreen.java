// Written from its caller (MainMenuPresenter): the side menu screen, whose view state is a MenuView.
package menuscreen;

import app.core2.BaseScreen;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter3.BaseDataPresenter;
import app.rx.Observable2;
import menuview.MenuView;

public final class MenuScreen extends BaseScreen {
    public final int kind;
    /** The view state (delegate), under the name the menu presenter binds its rows through. */
    public final BaseDataPresenter view;

    public MenuScreen(ServiceBundle bundle, int kind) {
        super(bundle);
        this.kind = kind;
        this.view = delegate;
    }

    @Override
    public final BaseDataPresenter createDelegate() {
        return new MenuView(this);
    }

    @Override
    public final Observable2 createStream() {
        // The rows report through their click actions; the screen has no stream of its own.
        return Observable2.fromIterable(java.util.Collections.emptyList());
    }

    @Override
    public final void handleEvent(TypedValue2 event) {
    }
}
