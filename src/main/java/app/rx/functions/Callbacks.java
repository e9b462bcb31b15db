package app.rx.functions;

import app.flow.FlowUtils;
import app.functional.ValueMapper;
import app.support.FailureCallback;

/**
 * The default callbacks screens hand to streams: the identity key, an error consumer that passes
 * the error to the global error handler (FlowUtils.onError), and a completion that does nothing.
 */
public final class Callbacks {
    public static final ValueMapper IDENTITY = new ValueMapper() {
        @Override
        public Object apply(Object value) {
            return value;
        }
    };

    public static final FailureCallback ERROR_CONSUMER = new FailureCallback() {
        @Override
        public void accept(Throwable error) {
            FlowUtils.onError(error);
        }
    };

    public static final SimpleAction EMPTY_ACTION = new SimpleAction() {
        @Override
        public void run() {
        }
    };

    private Callbacks() {
    }
}
