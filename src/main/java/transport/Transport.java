// Written from its caller (app.config.CallbackDispatcher, kind 6): the transport the config-update broker is built with; the dispatcher hands it on unchanged.
package transport;

public interface Transport {
}
