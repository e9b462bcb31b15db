package app.connector;

import dispatch.Dispatcher;

/** Creates the dispatcher of a named channel, once the service behind it is available. */
public interface DispatcherFactory {
    Dispatcher create(String name, Settings settings);
}
