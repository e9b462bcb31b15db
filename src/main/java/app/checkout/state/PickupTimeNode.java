package app.checkout.state;

import java.util.Optional;

import app.rx.Observable2;
import app.util4.SimpleEntry;
import ordernode.OrderNode;

/**
 * The order form's pickup-time node: its input pairs the pickup loader's result with the time the
 * passenger scheduled (both Optional), and its value is the scheduled time when one is set, else
 * the loaded one; update puts a value on it directly (null clears it).
 */
public final class PickupTimeNode extends StreamNode implements OrderNode {

    @Override
    public Object computeStream(Object input) {
        SimpleEntry entry = (SimpleEntry) input;
        Optional loaded = (Optional) entry.key;
        Optional scheduled = (Optional) entry.value;
        if (scheduled != null && scheduled.isPresent()) {
            return Observable2.just(scheduled);
        }
        return Observable2.just(loaded != null ? loaded : Optional.empty());
    }

    /** Sets the node's current time; null clears it (an empty Optional). */
    public void update(Object value) {
        emitResult(value == null ? Optional.empty() : value);
    }

    @Override
    public Observable2 values() {
        return results;
    }

    @Override
    public Observable2 loading() {
        return states;
    }
}
