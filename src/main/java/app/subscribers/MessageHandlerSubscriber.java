// Written from its caller (app.weather.ComponentProvider, kind 1): the message handler a Layout is given by its provider.
package app.subscribers;

/** What a Layout hands the server's messages to; the provider that builds the layout supplies it. */
public interface MessageHandlerSubscriber {
}
