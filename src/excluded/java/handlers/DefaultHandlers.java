package handlers;

import app.flow.FlowUtils;
import app.functional.ThrowingRunnable;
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

    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    /** Completion that does nothing. */
    public static final class EmptyAction implements Runnable, ThrowingRunnable {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "DefaultHandlers.EMPTY_ACTION";
        }
    }

    private DefaultHandlers() {
    }
}
