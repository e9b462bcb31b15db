package app.errors;

import app.flow.FlowUtils;
import app.functional.ValueConsumer;

import java.util.function.Consumer;

/** The error callback of a subscription that gave none: the error is reported as not handled. */
public final class MissingErrorHandler implements ValueConsumer, Consumer {
    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        FlowUtils.reportError(new IllegalStateException(
                "The exception was not handled due to missing onError handler in the subscribe() method call.", error));
    }

    @Override
    public String toString() {
        return "MissingErrorHandler";
    }
}
