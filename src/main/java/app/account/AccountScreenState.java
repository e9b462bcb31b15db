package app.account;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.ValuePresenter;

/**
 * Presenters of the accounts screen: its title and the list of accounts. They are public mutable
 * fields the owning controller fills in after construction; they stay null until then.
 */
public final class AccountScreenState extends ScreenController {
    public ValuePresenter titleValue;
    public ItemsPresenter accountsList;
    /** The screen's action button (logs the account out, like the toolbar button). */
    public app.presenter3.CardPresenter actionButton;

    public AccountScreenState(final AttachSource attachSource) {
        super(attachSource);
    }
}
