// Written from its callers: the state of a screen that shows only its toolbar (checkout.flow.ScreenPresenter).
package app.ui;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;

/**
 * The state of a screen whose only control is its toolbar button (toolbar, from ScreenController).
 */
public abstract class ToolbarView extends ScreenController {
    public ToolbarView(AttachSource attachSource) {
        super(attachSource);
    }
}
