// Written from its callers (app.locale2.AppComponent): a binding one of the component's scoped providers gives.
package app.flow3;

/** The PushHandler the component's scoped provider gives; AppComponent hands it to the objects it builds. */
public interface PushHandler {
}
