package app.wallet;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ActionPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.TextPresenter;

/**
 * Screen controller of a wallet transaction's details: exit action, reason, detail rows and comment, assigned after construction.
 */
public final class ControllerPresenter extends ScreenController {
    public ActionPresenter exitAction;
    public TextPresenter reasonText;
    public ListPresenter detailRows;
    public TextPresenter commentTitle;
    public TextPresenter commentText;

    public ControllerPresenter(AttachSource attachSource) {
        super(attachSource);
    }
}
