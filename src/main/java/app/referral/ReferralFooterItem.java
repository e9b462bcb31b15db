package app.referral;

/**
 * The footer row that always ends the referral list.
 */
public final class ReferralFooterItem {
    @Override
    public boolean equals(Object other) {
        return other instanceof ReferralFooterItem;
    }

    @Override
    public int hashCode() {
        return ReferralFooterItem.class.hashCode();
    }
}
