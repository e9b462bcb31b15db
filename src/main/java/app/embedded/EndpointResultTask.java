/*
 * Reports the outcome of one endpoint to the manager's resolver state. On success, the endpoint is
 * persisted as last connected only if it is preferred and its id is still allowed; otherwise
 * persist is called with null. On failure, the search service marks it failed, and if it was the
 * current endpoint the current one is cleared and the selector is updated. Exceptions are logged
 * under "endpointSucceeded" or "endpointFailed" and are not rethrown.
 */
package app.embedded;

import java.util.HashSet;
import java.util.LinkedHashSet;

import app.payment4.PhoneNumberResult;

import app.storage.KeyValueStore;

import app.sync.SyncManager;

import requests.RequestHolder;

import resolver.ResolverState;

import search.SearchService;

/**
 * Handles a succeeded (variant 0) or failed endpoint.
 */
public final class EndpointResultTask implements Runnable {
    /**
     * 0 selects the success path; any other value selects the failure path.
     */
    public final int variant;
    public final EndpointManager orchestrator;
    public final RequestHolder endpoint;

    public EndpointResultTask(EndpointManager endpointManager, RequestHolder requestHolder, int variant) {
        this.variant = variant;
        this.orchestrator = endpointManager;
        this.endpoint = requestHolder;
    }

    @Override
    public void run() {
        switch (this.variant) {
            case 0: {
                EndpointManager endpointManager = this.orchestrator;
                RequestHolder requestHolder = this.endpoint;
                try {
                    ResolverState resolverState = (ResolverState) endpointManager.resolverState;
                    KeyValueStore keyValueStore = resolverState.storage;
                    // The id set is the one OrchestratorUpdater rebuilds from allowed sources. A
                    // preferred endpoint whose id a newer config removed therefore leads to
                    // persist(null).
                    if (requestHolder.preferred && ((HashSet) resolverState.endpoints).contains(requestHolder.id)) {
                        resolverState.persist(keyValueStore, requestHolder);
                    } else {
                        resolverState.persist(keyValueStore, null);
                    }
                } catch (Exception e) {
                    ((PhoneNumberResult) endpointManager.endpointLog).logError("endpointSucceeded", e);
                }
                return;
            }
            default: {
                RequestHolder requestHolder = this.endpoint;
                EndpointManager endpointManager = this.orchestrator;
                ResolverState resolverState = (ResolverState) endpointManager.resolverState;
                try {
                    ((SearchService) endpointManager.searchService).markFailed(requestHolder);
                    // Only the current endpoint triggers the reset; failures of other endpoints
                    // only mark them failed.
                    if (requestHolder.equals(resolverState.current)) {
                        resolverState.current = null;
                        SyncManager syncManager = (SyncManager) endpointManager.endpointSelector;
                        // Built the same way as in OrchestratorUpdater. Since current was just set
                        // to null, applyChanges receives an empty set here.
                        LinkedHashSet linkedHashSet = new LinkedHashSet();
                        RequestHolder current = resolverState.current;
                        if (current != null) {
                            linkedHashSet.add(current);
                        }
                        syncManager.applyChanges(linkedHashSet);
                    }
                } catch (Exception e) {
                    ((PhoneNumberResult) endpointManager.endpointLog).logError("endpointFailed", e);
                }
                return;
            }
        }
    }
}
