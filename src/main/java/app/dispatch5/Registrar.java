package app.dispatch5;

import app.functional.ValueConsumer;

import java.util.concurrent.Executor;

/** Where handlers subscribe to the app's published events; each handler runs on the executor it gives. */
public interface Registrar {
    /** The executor handlers run on when they name none of their own. */
    Executor getDefaultExecutor();

    void subscribe(Executor executor, ValueConsumer handler);
}
