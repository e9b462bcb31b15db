package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs an address-edit action label with an untyped payload. The requests ValueCombiner 19 makes
 * (OrderMenuEvent, through CouponScreenEvent) are such events: the place form reads its actions so.
 */
public class ScreenEventP extends LabeledValue {
    public ScreenEventP(Enum event, Object value) {
        super(event, value);
    }
}
