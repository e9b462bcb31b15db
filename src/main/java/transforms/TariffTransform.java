// Written from its callers: events.CallbackAdapter case 13 maps a timestamps reply for a tariff with it.
package transforms;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A mapper bound to a tariff (kind: which mapping). Kind 0 turns a reply's timestamps into a list
 * of its own (a copy, so the caller may filter it); the tariff is kept for the callers that read it.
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
                return new ArrayList<Object>((List<?>) value);
            default:
                throw new IllegalStateException("TariffTransform has no kind " + kind);
        }
    }
}
