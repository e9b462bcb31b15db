package app.connector;

/** What a dispatcher is set up with when a factory creates it for a named channel. */
public interface Settings {
}
