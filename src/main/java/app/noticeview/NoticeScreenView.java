// Written from its caller app.checkout.flow.ScreenFactory (kind 2): the notice screen's view state, a back button, title, message and action button.
package app.noticeview;

import app.map.overlay2.TextState;
import app.presenter3.AttachSource;
import app.presenter3.BaseDataPresenter;
import app.widgets.TextElement;

/** Holds the notice screen's presenters; its controller sets them when it makes the state. */
public final class NoticeScreenView extends BaseDataPresenter {
    public TextState backButton;
    public TextElement titleView;
    public TextState messageView;
    public TextState actionButton;

    public NoticeScreenView(AttachSource attachSource) {
        super(attachSource);
    }
}
