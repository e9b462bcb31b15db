// Written from its caller: app.mapping.ValueMapper (kind 4) reads ForecastRepository.sessionListener.fetch(location, 1000L) before loading from the network.
package app.weather;

import app.http.HttpHeader;
import app.messages.Location2;
import app.rx.ResultSource;
import app.util4.GeoUtils;

/**
 * The repository's kept request for a nearby location: fetch gives the result of the request kept
 * for a location within radiusMeters of the one asked for, or nothing when none is kept there.
 */
public final class ForecastLookup {
    public final ForecastRepository repository;

    public ForecastLookup(ForecastRepository repository) {
        this.repository = repository;
    }

    public final ResultSource fetch(Location2 location, long radiusMeters) {
        HttpHeader cached = repository.cache;
        if (cached != null && cached.name != null && GeoUtils.distanceMeters((Location2) cached.name, location) <= radiusMeters) {
            return new ResultSource(((Sh.t_2) cached.value).k());
        }
        return new ResultSource(Sh.g_2.m(null));
    }

    /** fetch as a maybe: the kept result for a location within radiusMeters, or empty. */
    public final Sh.g_2 getForecast(Location2 location, long radiusMeters) {
        return fetch(location, radiusMeters).source;
    }
}
