package app.referral;

/**
 * The footer row that always ends the referral list: an inactive referral, whose row offers to share the app.
 */
public final class ReferralFooterItem extends ReferralInfo {
    @Override
    public boolean equals(Object other) {
        return other instanceof ReferralFooterItem;
    }

    @Override
    public int hashCode() {
        return ReferralFooterItem.class.hashCode();
    }
}
