// Written from its caller: app.mapping.ValueMapper (kind 4) loads from the network when no kept result is near the location.
package app.map;

import app.messages.Location2;
import app.payment4.ComboWorker;
import app.weather.ForecastRepository;

import java.util.concurrent.Callable;

/**
 * Loads for a location with a worker, by kind. Kind 2: the pickup region lookup's repository (the
 * worker's first) requests the region info for the location (a single of the answer).
 */
public final class RouteLoader implements Callable<Object> {
    public final ComboWorker worker;
    public final Location2 location;
    public final int kind;

    public RouteLoader(ComboWorker worker, Location2 location, int kind) {
        this.worker = worker;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                return ((ForecastRepository) worker.first).getForecast(location);
            default:
                throw new IllegalStateException("RouteLoader: unknown kind " + kind);
        }
    }
}
