// Written from its callers (app.checkout3.WaypointPresenter and its handlers.ManagerConsumer kind 17): the place-pick screen's map, the other version of app.map.MapController with the screen's app.rx streams.
package app.maps;

import app.map.MapController;
import app.messages.Waypoint;
import app.rx.Observable2;
import subjects.StateSubject;

/**
 * The map a place is picked on (a MapController): pointChanges tells the camera's centre (a
 * GeoPoint) each time the map comes to rest on a new place, readyState whether the camera is at
 * rest, as the screen's streams read them.
 */
public final class WaypointManager extends MapController {
    /** The camera's centre each time the map comes to rest (waypointUpdates). */
    public final Observable2 pointChanges = Observable2.from(waypointUpdates);
    /** Whether the camera is at rest (idleState's value); it starts at rest. */
    public final StateSubject readyState = StateSubject.withInitial(Boolean.TRUE);

    public WaypointManager(Object listener) {
        super(listener);
        idleState.d(new Sh.n_2() {
            @Override
            public void b(Th.c_2 disposable) {
            }

            @Override
            public void onNext(Object value) {
                readyState.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** Shows the waypoint the screen starts with (setWaypoint), before any location change. */
    public void setInitialWaypoint(Waypoint waypoint) {
        setWaypoint(waypoint);
    }

    /** The screen let its streams go: the listener hears no more (release). */
    public void clear() {
        release();
    }
}
