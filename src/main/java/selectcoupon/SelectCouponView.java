package selectcoupon;

import binding.ItemBinder;

import item.ItemInfo;

import state.ListState;
import state.TextState;
import state.ViewState;

/**
 * The coupon picker as its presenter sees it: the list of coupons to choose from, each row a
 * CouponItem.
 */
public interface SelectCouponView {
    ListState<ItemBinder<CouponItem, ItemInfo>> getCouponSelection();

    /** A coupon row: its discount and company texts, and its enabled/selected state. */
    interface CouponItem {
        ViewState getStateListener();

        TextState getDiscountText();

        TextState getCompanyNameText();
    }
}
