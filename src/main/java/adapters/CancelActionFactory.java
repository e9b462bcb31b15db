package adapters;

import Vh.i_2;
import app.util4.StringUtils;
import java.util.List;
import loader.CustomerTripFieldMapper;

/**
 * Mapper of the trip loaders' repository results; kind picks the step. Kinds 4 and 5 turn the
 * loaded customer trips into the list the screens show (each through CustomerTripFieldMapper 0,
 * as app.inapp.EventAdapter does for the same kinds); kind 14, the first step of the local query,
 * hands the result on as it is.
 */
public final class CancelActionFactory implements i_2 {
    public final int kind;

    public CancelActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4:
            case 5:
                return StringUtils.map((List) value, new CustomerTripFieldMapper(0));
            case 14:
                return value;
            default:
                throw new IllegalStateException("CancelActionFactory has no kind " + kind);
        }
    }
}
