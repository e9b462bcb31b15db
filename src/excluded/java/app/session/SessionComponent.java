package app.session;

import app.graph.ScopedComponent;
import app.pairs.ServiceBundle;
import app.screen.ScreenDependencies;
import app.sms.PhoneNumberHelper;
import tracking.TrackerRegistry;

/**
 * Session-scoped dependency component: holds the services of the signed-in session and hands them to
 * screens; as a ScopedComponent it also backs the ServiceProvider bindings of AppComponent.
 */
public class SessionComponent extends ScopedComponent {
    public final ServiceBundle services;
    public final PhoneNumberHelper phoneNumberHelper;
    public final TrackerRegistry trackerRegistry;
    public final ScreenDependencies screenDependencies;

    public SessionComponent(ServiceBundle services, PhoneNumberHelper phoneNumberHelper, TrackerRegistry trackerRegistry, ScreenDependencies screenDependencies) {
        this.services = services;
        this.phoneNumberHelper = phoneNumberHelper;
        this.trackerRegistry = trackerRegistry;
        this.screenDependencies = screenDependencies;
    }

    public final ServiceBundle getServices() {
        return this.services;
    }

    /** Same bundle as getServices(); some screens ask for it under this name. */
    public final ServiceBundle getBundle() {
        return this.services;
    }

    public final PhoneNumberHelper getPhoneNumberHelper() {
        return this.phoneNumberHelper;
    }

    public final TrackerRegistry getTrackerRegistry() {
        return this.trackerRegistry;
    }

    public final ScreenDependencies screenDependencies() {
        return this.screenDependencies;
    }
}
