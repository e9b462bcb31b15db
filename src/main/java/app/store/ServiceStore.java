package app.store;

/** Where the app's services are reached (the message router is one): the store the service holders wrap. */
public interface ServiceStore {
}
