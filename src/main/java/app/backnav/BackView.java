// Written from its callers: the state of the back-arrow screen (checkout.flow.ScreenPresenter kind 1).
package app.backnav;

import app.presenter3.AttachSource;
import app.ui.ToolbarView;

/**
 * The state of a screen with only a back arrow in its toolbar.
 */
public final class BackView extends ToolbarView {
    public BackView(AttachSource attachSource) {
        super(attachSource);
    }
}
