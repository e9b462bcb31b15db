// Written from its callers (app.locale2.AppComponent): the profile repository the stored PageSyncer keeps.
package app.payment4;

/** The profile repository every store, loader and user context built by the component shares. */
public final class ProfileRepository {
}
