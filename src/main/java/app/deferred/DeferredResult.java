package app.deferred;

/**
 * The result a DeferredValue holds once it arrives; listeners read it after onReady.
 */
public interface DeferredResult {
}
