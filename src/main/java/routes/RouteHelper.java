// Written from its caller (StopsPresenter): the stops list's swipe demo check over the app's preferences, and the preferences the screen records the demo in.
package routes;

import java.util.List;

import app.document.Preferences;
import app.rx.ClientContext;
import app.rx.Single;
import geo.RouteScope;

public final class RouteHelper {
    /** The preferences the swipe demo's "shown" flag is kept in (DEMO_SWIPE_FOR_STOPS_LIST). */
    public final Preferences preferences;
    public final ClientContext clientContext;

    public RouteHelper(Preferences preferences, ClientContext clientContext) {
        this.preferences = preferences;
        this.clientContext = clientContext;
    }

    /**
     * The list's swipe demo, as it stands after the list shows these stops: a single that succeeds
     * (with the stops) when the demo is still to be shown, or null when there is nothing to swipe
     * or the screen has recorded the demo as seen.
     */
    public Single sync(List stops, RouteScope scope) {
        if (stops == null || stops.isEmpty()) {
            return null;
        }
        String key = "DEMO_SWIPE_FOR_" + scope.name() + "_LIST";
        if ("true".equals(this.preferences.getString(key))) {
            return null;
        }
        return Single.just(stops);
    }
}
