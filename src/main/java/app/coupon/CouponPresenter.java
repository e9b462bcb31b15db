package app.coupon;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;

/**
 * Both fields are null until PromoFlow.createModel assigns them, and handleEvent dereferences
 * them.
 */
public final class CouponPresenter extends ScreenController {
    public TextPresenter state;
    public MappedPresenter couponModel;
    /** The code field (state, set with it in PromoFlow.createDelegate), under the name the code entry screen reads it by. */
    public TextPresenter codeInput;
    /** The progress row and the toolbar, under the names the code entry screen hides and titles them by. */
    public final app.presenter3.ViewPresenter headerView;
    public final app.presenter3.CardPresenter titleView;

    public CouponPresenter(AttachSource source) {
        super(source);
        this.headerView = timerState;
        this.titleView = toolbar;
    }
}
