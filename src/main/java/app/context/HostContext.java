package app.context;

/** The host (screen or component) a handler is made for. */
public interface HostContext {
}
