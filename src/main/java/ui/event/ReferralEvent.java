/*
 * Pairs a referral enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class ReferralEvent extends LabeledValue<Enum, Object> {
    public ReferralEvent(Enum event, Object value) {
        super(event, value);
    }
}
