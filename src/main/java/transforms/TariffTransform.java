// Written from its callers: events.CallbackAdapter case 13 maps a timestamps reply for a pickup time record with it.
package transforms;

import app.messages.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import time.TimeInfo;

/**
 * A mapper bound to a pickup time record (kind: which mapping). Kind 0 turns a reply's timestamps
 * into the record's times: each server time with its offset, in the record's zone.
 */
public final class TariffTransform implements Function<Object, Object> {
    public final Object tariff;
    public final int kind;

    public TariffTransform(Object tariff, int kind) {
        this.tariff = tariff;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                List<Object> times = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    times.add(new TimeInfo(((Timestamp) item).timestamp, ((Timestamp) item).offset, ((TimeInfo) tariff).zone));
                }
                return times;
            default:
                throw new IllegalStateException("TariffTransform has no kind " + kind);
        }
    }
}
