/*
 * Reads the location held by the presenter's location provider only when call() runs, not when the
 * callable is built.
 */
package app.checkout3;

import app.document.ConfigAccess;
import app.util4.GeoUtils;

import java.util.concurrent.Callable;

public final class LocationCallable implements Callable {
    public final WaypointPresenter2 presenter;
    public final int kind;

    public LocationCallable(WaypointPresenter2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        // Kind 0 passes that location through GeoUtils.toLatLng; any other kind returns the
        // provider's value as it is.
        switch (kind) {
            case 0 -> {
                return GeoUtils.toLatLng(((ConfigAccess) this.presenter.locationProvider.target).getSettings());
            }
            default -> {
                return ((ConfigAccess) this.presenter.locationProvider.target).getSettings();
            }
        }
    }
}
