package app.transform;

import app.api2.ApiPaymentAccount;
import app.functional.ValueMapper;
import app.payload.PayloadMapper;

/**
 * Maps a request's result through the object it holds; kind 21 (the only one built) turns the
 * pay-gate account an add request returned into the app's account with a payload mapper.
 */
public final class ResultTransformer implements ValueMapper {
    public final Object target;
    public final int kind;

    public ResultTransformer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
            default:
                // A payload that can't be read gives null, as the payload mapper reports it.
                return ((PayloadMapper) target).convert((ApiPaymentAccount) value);
        }
    }
}
