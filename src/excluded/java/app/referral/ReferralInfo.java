package app.referral;

import app.api2.ClientReferral;
import app.api2.CouponTemplate;
import app.api2.SubscriptionStatus;

import app.delivery.DeliveryViewModel;

/**
 * Referral data for the share screen; the no-argument constructor gives an inactive referral with
 * all values null.
 */
public final class ReferralInfo {
    public final boolean isActive;
    public final String code;
    public final Integer bonusAmount;
    public final String inviteText;
    public final CouponTemplate rewardOne;
    public final CouponTemplate rewardTwo;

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
    }

    public ReferralInfo() {
        this.isActive = false;
        this.code = null;
        this.bonusAmount = null;
        this.inviteText = null;
        this.rewardOne = null;
        this.rewardTwo = null;
    }
}
