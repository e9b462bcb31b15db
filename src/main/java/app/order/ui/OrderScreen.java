package app.order.ui;

import app.presenter3.TextPresenter;
import app.presenter3.TitlePresenter;

/**
 * The views of the order cancel screen: its header and the action button.
 */
public final class OrderScreen {
    public TitlePresenter header;
    public TextPresenter actionButton;
}
