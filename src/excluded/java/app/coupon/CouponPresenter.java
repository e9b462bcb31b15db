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

    public CouponPresenter(AttachSource source) {
        super(source);
    }
}
