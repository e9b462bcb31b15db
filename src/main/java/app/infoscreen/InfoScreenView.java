// Written from its caller app.checkout.flow.ScreenFactory (kind 1): the info screen's view state, a back button, title, message and action button.
package app.infoscreen;

import app.map.overlay2.TextState;
import app.presenter3.AttachSource;
import app.presenter3.BaseDataPresenter;
import app.widgets.TextElement;

/** Holds the info screen's presenters; its controller sets them when it makes the state. */
public final class InfoScreenView extends BaseDataPresenter {
    public TextState backButton;
    public TextElement titleView;
    public TextState messageView;
    public TextState actionButton;

    public InfoScreenView(AttachSource attachSource) {
        super(attachSource);
    }
}
