// Written from its callers (app.locale2.AppComponent's accountVersionProvider, read by app.processor.Processor): the app's AccountVersion.
package app.accounts;

/** The app's AccountVersion, as the locale component (app.locale2.AppComponent) provides it. */
public final class DefaultAccountVersion implements AccountVersion {
}
