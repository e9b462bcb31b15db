// Written from its caller (app.checkout3.ReferralResultConsumer, which loads a referral by id through its api): the referral repository.
package app.referral;

import app.passenger.PassengerOrderRegistry;

/** Holds the registry of the referrals known by id, which the referral flow reads them from. */
public final class ReferralRepository {
    public final PassengerOrderRegistry api;

    public ReferralRepository(PassengerOrderRegistry api) {
        this.api = api;
    }
}
