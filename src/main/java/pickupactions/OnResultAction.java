package pickupactions;

import java.util.Optional;

import app.checkout.state.StreamNode;
import app.functional.ValueMapper;
import app.rx.Observable2;

/**
 * Ends a region info request of its node: the reply is passed on as a stream of one item and
 * clears the node's tag; an error sets STATE_REGION_INFO_FAILED and is replaced by an empty result.
 */
public final class OnResultAction implements ValueMapper {
    public final StreamNode node;

    public OnResultAction(StreamNode node) {
        this.node = node;
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof Throwable) {
            node.setState("STATE_REGION_INFO_FAILED");
            return Optional.empty();
        }
        node.setState(null);
        return Observable2.just(value);
    }
}
