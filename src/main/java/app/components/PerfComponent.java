// Written from its callers (PerfComponentProvider): the performance monitoring component, built from the Firebase app and its dependencies.
package app.components;

import app.config.ConfigStore;
import app.firebase.AppInstance;
import app.listener.ApiClient;
import app.session.SessionConfigHolder;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/** The performance component: the Firebase app and what it monitors with, as it was built. */
public final class PerfComponent {
    public final AppInstance firebaseApp;
    public final ApiClient remoteConfigProvider;
    public final ConfigStore installations;
    public final ApiClient transportProvider;
    public final RemoteConfigManager remoteConfigManager;
    public final SessionConfigHolder configResolver;
    public final SessionManager sessionManager;

    public PerfComponent(AppInstance firebaseApp, ApiClient remoteConfigProvider, ConfigStore installations, ApiClient transportProvider, RemoteConfigManager remoteConfigManager, SessionConfigHolder configResolver, SessionManager sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfigProvider = remoteConfigProvider;
        this.installations = installations;
        this.transportProvider = transportProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
