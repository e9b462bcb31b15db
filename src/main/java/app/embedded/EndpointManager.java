/*
 * Plays two roles through two constructors. The first stores saved-card data in the fields and
 * sets active when the status is ACCEPTED. The second builds endpoint machinery: embedded configs,
 * a URL parser, a search service, resolver state restored from storage, and an endpoint selector.
 * It then subscribes that machinery to remote config updates and to search results. Fields typed
 * Object are cast by OrchestratorUpdater, EndpointResultTask and SearchPauseTask, which are the
 * only code here that reads and changes the manager's state.
 */
package app.embedded;

import app.adapter.ServiceAdapter;

import app.api2.ApiFee;
import app.api2.ApiMoney;
import app.api2.CardStatus;
import app.api2.CardType;
import app.api2.PaymentMethod3;

import app.assets.RawAssetLoader;

import app.config.RemoteConfigSubscriber;
import app.config.RemoteConfigSupplier;

import app.locale2.LocalizedStrings;

import app.messages.EntityId;

import app.payment4.PhoneNumberResult;

import app.storage.KeyValueStore;

import app.sync.SyncManager;

import app.wrapper.Schedulers;

import app.rx.sources.DeferredSource;

import app.disposables.Disposables;

import app.flow.FlowUtils;

import formatting.AddressFormatter;

import json.JsonObject;

import app.dispatch9.ListenerAdapter;

import app.logging.Logger2;

import net.garrobex.RequestExecutor;

import observers.ObserverConsumer;

import app.rx.operators.MapOperator;
import app.rx.operators.SideEffectOperator;

import app.rx.Observable2;

import requests.RequestHolder;

import resolver.ResolverState;

import app.scheduling.CoreSyncScheduler;

import search.SearchService;

import subjects.ResultsSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** A saved card's data; the order screen reads its card type as a PaymentMethodHolder. */
public final class EndpointManager extends app.wallet.PaymentMethodHolder {
    /**
     * Holds an EntityId in the card role and a PhoneNumberResult in the endpoint role. The tasks
     * and updaters cast it to PhoneNumberResult.
     */
    public final Object endpointLog;
    /**
     * Starts true in the endpoint role; only SearchPauseTask flips it, keeping
     * SearchService.paused in step.
     */
    public boolean searchPaused;
    /** For a card: whether the card is accepted (the order screen prefers the tariffs of such cards). */
    public boolean active;
    /**
     * In the endpoint role, OrchestratorUpdater sets this on its first config, so default and
     * bundled URLs are computed once.
     */
    public boolean initialized;
    public final Object connectivity;
    public final Object settings;
    public final Object urlParser;
    public final Object searchService;
    public final Object resolverState;
    public final Object endpointSelector;
    public final Object configStore;
    public final Object subscriptions;
    /**
     * In the endpoint role this is set on the first config to the parsed bundled list, or to an
     * empty list.
     */
    public List fallbackUrls;
    /**
     * Serializable so it can hold a String in the card role. In the endpoint role it holds the
     * ArrayList of EndpointEntry that OrchestratorUpdater casts and reads.
     */
    public Serializable defaultUrls;

    /**
     * Stores the arguments into fields by position. z2 goes both to the superclass, with the card
     * type, and to initialized.
     */
    public EndpointManager(EntityId entityId, CardStatus cardStatus, EntityId entityId2, ArrayList arrayList, ApiMoney apiMoney, ApiFee apiFee, PaymentMethod3 paymentMethod3, boolean z, CardType cardType, String str, boolean z2, String str2, String str3) {
        super(cardType, z2);
        this.endpointLog = entityId;
        this.settings = cardStatus;
        this.active = cardStatus == CardStatus.ACCEPTED;
        this.urlParser = entityId2;
        this.fallbackUrls = arrayList;
        this.searchService = apiMoney;
        this.resolverState = apiFee;
        this.endpointSelector = paymentMethod3;
        this.searchPaused = z;
        this.connectivity = cardType;
        this.configStore = str;
        this.initialized = z2;
        this.subscriptions = str2;
        this.defaultUrls = str3;
    }

    public EndpointManager(RequestExecutor requestExecutor, RemoteConfigSubscriber remoteConfigSubscriber, CoreSyncScheduler coreSyncScheduler, CoreSyncScheduler coreSyncScheduler2, KeyValueStore keyValueStore, LocalizedStrings localizedStrings, RawAssetLoader rawAssetLoader, ServiceAdapter serviceAdapter) {
        // The endpoint role holds no card, so no card type.
        super(null, false);
        // This log state is also handed to EndpointUpdateLogger, so repeat suppression and error
        // logging share one object.
        PhoneNumberResult phoneNumberResult = new PhoneNumberResult(Logger2.forClass(EndpointManager.class));
        this.endpointLog = phoneNumberResult;
        this.searchPaused = true;
        this.initialized = false;
        this.connectivity = coreSyncScheduler;
        EmbeddedConfigs embeddedConfigs = new EmbeddedConfigs();
        this.settings = embeddedConfigs;
        this.urlParser = new ServerUrlParser(embeddedConfigs.rpcBridge, embeddedConfigs.ruleLoader);
        this.searchService = new SearchService(requestExecutor, coreSyncScheduler2, coreSyncScheduler, localizedStrings, serviceAdapter);
        ResolverState resolverState = new ResolverState();
        resolverState.logger = Logger2.forClass(ResolverState.class);
        resolverState.endpoints = new HashSet();
        resolverState.storage = keyValueStore;
        RequestHolder requestHolder = null;
        // With no cached value, or one that fails to parse, current stays null. A parse failure is
        // logged with the raw text and is not thrown.
        String string = keyValueStore.getString("prefLastConnectedResolvedEndpoint");
        if (string != null) {
            try {
                requestHolder = AddressFormatter.parseResolvedEndpoint(new JsonObject(string));
            } catch (Throwable th) {
                ((Logger2) resolverState.logger).error(new IllegalArgumentException("Cached endpoint cannot be parsed from json: ".concat(string), th));
            }
        }
        resolverState.current = requestHolder;
        this.resolverState = resolverState;
        this.endpointSelector = new SyncManager(coreSyncScheduler, localizedStrings);
        this.configStore = rawAssetLoader;
        // Collects both subscriptions made below so they can be disposed together.
        this.subscriptions = new Disposables(0);
        // Remote config updates feed the orchestrator on the given scheduler.
        Observable2 configStream = FlowUtils.assembleStream(new DeferredSource(new RemoteConfigSupplier(remoteConfigSubscriber, 1), 2)).runOn(coreSyncScheduler);
        OrchestratorUpdater orchestratorUpdater = new OrchestratorUpdater(this);
        ObserverConsumer configObserver = new ObserverConsumer(orchestratorUpdater, Schedulers.ERROR_HANDLER);
        configStream.subscribe(configObserver);
        // Search results are deduplicated, logged and passed to the endpoint selector.
        OrchestratorUpdater orchestratorUpdater2 = new OrchestratorUpdater(this);
        ResultsSubject resultsSubject = ((SearchService) this.searchService).resultsSubject;
        // OrchestratorUpdater.apply turns each result list into an ordered set with one holder per
        // key. For example [A(k1), B(k2), C(k1)] becomes {A, B}.
        Observable2 distinctResults = FlowUtils.assembleStream(new MapOperator(resultsSubject, orchestratorUpdater2, 3)).distinctBy(Schedulers.IDENTITY);
        // Variant 0 logs each passing set as a resolved-endpoints update, skipping a line
        // identical to the last one.
        Observable2 loggedResults = FlowUtils.assembleStream(new SideEffectOperator(distinctResults, new EndpointUpdateLogger(phoneNumberResult, 0), Schedulers.EMPTY_CONSUMER, Schedulers.EMPTY_ACTION));
        ObserverConsumer resultsObserver = new ObserverConsumer(new ListenerAdapter(this.endpointSelector, 24), Schedulers.ERROR_HANDLER);
        loggedResults.subscribe(resultsObserver);
        ((Disposables) this.subscriptions).addAll(configObserver, resultsObserver);
    }
}
