// Written from its caller (app.checkout3.OrderCancelPresenter): the settings component's session bindings, as the order cancel screen reads them (app.di.AppComponent is one).
package app.settings;

import app.session.ServiceSession;
import di.provider.Provider;

/** The session bindings of the app's settings component; each is set where the components are wired. */
public abstract class SettingsModule {
    /** Gives the session holder (an app.di.SessionHolder) the cancel requests go through. */
    public Provider sessionHolderProvider;
    /** The session's component. */
    public ServiceSession session;
    /** Gives the data source (an app.flow3.DataSource) the cancel screen reloads its reasons from. */
    public Provider dataSourceProvider;
}
