package app.tipsview;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.TextPresenter;
import app.presenter3.ItemsPresenter;

/**
 * The views of the tips screen: its header and the tip picker.
 */
public final class ScreenView extends ScreenController {
    public TextPresenter header;
    public ItemsPresenter tipPicker;

    /** The views are the screen controller's view state, as the checkout step reads its controller's view. */
    public ScreenView(AttachSource attachSource) {
        super(attachSource);
    }
}
