// Written from its caller (app.coupon.PromoFlow, mode 1): the state of the coupon list screen.
package app.couponlist;

import app.map.overlay2.IdRequestQueue;
import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

/**
 * The coupon list screen's presenters: the flow's createDelegate builds the list, the empty view
 * and the value cells and assigns them here; the toolbar buttons and the id request queue come with
 * the screen controller.
 */
public final class CouponListModel extends ScreenController {
    /** The add-promo button (the toolbar's action button, codeLoader), whose clicks the flow turns into ADD_PROMO. */
    public final MappedPresenter addPromoButton;
    public ValuePresenter promoUpdates;
    public ViewPresenter emptyView;
    public ListPresenter couponItems;
    public ValuePresenter eligibility;
    /** The coupons shown; its selections are the flow's SELECT_COUPON. */
    public ListPresenter2 couponList;
    /** The screen's id request queue (the driver-on-the-way notice), under the name the flow reads. */
    public final IdRequestQueue idQueue;

    public CouponListModel(AttachSource source) {
        super(source);
        this.idQueue = requestQueue;
        this.addPromoButton = codeLoader;
    }
}
