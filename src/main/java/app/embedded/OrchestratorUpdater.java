/*
 * Applies a remote config snapshot to the EndpointManager. accept reloads the embedded tables and,
 * on its first call only, computes the default and bundled fallback entries. It merges those with
 * the "server_urls" entries from the config and reads "endpoint_orchestrator" to set scheduler
 * options, picker config and allowed sources. It then rebuilds the allowed id set in the selector
 * and the resolver state, drops a current endpoint that is no longer allowed, and passes all
 * merged entries to the search service. apply collapses a result list to the first holder per key.
 * Any exception in accept is wrapped in IllegalStateException and logged.
 */
package app.embedded;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.assets.RawAssetLoader;

import app.config.ContextHolder;

import app.config4.ApiHosts;
import app.config4.NetworkConfig;

import app.endpoint.EndpointOrchestratorScheme;
import app.endpoint.EndpointPickerScheme;
import app.endpoint.ResolverOptionsScheme;

import app.functional.ValueConsumer;
import app.functional.ValueMapper;

import app.payment4.PhoneNumberResult;

import app.storage.KeyValueStore;

import app.sync.SyncManager;

import json.JsonObject;

import app.logging.Logger2;

import requests.RequestHolder;

import resolver.ResolverState;

import search.SearchService;

/**
 * Updates remote endpoints and config.
 */
public final class OrchestratorUpdater implements ValueConsumer, ValueMapper {
    public final EndpointManager orchestrator;

    public OrchestratorUpdater(EndpointManager endpointManager) {
        this.orchestrator = endpointManager;
    }

    @Override
    public void accept(Object obj) {
        ContextHolder contextHolder = (ContextHolder) obj;
        EndpointManager endpointManager = this.orchestrator;
        ResolverState resolverState = (ResolverState) endpointManager.resolverState;
        SearchService searchService = (SearchService) endpointManager.searchService;
        SyncManager syncManager = (SyncManager) endpointManager.endpointSelector;
        ServerUrlParser serverUrlParser = (ServerUrlParser) endpointManager.urlParser;
        try {
            ConfigTableLoader.loadAllTables((EmbeddedConfigs) endpointManager.settings, contextHolder);
            // Later configs reuse the stored default and fallback lists, so defaults and the
            // bundled resource are read only once per manager.
            if (!endpointManager.initialized) {
                endpointManager.initialized = true;
                NetworkConfig networkConfig = NetworkConfig.defaults;
                // Fills the shared NetworkConfig.defaults.hosts from ApiHosts when it is unset,
                // which changes the default for every reader.
                if (networkConfig.hosts == null) {
                    networkConfig.hosts = ApiHosts.hosts;
                }
                endpointManager.defaultUrls = ServerUrlParser.buildDefaultUrls(NetworkConfig.defaults.hosts);
                byte[] loadRawResource = ((RawAssetLoader) endpointManager.configStore).loadRawResource("FALLBACK_SERVER_URLS");
                // Stays empty when the resource is missing, zero-length or unparseable.
                List arrayList = Collections.EMPTY_LIST;
                if (loadRawResource != null) {
                    try {
                        if (loadRawResource.length != 0) {
                            arrayList = serverUrlParser.parseUrlsJson(EndpointSource.BUILT_IN_V3, new String(loadRawResource));
                        }
                    } catch (Exception e) {
                        ServerUrlParser.LOG.error(e);
                    }
                }
                endpointManager.fallbackUrls = arrayList;
            }
            ArrayList parseUrlsJson = serverUrlParser.parseUrlsJson(EndpointSource.REMOTE_CONFIG, contextHolder.context.resolve("server_urls"));
            ArrayList arrayList2 = new ArrayList();
            // Order is defaults, then bundled fallback, then remote. The cast needs the ArrayList
            // that buildDefaultUrls returned.
            arrayList2.addAll((ArrayList) endpointManager.defaultUrls);
            arrayList2.addAll(endpointManager.fallbackUrls);
            arrayList2.addAll(parseUrlsJson);
            // Every source is allowed unless the orchestrator scheme carries resolver options.
            // When a scheme is present but one of its parts is null, that part's previous setting
            // stays in effect. Only a missing or unparseable scheme resets both the options and
            // the picker to null.
            Set hashSet = new HashSet(Arrays.asList(EndpointSource.values()));
            EndpointOrchestratorScheme endpointOrchestratorScheme = null;
            String resolve = contextHolder.context.resolve("endpoint_orchestrator");
            if (resolve != null) {
                try {
                    JsonObject jsonObject = new JsonObject(resolve);
                    endpointOrchestratorScheme = serverUrlParser.digestProvider.parseOrchestrator(jsonObject);
                } catch (Exception e2) {
                    ServerUrlParser.LOG.error(e2);
                }
            }
            if (endpointOrchestratorScheme != null) {
                ResolverOptionsScheme resolverOptionsScheme = endpointOrchestratorScheme.resolverOptionsScheme;
                if (resolverOptionsScheme != null) {
                    searchService.scheduler.applyOptions(resolverOptionsScheme);
                    hashSet = resolverOptionsScheme.allowedSources;
                }
                EndpointPickerScheme endpointPickerScheme = endpointOrchestratorScheme.pickerScheme;
                if (endpointPickerScheme != null) {
                    syncManager.setConfig(endpointPickerScheme);
                }
            } else {
                searchService.scheduler.applyOptions(null);
                syncManager.setConfig(null);
            }
            // Ids of entries from allowed sources; an id listed more than once is kept once.
            HashSet hashSet2 = new HashSet();
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                EndpointEntry endpointEntry = (EndpointEntry) it.next();
                if (hashSet.contains(endpointEntry.source)) {
                    hashSet2.add(endpointEntry.endpointId);
                }
            }
            // Both id sets are cleared and refilled in place with the same ids.
            syncManager.baseSet.clear();
            syncManager.baseSet.addAll(hashSet2);
            HashSet endpoints = (HashSet) resolverState.endpoints;
            endpoints.clear();
            endpoints.addAll(hashSet2);
            RequestHolder requestHolder = resolverState.current;
            // A current endpoint whose id left the allowed set is cleared both in memory and in
            // storage.
            if (requestHolder != null && !endpoints.contains(requestHolder.id)) {
                resolverState.current = null;
                resolverState.persist(resolverState.storage, null);
            }
            // The selector receives either {current} or an empty set.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            RequestHolder requestHolder2 = resolverState.current;
            if (requestHolder2 != null) {
                linkedHashSet.add(requestHolder2);
            }
            syncManager.applyChanges(linkedHashSet);
            // All merged entries go to the search service, including those from disallowed
            // sources, since the source filter applies only to the id sets. The LinkedHashSet
            // keeps their order and drops entries that are equal in id, scheme and source.
            searchService.updateEndpoints(new LinkedHashSet(arrayList2));
        } catch (Exception e3) {
            ((Logger2) ((PhoneNumberResult) endpointManager.endpointLog).logger).error(new IllegalStateException("Some exception occurred on orchestrator update.", e3));
        }
    }

    @Override
    public Object apply(Object obj) {
        // Keeps the first holder for each key, in list order. For example [A(k1), B(k2), C(k1)]
        // gives {A, B}.
        List list = (List) obj;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RequestHolder requestHolder = (RequestHolder) it.next();
            if (!linkedHashSet.contains(requestHolder.key)) {
                linkedHashSet2.add(requestHolder);
                linkedHashSet.add(requestHolder.key);
            }
        }
        return linkedHashSet2;
    }
}
