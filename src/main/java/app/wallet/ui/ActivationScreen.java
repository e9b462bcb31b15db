package app.wallet.ui;

import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.TitlePresenter;

/**
 * The views of the coupon activation screen: header, subtitle, the amount field and the list field.
 */
public final class ActivationScreen {
    public TitlePresenter header;
    public TextPresenter subtitle;
    public TextPresenter amountField;
    public MappedPresenter listField;
}
