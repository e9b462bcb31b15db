// Written from its callers (app.locale2.AppComponent's accountUpdaterProvider, read by app.processor.Processor): the app's AccountUpdater.
package app.accounts;

/** The app's AccountUpdater, as the locale component (app.locale2.AppComponent) provides it. */
public final class DefaultAccountUpdater implements AccountUpdater {
}
