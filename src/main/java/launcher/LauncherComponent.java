package launcher;

import android.app.Activity;
import android.os.Bundle;

import java.util.Optional;

import com.lanviren.taxi.passenger.application.PassengerApp;

import di.PlatformGraph;
import state.ActivityCallback;

/**
 * The launcher screen's component: once attached it belongs to the application's sub-component
 * (subscribed to its scope), holds the session whose child manager opens screens, and the
 * callback of its activity.
 */
public final class LauncherComponent {

    /** The screen session: the child manager that opens the next screens. */
    public static final class Session {
        public final Object childManager;

        Session(Object childManager) {
            this.childManager = childManager;
        }
    }

    public final Activity activity;
    public PassengerApp app;
    public Session session;
    public ActivityCallback callback;
    public Optional<Object> lifecycleObservable = Optional.empty();

    public LauncherComponent(Activity activity) {
        this.activity = activity;
    }

    public void attach(Activity activity, Bundle savedState) {
        app = PassengerApp.fromContext(activity);
        session = new Session(((PlatformGraph) app.getAppComponent().a).platformComponents.childManager);
        callback = new ActivityCallback(activity);
        lifecycleObservable = Optional.of(callback);
        // Subscribed to the screens' scope, which the launcher's start makes (its screen shows the scope's start-up flow).
        app.getSubComponent().createScope(this);
    }

    public void disableNavigation() {
        if (callback != null) {
            callback.detached = true;
        }
    }
}
