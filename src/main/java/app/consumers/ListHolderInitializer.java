package app.consumers;

import app.flow.FlowUtils;
import app.functional.ValueConsumer;

/**
 * The error consumer for subscriptions made without one: the error goes to the global error
 * handler.
 */
public final class ListHolderInitializer implements ValueConsumer {
    @Override
    public void accept(Object value) {
        FlowUtils.reportError((Throwable) value);
    }
}
