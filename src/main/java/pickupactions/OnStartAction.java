package pickupactions;

import app.checkout.state.StreamNode;
import app.functional.ValueConsumer;

/**
 * Sets the state tag of the region info node as its stream starts, by kind: 0 there is no pickup
 * location to ask about (the tag is cleared), 1 the region info is requested
 * (STATE_REGION_INFO_REQUESTING).
 */
public final class OnStartAction implements ValueConsumer {
    public final StreamNode node;
    public final int kind;

    public OnStartAction(StreamNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        node.setState(kind == 1 ? "STATE_REGION_INFO_REQUESTING" : null);
    }
}
