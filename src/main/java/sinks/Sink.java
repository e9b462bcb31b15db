// Written from its caller (app.config.CallbackDispatcher, kind 10): where the metadata the dispatcher loads is handed on.
package sinks;

public interface Sink {
}
