package app.checkout.state;

import java.util.Optional;

import app.functional.ValueMapper;
import app.logging.Logger2;
import app.rx.Observable2;

/**
 * Ends a pickup timestamps request of its node: a reply (the timestamps found) is passed on as a
 * stream of one item and sets STATE_TIMESTAMPS_OK; an error sets STATE_TIMESTAMPS_FAILED and is
 * replaced by an empty result.
 */
public final class TimestampsNode implements ValueMapper {
    public final StreamNode node;

    public TimestampsNode(StreamNode node) {
        this.node = node;
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof Throwable) {
            if (node instanceof TimedRecordLoader && ((TimedRecordLoader) node).log instanceof Logger2) {
                ((Logger2) ((TimedRecordLoader) node).log).error("Timestamps request failed", value);
            }
            node.setState("STATE_TIMESTAMPS_FAILED");
            return Optional.empty();
        }
        node.setState("STATE_TIMESTAMPS_OK");
        return Observable2.just(value);
    }
}
