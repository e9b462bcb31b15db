package app.dispatch7;

import app.functional.ValueMapper;
import availability.AvailabilityState;

/**
 * Small mappers chosen by kind; kind 20 tells whether an availability state offers service at the
 * place (by the app's own drivers or by third-party partners).
 */
public final class DefaultHandler implements ValueMapper {
    public final int kind;

    public DefaultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20: {
                AvailabilityState state = (AvailabilityState) value;
                return state == AvailabilityState.AVAILABLE || state == AvailabilityState.AVAILABLE_ONLY_THIRD_PARTY;
            }
            default:
                throw new IllegalStateException("DefaultHandler has no kind " + kind);
        }
    }
}
