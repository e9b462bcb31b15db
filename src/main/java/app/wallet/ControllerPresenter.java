package app.wallet;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.TextPresenter;

/**
 * Screen controller of a wallet transaction's details: reason, detail rows and comment, assigned after construction (its exit action is the base's toolbar button).
 */
public final class ControllerPresenter extends ScreenController {
    public TextPresenter reasonText;
    public ItemsPresenter detailRows;
    public TextPresenter commentTitle;
    public TextPresenter commentText;

    public ControllerPresenter(AttachSource attachSource) {
        super(attachSource);
    }
}
