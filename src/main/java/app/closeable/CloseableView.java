// Written from its callers: the state of the close screen (checkout.flow.ScreenPresenter kind 0).
package app.closeable;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;

/**
 * The state of a screen with only a close (cross) button in its toolbar.
 */
public final class CloseableView extends ScreenController {
    public CloseableView(AttachSource attachSource) {
        super(attachSource);
    }
}
