package app.di;

import app.functional.ValueConsumer;
import app.processor.Processor;
import app.connection.ConnectionManager;

/**
 * Reacts to a logout outcome; selector 1 schedules a refresh, others log an error.
 */
public final class LogoutConsumer implements ValueConsumer {
    public final int selector;
    public final
    Processor app;

    /** The same processor (app), under the name the payment dispatch reads. */
    public final Processor processor;

    public LogoutConsumer(Processor app, int selector) {
        this.selector = selector;
        this.app = app;
        this.processor = app;
    }

    @Override
    public void accept(Object value) {
        switch(this.selector) {
            case 1: {
                ConnectionManager scheduler = this.app.listenerGroup.connectionManager;
                // A stopped client is left alone; otherwise it connects to the new endpoints with zero delay.
                if (scheduler.running) {
                    scheduler.scheduleConnect(0L);
                }
                return;
            }
            default: {
                // Any other selector expects a Throwable; other values throw ClassCastException.
                Throwable error = (Throwable)value;
                this.app.logger.error("Error happened on logout account.", error);
                return;
            }
        }
    }
}
