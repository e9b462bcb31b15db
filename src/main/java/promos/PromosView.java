package promos;

import state.ButtonState;
import state.ListState;
import state.TextState;

/**
 * The promos screen as its presenter sees it: the coupons list, the referrals list, and sharing a
 * text with other apps.
 */
public interface PromosView {

    ListState getCouponsList();

    ListState getReferralsList();

    /** Offers the text to any app that takes shared text. */
    void shareText(String text);

    /** One coupon card. */
    interface CouponItem {
        TextState getTripsLeft();

        TextState getDiscount();

        TextState getCompanyName();

        TextState getExpires();
    }

    /** One referral card. */
    interface ReferralItem {
        TextState getLocation();

        TextState getInvitesLeft();

        TextState getMessage();

        TextState getShareMessage();

        ButtonState getShareButton();

        TextState getCompanyName();

        TextState getExpires();

        TextState getReferralCode();
    }
}
