package screenevents;

import app.pairs.LabeledValue;

/** A referral event (its status confirmed), labelled, with its value. */
public final class ReferralEvent extends LabeledValue {
    public ReferralEvent(Enum type, Object value) {
        super(type, value);
    }
}
