// Written from its callers (app.locale2.AppComponent builds it with six providers; app.dispatch4.TaggedCallback asks it for a channel's dispatcher).
package app.connector;

import dispatch.Dispatcher;
import di.provider.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Creates the dispatcher of a named channel, once the service behind it is available.
 */
public class DispatcherFactory implements Provider {
    public final Provider executorProvider;
    public final Provider notifierProvider;
    public final Provider storeProvider;
    public final Provider clockProvider;
    public final Provider configProvider;
    public final Provider uptimeClockProvider;

    public DispatcherFactory(Provider executorProvider, Provider notifierProvider, Provider storeProvider,
                             Provider clockProvider, Provider configProvider, Provider uptimeClockProvider) {
        this.executorProvider = executorProvider;
        this.notifierProvider = notifierProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.uptimeClockProvider = uptimeClockProvider;
    }

    /** As the component's (scoped) provider it gives the device's card store (the add-card flow reads it). */
    @Override
    public Object get() {
        return new cardstore.CardStore();
    }

    /** A dispatcher for the channel: each task is run on the factory's executor (or at once without one). */
    public Dispatcher create(String name, Settings settings) {
        return new Dispatcher() {
            @Override
            public void enqueue(Object task) {
                if (!(task instanceof Runnable)) {
                    return;
                }
                Object executor = executorProvider != null ? executorProvider.get() : null;
                if (executor instanceof Executor) {
                    ((Executor) executor).execute((Runnable) task);
                } else {
                    ((Runnable) task).run();
                }
            }

            @Override
            public void flush(Set<?> pending) {
                for (Object task : pending) {
                    enqueue(task);
                }
            }
        };
    }
}
