package app.share;

import java.util.function.Function;

/** Maps the referral share screen's view and entries for its presenters (kind: which one). */
public final class ShareMapper implements Function<Object, Object> {
    public final int kind;

    public ShareMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 24, 25: app/referral/SelectionController.java (view -> referral state, share list): the
            // referrals screen's title and referral list, as its view factory makes them.
            case 24:
            case 25:
                return new app.customer.list.ReferralsViewHolderFactory((com.lanviren.taxi.customer.view.CustomerReferralsActivity) value, kind - 24).invoke();
            // kind 26: app/referral/SelectionController.java (referral entry -> list row): the user's referral.
            case 26:
                return new app.referral.ReferralInfo((app.delivery.DeliveryViewModel) value);
            default:
                return value;
        }
    }
}
