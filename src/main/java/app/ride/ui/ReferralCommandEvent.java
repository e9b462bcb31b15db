package app.ride.ui;

import app.pairs.TypedValue2;

/** Typed event of the referral screen, pairing a command with its payload. */
public final class ReferralCommandEvent extends TypedValue2 {
    public ReferralCommandEvent(Enum type, Object value) {
        super(type, value);
    }
}
