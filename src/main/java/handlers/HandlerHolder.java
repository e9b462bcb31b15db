package handlers;

/** Keeps the handler that callbacks of a service are posted on. */
public final class HandlerHolder {
    public final Object handler;

    public HandlerHolder(Object handler) {
        this.handler = handler;
    }
}
