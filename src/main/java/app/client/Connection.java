package app.client;

/** The server connection that requests are sent through (the message router is one). */
public interface Connection {
}
