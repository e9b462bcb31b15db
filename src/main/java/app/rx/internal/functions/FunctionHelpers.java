package app.rx.internal.functions;

import app.consumers.EmptyConsumer;
import app.errors.MissingErrorHandler;
import app.wrapper.EmptyAction;

/** The shared do-nothing callbacks of a chain: an empty consumer, an empty action, and the missing-onError handler. */
public final class FunctionHelpers {
    public static final EmptyConsumer emptyConsumer = new EmptyConsumer();
    public static final EmptyAction emptyAction = new EmptyAction();
    public static final MissingErrorHandler errorMissing = new MissingErrorHandler();

    private FunctionHelpers() {
    }
}
