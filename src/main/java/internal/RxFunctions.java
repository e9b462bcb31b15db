package internal;

import app.flow.FlowUtils;
import app.functional.ValueMapper;

/**
 * The shared function objects the route screen's streams pass where they need a default: the
 * identity mapper, the error consumer that hands an unhandled error to the global handler, and
 * the action that does nothing.
 */
public final class RxFunctions {
    public static final ValueMapper IDENTITY = value -> value;

    public static final kh.ErrorHandler ERROR_CONSUMER = new MissingErrorConsumer();

    public static final Runnable EMPTY_ACTION = () -> {
    };

    private RxFunctions() {
    }

    /** Hands an error no subscriber handles to FlowUtils' global error handler. */
    static final class MissingErrorConsumer extends kh.ErrorHandler {
        MissingErrorConsumer() {
            super((Object) null, -1);
        }

        @Override
        public void accept(Object value) {
            FlowUtils.onError((Throwable) value);
        }
    }
}
