// Written from its callers (app.embedded: EndpointManager, OrchestratorUpdater, SearchPauseTask, EndpointResultTask): the server endpoint search.
package search;

import app.adapter.ServiceAdapter;
import app.embedded.EndpointEntry;
import app.endpoint.ResolverOptionsScheme;
import app.http.HttpRequestData;
import app.locale2.LocalizedStrings;
import app.logging.Logger2;
import app.rx.ClientContext;
import endpoint.HostPort;
import hostaddress.HostAddressScheme;
import net.garrobex.RequestExecutor;
import net.rentarex.NetworkRequest2;
import network.config.NetworkRequestScheme;
import remote.schemes.ServerEndpointResolveScheme;
import requestdata.HttpRequestDataScheme;
import requests.RequestHolder;
import subjects.ResultsSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Turns the endpoint entries the orchestrator gives (updateEndpoints) into resolved endpoints and
 * tells them on resultsSubject, one list a search. A search runs on the scheduler after the delay
 * scheduleSearch asks for, unless the search is paused; it takes the entries in their order,
 * skips the ones marked failed, and gives at most the resolver options' resolvedMaxCount of them.
 * When every entry has failed, the marks are cleared and the search starts over a second later.
 */
public final class SearchService {
    /** How long a search waits to start over once every endpoint failed. */
    public static final long RETRY_DELAY_MS = 1000L;

    public final Logger2 logger = Logger2.forClass(SearchService.class);
    public final RequestExecutor requestExecutor;
    /** The scheduler searches run on. */
    public final ClientContext searchScheduler;
    public final ClientContext callbackScheduler;
    public final LocalizedStrings strings;
    public final ServiceAdapter serviceAdapter;
    /** The resolver options the orchestrator sets (applyOptions). */
    public final SearchScheduler scheduler = new SearchScheduler();
    public final ResultsSubject resultsSubject = new ResultsSubject();
    /** While true no search runs; SearchPauseTask sets it. */
    public volatile boolean paused;

    private final LinkedHashSet<EndpointEntry> endpoints = new LinkedHashSet<>();
    private final HashSet<String> failedIds = new HashSet<>();

    public SearchService(RequestExecutor requestExecutor, ClientContext searchScheduler, ClientContext callbackScheduler,
                         LocalizedStrings strings, ServiceAdapter serviceAdapter) {
        this.requestExecutor = requestExecutor;
        this.searchScheduler = searchScheduler;
        this.callbackScheduler = callbackScheduler;
        this.strings = strings;
        this.serviceAdapter = serviceAdapter;
    }

    /** Replaces the entries searched (all of them, in order) and searches again at once. */
    public void updateEndpoints(LinkedHashSet entries) {
        synchronized (this) {
            endpoints.clear();
            for (Object entry : entries) {
                endpoints.add((EndpointEntry) entry);
            }
            failedIds.retainAll(idsOf(endpoints));
        }
        scheduleSearch(0L);
    }

    /** Runs a search after delayMs; nothing runs while the search is paused. */
    public void scheduleSearch(long delayMs) {
        if (paused) {
            return;
        }
        searchScheduler.scheduleDirect(this::search, Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
    }

    /** Marks the endpoint failed, so later searches skip it, and searches again. */
    public void markFailed(RequestHolder endpoint) {
        synchronized (this) {
            if (endpoint.id != null) {
                failedIds.add(endpoint.id);
            }
        }
        scheduleSearch(0L);
    }

    /** One search: the resolved endpoints of the entries not failed, told on resultsSubject. */
    void search() {
        if (paused) {
            return;
        }
        List<RequestHolder> resolved = new ArrayList<>();
        boolean allFailed;
        synchronized (this) {
            long max = scheduler.resolvedMaxCount();
            for (EndpointEntry entry : endpoints) {
                if (resolved.size() >= max) {
                    break;
                }
                if (failedIds.contains(entry.endpointId)) {
                    continue;
                }
                RequestHolder holder = resolve(entry);
                if (holder != null) {
                    resolved.add(holder);
                }
            }
            allFailed = resolved.isEmpty() && !endpoints.isEmpty();
            if (allFailed) {
                failedIds.clear();
            }
        }
        resultsSubject.onNext(resolved);
        if (allFailed) {
            logger.warn("Every endpoint failed; searching again in {} ms", RETRY_DELAY_MS);
            scheduleSearch(RETRY_DELAY_MS);
        }
    }

    /** The endpoint an entry names: its scheme, host and port, and its request data when it has some. */
    static RequestHolder resolve(EndpointEntry entry) {
        ServerEndpointResolveScheme scheme = entry.endpoint;
        NetworkRequestScheme request = scheme == null ? null : scheme.networkRequestScheme;
        if (request == null || request.hostAddressScheme == null || request.hostAddressScheme.hosts.isEmpty()) {
            return null;
        }
        HostAddressScheme address = request.hostAddressScheme;
        HttpRequestDataScheme dataScheme = request.httpRequestDataScheme;
        HttpRequestData data = dataScheme == null ? null
                : new HttpRequestData(dataScheme.method, dataScheme.query,
                        dataScheme.headers == null ? null : new ArrayList(dataScheme.headers), dataScheme.payload);
        NetworkRequest2 networkRequest = new NetworkRequest2(request.networkScheme,
                new HostPort(address.hosts.get(0), address.port), data, null, null, null, null);
        return new RequestHolder(networkRequest, entry.endpointId, null, false, scheme.logId);
    }

    private static HashSet<String> idsOf(Iterable<EndpointEntry> entries) {
        HashSet<String> ids = new HashSet<>();
        for (EndpointEntry entry : entries) {
            ids.add(entry.endpointId);
        }
        return ids;
    }

    /** The resolver options a search follows; null options (applyOptions(null)) mean the defaults. */
    public static final class SearchScheduler {
        public volatile ResolverOptionsScheme options;

        public void applyOptions(ResolverOptionsScheme options) {
            this.options = options;
        }

        /** At most this many endpoints a search: the options' resolvedMaxCount, 1 by default. */
        public long resolvedMaxCount() {
            ResolverOptionsScheme current = options;
            return current == null || current.resolvedMaxCount <= 0L ? 1L : current.resolvedMaxCount;
        }
    }
}
