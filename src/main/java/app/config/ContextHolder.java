/*
 * Wraps a single CallbackDispatcher, fixed at construction and exposed as context.
 */
package app.config;

public class ContextHolder {

    public final CallbackDispatcher context;

    public ContextHolder(CallbackDispatcher callbackDispatcher) {
        this.context = callbackDispatcher;
    }
}
