// The context a dispatch runs in: the web socket its requests go over.
package app.dispatch2;

public final class DispatchContext {
    public Object webSocket;
}
