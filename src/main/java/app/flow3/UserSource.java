// Written from its callers (app.locale2.AppComponent): a binding one of the component's scoped providers gives.
package app.flow3;

/** The UserSource the component's scoped provider gives; AppComponent hands it to the objects it builds. */
public interface UserSource {
}
