// Written from its caller (app.mapping.ValueMapper kind 12, which passes one on to the app components' subject).
package app.messages;

/** An event of the app's message stream, as the app components' subject carries it. */
public interface MessageEvent {
}
