package handlers;

import app.flow.FlowUtils;
import app.functional.ValueConsumer;

/**
 * The handlers a subscription gets when its owner gives none of its own: errors go to the app's
 * global error handler (FlowUtils.onError), completion does nothing. onError and errorHandler are
 * the same handler as ERROR_CONSUMER.
 */
public final class DefaultHandlers {

    public static final ValueConsumer ERROR_CONSUMER = new ValueConsumer() {
        @Override
        public void accept(Object error) {
            FlowUtils.onError((Throwable) error);
        }

        @Override
        public String toString() {
            return "DefaultHandlers.ERROR_CONSUMER";
        }
    };

    public static final ValueConsumer onError = ERROR_CONSUMER;
    public static final ValueConsumer errorHandler = ERROR_CONSUMER;

    public static final app.wrapper.EmptyAction EMPTY_ACTION = new app.wrapper.EmptyAction();

    private DefaultHandlers() {
    }
}
