// Written from its caller: app.wallet.handlers.CallbackAction (kind 19 loads the Plugin services with java.util.ServiceLoader).
package app.plugins;

/** A plugin the app finds through java.util.ServiceLoader; the loader only lists them. */
public interface Plugin {
}
