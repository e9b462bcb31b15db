package app.checkout.state;

import app.functional.ValueConsumer;

/**
 * Sets the state tag of the pickup timestamps node as its stream starts, by kind: 1 no timestamps
 * to ask for (the tag is cleared), 2 the timestamp is "now" and needs no request
 * (STATE_TIMESTAMPS_OK), 3 the request is sent (STATE_TIMESTAMPS_REQUESTING).
 */
public final class TimestampsStateNotifier implements ValueConsumer {
    public final StreamNode node;
    public final int kind;

    public TimestampsStateNotifier(StreamNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2:
                node.setState("STATE_TIMESTAMPS_OK");
                return;
            case 3:
                node.setState("STATE_TIMESTAMPS_REQUESTING");
                return;
            default:
                node.setState(null);
        }
    }
}
