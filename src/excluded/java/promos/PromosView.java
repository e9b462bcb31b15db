package promos;

import state.ListState;

/**
 * The promotions screen as its presenter drives it: the list of coupons and the list of
 * referrals.
 */
public interface PromosView {
    ListState getCouponsList();

    ListState getReferralsList();
}
