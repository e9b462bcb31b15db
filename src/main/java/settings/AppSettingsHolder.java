// Written from its callers (app.di.AppComponent, app.payment4.PhoneNumberResult): the app settings a component's provider gives the sync engine.
package settings;

/** The app settings the sync engine and page syncer are built with; callers only pass it on. */
public interface AppSettingsHolder {
}
