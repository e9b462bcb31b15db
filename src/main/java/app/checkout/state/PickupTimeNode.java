package app.checkout.state;

import java.util.Optional;

import app.rx.Observable2;
import app.util4.SimpleEntry;
import ordernode.OrderNode;
import time.TimeInfo;

/**
 * The order form's pickup-time node: its input pairs the pickup loader's timestamps with the time
 * the passenger has (scheduled, both Optional), and its value is that scheduled time; its state
 * tells whether a time is selected and whether it can be booked (not in the past); update puts a
 * value on it directly (null clears it).
 */
public final class PickupTimeNode extends StreamNode implements OrderNode {

    @Override
    public Object computeStream(Object input) {
        SimpleEntry entry = (SimpleEntry) input;
        Optional scheduled = (Optional) entry.value;
        if (scheduled == null || !scheduled.isPresent()) {
            setState("STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED");
            return Observable2.just(Optional.empty());
        }
        Long time = ((TimeInfo) scheduled.get()).pickupTime;
        boolean past = time != null && time > 0 && time < System.currentTimeMillis();
        setStates("STATE_SELECT_PICKUP_TIMESTAMP_OK", past ? "STATE_CHECK_SELECTED_PICKUP_TIME_BAD" : "STATE_CHECK_SELECTED_PICKUP_TIME_OK");
        return Observable2.just(scheduled);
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
