package app.referral;

import app.api2.ClientReferral;
import app.api2.CouponTemplate;
import app.api2.SubscriptionStatus;

import app.delivery.DeliveryViewModel;

/**
 * Referral data for the share screen; the no-argument constructor gives an inactive referral with
 * all values null.
 */
public class ReferralInfo {
    public final boolean isActive;
    public final String code;
    public final Integer bonusAmount;
    public final String inviteText;
    public final CouponTemplate rewardOne;
    public final CouponTemplate rewardTwo;
    /**
     * What the referral row shows (DispatchingCallback kind 13): the title (the referral's company
     * name, code), the description (its invite text) and the reward of the sharing coupon's cash
     * bonus (amount and currency); all null when inactive or not given.
     */
    public final String title;
    public final String description;
    public final Long amount;
    public final api.Currency currency;

    /**
     * Only this constructor gives an active referral.
     */
    public ReferralInfo(DeliveryViewModel model) {
        this.isActive = true;
        ClientReferral clientReferral = (ClientReferral) model.clientReferral;
        this.code = clientReferral.companyName;
        Boolean bool = clientReferral.invitesLimited;
        // Remaining invites are only known for an active, limited referral.
        this.bonusAmount = (bool != null && bool.booleanValue() && ((ClientReferral) model.clientReferral).status == SubscriptionStatus.ACTIVE)
                ? Integer.valueOf(clientReferral.invitesLimit - clientReferral.invitesCounter.intValue())
                : null;
        this.inviteText = ((ClientReferral) model.clientReferral).referralCode;
        this.rewardOne = ((ClientReferral) model.clientReferral).couponBySharing;
        this.rewardTwo = ((ClientReferral) model.clientReferral).couponForSharing;
        this.title = this.code;
        this.description = this.inviteText;
        app.messages.Money reward = this.rewardOne != null ? this.rewardOne.cashBonus : null;
        this.amount = reward != null ? reward.amount : null;
        this.currency = reward != null ? reward.currency : null;
    }

    public ReferralInfo() {
        this.isActive = false;
        this.code = null;
        this.bonusAmount = null;
        this.inviteText = null;
        this.rewardOne = null;
        this.rewardTwo = null;
        this.title = null;
        this.description = null;
        this.amount = null;
        this.currency = null;
    }
}
