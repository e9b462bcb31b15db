package app.status;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;

/** The wallet top-up status screen state: icon, amount, title, description and close button. */
public final class WalletStatusScreen extends ScreenController {
    public ListPresenter statusIcon;
    public ValuePresenter amountLabel;
    public ValuePresenter titleLabel;
    public ValuePresenter descriptionLabel;
    public MappedPresenter closeButton;

    public WalletStatusScreen(AttachSource source) {
        super(source);
    }
}
