package app.intents;

import app.pairs.LabeledValue;

/** An effect sent to an order screen's presenter: the order event and the value it carries. */
public final class OrderEffect extends LabeledValue {

    public OrderEffect(Enum event, Object value) {
        super(event, value);
    }
}
