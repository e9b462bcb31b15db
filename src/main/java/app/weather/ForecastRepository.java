/*
 * Supplies a forecast request per location and keeps at most one request, paired with its
 * location, in cache. getForecast returns the cached request when the position matches. Otherwise
 * it sends a region request through the API's session, chains session and result handling, wraps
 * the chain into a single, and stores that single in cache. A finish action built from
 * ActionRunnable kind 0 clears cache only if it still belongs to that location. The constructor
 * also subscribes localSource to the sync status stream.
 */
package app.weather;

import Sh.l;
import Sh.t_2;

import Z2.g_2;

import app.api2.RegionInfoRequest;
import app.common.ResultCallbacks;
import app.dispatch2.SwitchedCallback;
import app.document.SyncStatusProvider;
import events.CallbackAdapter;
import app.filter.LocalStore;
import app.forecast.WeatherSource;
import app.http.HttpHeader;
import app.logging.Logger2;
import app.messages.Location2;
import app.remote.Api;
import session2.SessionHandler;
import app.steps.SessionStep;
import app.util4.GeoUtils;

import fi.J_2;
import fi.d0_2;
import fi.t0_2;

import gi.i_2;

import ri.h_2;

public final class ForecastRepository implements WeatherSource {
    public static final Logger2 logger = Logger2.getLogger(ForecastRepository.class);
    /**
     * Pairs the last requested location (name) with its request (value), and is null when nothing
     * is cached. getForecast writes it, and ActionRunnable kind 0 clears it.
     */
    public HttpHeader cache;
    public final Api api;
    public final LocalStore localSource;
    /** The kept request for a nearby location (ValueMapper kind 4 reads it before loading anew). */
    public final ForecastLookup sessionListener = new ForecastLookup(this);
    /** The same lookup, under the name the main screen asks it for a nearby kept result by (source.getForecast(location, radius)). */
    public final ForecastLookup source = sessionListener;

    public ForecastRepository(Api api, SyncStatusProvider syncStatusProvider, LocalStore localSource) {
        Th.b_2 disposables = new Th.b_2(0);
        cache = null;
        this.api = api;
        this.localSource = localSource;
        // Feeds the provider's sync status to localSource through a CallbackAdapter of kind 3.
        // This subscription is made once, at construction.
        h_2 status = syncStatusProvider.getStatus();
        CallbackAdapter adapter = new CallbackAdapter(localSource, 3);
        disposables.d(g_2.t(new J_2(status, adapter)).k());
    }

    public final t_2 getForecast(Location2 location) {
        HttpHeader cached = cache;
        // Reuses the request only for the same position. Any other location falls through, and its
        // new request overwrites the cache.
        if (cached != null && GeoUtils.samePosition((Location2) cached.name, location)) {
            return (t_2) cached.value;
        }
        // Requires api to be a SessionHandler. Any other Api implementation fails here with
        // ClassCastException.
        SessionHandler sessionHandler = (SessionHandler) api;
        Double latitude = location.latitude;
        Double longitude = location.longitude;
        RegionInfoRequest request = new RegionInfoRequest();
        request.latitude = latitude;
        request.longitude = longitude;
        t_2 response = sessionHandler.client.transport.send(request);
        SessionStep sessionStep = new SessionStep(sessionHandler, 17);
        t_2 withSession = g_2.x(new gi.e_2(response, sessionStep, 3));
        ResultCallbacks callbacks = new ResultCallbacks(29);
        t_2 withCallbacks = g_2.x(new gi.e_2(withSession, callbacks, 1));
        SwitchedCallback switchedCallback = new SwitchedCallback(1, this, location);
        t_2 switched = g_2.x(new i_2(withCallbacks, switchedCallback, 0));
        // drops the cached request for this location once it terminates
        ActionRunnable clearCache = new ActionRunnable(0, this, location);
        l flowable = g_2.x(new gi.g_2(switched, clearCache, 2)).l();
        d0_2 source = new d0_2(flowable);
        l shared = g_2.v(new fi.b_2(source));
        t_2 single = g_2.x(new t0_2(shared, 0));
        // The cache is set after the chain is built, so the finish action compares its location
        // against this entry.
        cache = new HttpHeader(location, single);
        return single;
    }
}
