/*
 * Holds an integer kind and up to three arguments, and when get is called it runs the branch for
 * that kind, casting the arguments to that branch's own types. The kind-last constructor sets a
 * flag that sends get to getWithThree, which handles only kind 6, preparing an order. Every other
 * constructor uses the switch in get. Its kinds cover origin checks, login replies, picking DNS
 * hosts and certificate pins, building HTTP requests and headers, envelope id bookkeeping,
 * filtering grouped lists, payment and vehicle-logo requests, and DNS queries over HTTP or UDP.
 * The fields are final, but many branches change state held by their arguments, such as counters,
 * caches, preferences and round-robin positions, so repeated calls of get can give different
 * results. Some branches create more suppliers of this class: kind 6 builds a kind-5 supplier, and
 * kind 1 builds a kind-13 one through the message constructor.
 */
package app.dispatch;

import Sh.l;
import Sh.t_2;

import Vh.k;

import app.background.CallbackAdapter;
import app.background.LocationHolder;

import api.CustomerRequest;
import app.api2.PrimaryCustomerOrderDetails;
import app.api2.VehicleLogoRequest;

import app.cache.AnalyticsHolder;
import app.analytics.IndexedTask;
import app.cache.CertificateConfig;
import app.checkout3.ActionConsumer;
import app.connection.SocketConnection;
import app.dispatch5.SwitchAdapter;
import app.document.RequestCallback;
import app.document.ValueEmitter;
import app.document.ValueHolder;
import app.envelope.ConnectionHolder;
import app.envelope.EnvelopeCounter;
import app.envelope.EnvelopeHandler;
import app.envelope.ProcessedIdAction;
import app.envelope.ReceivedEnvelope;
import app.locale2.MessageRouter;
import payment4.PaymentSelection;
import app.result.ValueWrapper;

import bi.j_2;
import bi.x_2;

import builders.NetworkRequestBuilder;

import caching.MaybeCaching;

import app.dispatch2.SwitchedCallback;

import walletdata.WalletSource;

import app.gatekeeper.DnsCodec;

import com.google.android.gms.internal.measurement.P1;

import app.wallet.ComboPair;

import common.Pair;
import app.util4.StringUtils;

import app.sendqueue.SendManager;

import app.core3.DelegateHandler;

import di.q_2;
import di.v_2;

import app.callbacks2.DispatchingCallback;

import payment.checkout.DnsLookupResult;

import app.dns.DnsResolver;
import app.dns.RecordType;
import app.dns.Request2;

import errors.FormattedException;

import external.ExternalInfo;

import extractors.KeyExtractor;

import http.client.RequestFactory;

import app.errors.ValidationException;

import app.accounts.ConfigSyncer;
import app.accounts.Coordinator;
import app.accounts.CorporateAccountLoader;
import app.accounts.MergeMapper;
import app.accounts.SessionState;
import app.accounts.TaggedTask;

import fi.t0_2;

import filters.FilterPredicates;

import app.dispatch8.DispatchingFunction;

import gi.e_2;
import gi.i_2;

import app.tracking.ObjectHandler;

import headers.HeaderOverrideProvider;

import host.HostAddress;

import hosts.HostsMapper;

import app.http.HttpHeader;

import install.InstallationIdProvider;

import ip.IpType;

import java.io.IOException;
import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import layout.Position;

import app.dispatch9.ListenerAdapter;

import loaders.GeoLoader;

import app.logging.Logger2;

import app.async.DeferredLookup;

import app.inapp.FunctionAdapter;
import mappers.MappingFunction;
import mappers.ResponseMapper;

import markers.ListEntry;
import markers.SectionHeader;
import markers.TextMatchPredicate;

import app.wire.Message2;

import app.navigation.NavigationInfo;

import net.garrobex.NetworkRequestExecutor;
import net.garrobex.ReactiveRequestExecutor;
import net.garrobex.RequestExecutor;
import net.garrobex.ResponseLogger;
import net.rentarex.NetworkRequest2;


import okhttp3.ConnectionPool;

import orders.OrderHolder;

import overrides.HeaderOverride;
import overrides.TrashConfig;

import app.locale.PaymentAccountMapper;
import app.locale.PaymentComponent;

import app.device.detection.BootTimePreferences;
import app.device.detection.EnumPreferences;

import proto.AccountsQuery;
import proto.CardsQuery;
import app.messages.EntityId;
import app.messages.Envelope;
import app.messages.ExternalAnalyticDeviceInfo;
import app.messages.GeoPoint;
import proto.LatestVersionRequest;
import app.messages.NearbyRecord;
import app.messages.RemoteDisconnect;

import reporting.DeviceInfoSender;

import app.flow3.TokenRepository;
import repositories.WalletRepository;

import app.http.HttpRequestData;
import app.http.HttpRequestBuilder;
import app.http.HttpMethod;

import app.repository.BaseRepository;
import app.repository.SectionLoader;

import rotation.RoundRobin;

import app.weather.ActionRunnable;

import app.session.SessionManager2;

import app.loading.LoadTask;

import sync.SyncConsumer;

import tagging.TaggedCallback;

import app.tasks.TaskRunner2;

import tls.CertificatePins;
import tls.TlsSettings;
import scheduling.SchedulerProvider;

import transport.DnsTransports;

import app.model.mapping.TypeMapper;

import app.net2.UdpSession;

import util.Lazies;

import validation.OriginChecker;

import app.payment4.ComboWorker;
import app.payment4.DispatchAdapter2;
import app.payment4.DispatchAdapter;
import wallet.MarkerGrouper;
import app.payment4.TopUpProcessor;

import web.UrlParams;

/**
 * Supplier that runs one of several deferred operations, chosen by {@link #type}
 * and applied to {@link #first} and {@link #second}.
 */
public final class DispatchingSupplier implements k {
    /**
     * Selects the branch that get runs. Each kind casts first and second to its own types, so a
     * kind paired with arguments of other types only fails with ClassCastException when get runs,
     * not when the supplier is built.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /** The third argument of the three-argument form; null for the two-argument one. */
    public final Object third;
    /**
     * Set only by the kind-last constructor. When true, get hands over to getWithThree, so the
     * same number can mean different work in the two forms; kind 6, for example, prepares an order
     * here but resolves DNS hosts in get.
     */
    private final boolean threeArgs;

    /**
     * Two-argument form, used for kinds 0 to 28 and for the default branch; third stays null and
     * the flag stays false.
     */
    public DispatchingSupplier(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = null;
        this.threeArgs = false;
    }

    /** The three-argument form (kind last), whose kinds are read by getWithThree. */
    public DispatchingSupplier(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.threeArgs = true;
    }

    /**
     * Kinds of the three-argument form. 6: asks the server to prepare an order for the customer's
     * order details in the given distance unit, as a maybe of the prepared order data.
     */
    private Object getWithThree() {
        // Kind 6 is the only kind of this form, so any other number throws IllegalStateException
        // when get runs, not at construction.
        switch (type) {
            case 6: {
                app.accounts.ServiceBundle dependencies = (app.accounts.ServiceBundle) first;
                app.api2.PrepareOrderCustomerRequest request = new app.api2.PrepareOrderCustomerRequest();
                request.primaryCustomerOrderDetails = (PrimaryCustomerOrderDetails) second;
                request.measurement = (app.messages.DistanceUnit) third;
                // A new preparation keeps the order prepared before (its id is sent again).
                request.orderId = dependencies.preferences.orderId;
                // The request is sent as soon as get runs, before anything subscribes to the
                // returned object, and the order id it carries is the one stored in preferences at
                // that moment.
                app.rx.Single response = dependencies.scheduler.service.api.send(request);
                // The map reference is taken now, so results are stored in whichever map
                // preferences held when get ran.
                java.util.Map prepared = dependencies.preferences.preparedOrders;
                // Each subscriber of the returned object subscribes to the same response, and gets
                // back a handle that can cancel that subscription.
                return new Sh.g_2() {
                    @Override
                    protected void subscribeActual(Sh.i_2 observer) {
                        response.subscribe(new app.rx.SingleObserver() {
                            @Override
                            public void onSubscribe(app.disposables.Cancellable handle) {
                                // The observer is given a disposable whose dispose cancels the
                                // response's handle and whose isDisposed reports that handle's
                                // cancelled state.
                                observer.b(new Th.c_2() {
                                    @Override
                                    public void c() {
                                        handle.cancel();
                                    }

                                    @Override
                                    public boolean isDisposed() {
                                        return handle.isCancelled();
                                    }
                                });
                            }

                            @Override
                            public void onSuccess(Object result) {
                                // Both ids are stored before the null check, so they are kept even
                                // when the server returns no order details.
                                app.api2.PrepareOrderCustomerResponse answer = (app.api2.PrepareOrderCustomerResponse) result;
                                // The prepared order's ids, which its confirmation sends back.
                                dependencies.preferences.orderId = answer.orderId;
                                dependencies.preferences.customerId = answer.customerId;
                                app.api2.OrderPreparationData data = answer.orderDetails;
                                // With no order details, the subscriber completes without a value
                                // and nothing is added to the prepared map.
                                if (data == null) {
                                    observer.onComplete();
                                    return;
                                }
                                // Kept so a later mapping of the same order details reads it back.
                                prepared.put(second, data);
                                observer.onSuccess(data);
                            }

                            @Override
                            public void onError(Throwable error) {
                                // Errors pass straight through, and preferences are left as they
                                // were.
                                observer.onError(error);
                            }

                            @Override
                            public void onComplete() {
                                observer.onComplete();
                            }
                        });
                    }
                };
            }
            default:
                throw new IllegalStateException("Unknown three-argument kind " + type);
        }
    }

    @Override
    public final Object get() throws Throwable {
        // The three-argument form is checked first, so its kinds never reach the switch below even
        // when their numbers match a two-argument kind.
        if (threeArgs) return getWithThree();
        switch (type) {
            case 0: {
                OriginChecker methodValidators = (OriginChecker) first;
                String endpoint = (String) second;
                String origin = methodValidators.origin;
                // Case 0 tests whether an endpoint matches the stored origin. An empty or missing
                // origin gives FALSE without parsing either string.
                if (!StringUtils.isNotEmpty(origin)) {
                    return t_2.e(Boolean.FALSE);
                }

                // A malformed origin or endpoint makes new URI throw URISyntaxException, which get
                // passes to its caller because it declares Throwable.
                URI originUri = new URI(origin);
                URI endpointUri = new URI(endpoint);

                // Only scheme and host are compared, so ports, paths and queries may differ, and
                // Objects.equals counts two missing parts as equal. Example: an origin and an
                // endpoint that both have scheme https and host shop match even if their paths
                // differ.
                if (Objects.equals(originUri.getScheme(), endpointUri.getScheme()) && Objects.equals(originUri.getHost(), endpointUri.getHost())) {
                    ValueHolder holdersByType = (ValueHolder) methodValidators.holders;
                    // The endpoint's query parameters become the navigation info that the emitter
                    // receives, together with the origin checker's holders.
                    HashMap params = UrlParams.parseQuery(endpoint);
                    NavigationInfo navigationInfo = new NavigationInfo(params);
                    ValueEmitter emitter = new ValueEmitter(holdersByType, navigationInfo, 0);
                    // On a match, the emitter's work is chained ahead of a TRUE value. The error
                    // consumer built from the checker's logger and DispatchingFunction(3) are then
                    // attached to that chain.
                    t_2 result = Z2.g_2.t(new bi.f_2(emitter, 2)).f(t_2.e(Boolean.TRUE));
                    Logger2 logger = methodValidators.logger;
                    ErrorConsumer errorConsumer = new ErrorConsumer(logger, 0);
                    t_2 logged = Z2.g_2.x(new e_2(result, errorConsumer, 1));

                    return Z2.g_2.x(new x_2(logged, new DispatchingFunction(3), null, 1));
                }

                // A different scheme or host gives FALSE.
                return t_2.e(Boolean.FALSE);
            }
            case 1: {
                SessionManager2 sessionManager = (SessionManager2) first;
                Message2 message = (Message2) second;

                // Case 1 handles the first message during login. Only id 129, read as a
                // RemoteDisconnect, is expected; any other id hands a kind-13 supplier, which
                // makes a FormattedException naming that message, to the chain.
                if (message.getId() == 129) {
                    RemoteDisconnect discAck = (RemoteDisconnect) message;
                    // The login result is reported with the reset flag first. restore runs only
                    // when reset is true, and it receives the trace and true.
                    sessionManager.onLoginResult(discAck.reset);
                    if (discAck.reset) {
                        sessionManager.restore(discAck.trace, true);
                    }

                    return Z2.g_2.t(j_2.a);
                } else {
                    Object[] objArray = {message};
                    int level = FormattedException.level;

                    return Z2.g_2.t(new bi.g_2(new DispatchingSupplier("Unexpected message received before login is succeeded: {}", objArray), 1));
                }
            }
            // Case 2 sends a latest-version request for the customer, passes the reply through
            // ObjectHandler(29), and continues with SwitchedCallback kind 2, which receives the
            // same component and customer id.
            case 2: {
                ComboWorker formValidator = (ComboWorker) first;
                EntityId customerId = (EntityId) second;
                MessageRouter messageRouter = (MessageRouter) formValidator.messageRouter;

                LatestVersionRequest getLatestVersionAck = new LatestVersionRequest();
                getLatestVersionAck.customerId = customerId;

                return Z2.g_2.x(new i_2(
                        Z2.g_2.x(new i_2(messageRouter.transport.send(getLatestVersionAck), new ObjectHandler(29), 1)),
                        new SwitchedCallback(2, formValidator, customerId),
                        0
                ));
            }
            case 3: {
                ValueWrapper emailField = (ValueWrapper) first;
                DnsLookupResult maskedInput = (DnsLookupResult) second;
                CertificateConfig appInfoCacheV2 = (CertificateConfig) emailField.value;
                // Case 3 builds certificate pins for a looked-up host. A configured
                // CertificateConfig wins: its hostname has ${real_host} replaced by the lookup's
                // host and it keeps its key hashes. Without one, pins with no hashes are made only
                // for status 2 and a non-blank host. Every other case falls through to di.o_2.a.
                if (appInfoCacheV2 != null) {
                    return Sh.g_2.j(new CertificatePins(Lazies.replacePlaceholder(appInfoCacheV2.hostname, maskedInput.host, "${real_host}"), appInfoCacheV2.publicKeyHashes));
                } else if (maskedInput.statusCode == 2) {
                    String hostname = maskedInput.host;
                    // Because of trim, a host made only of spaces counts as blank.
                    if (hostname != null && hostname.trim().length() > 0) {
                        return Sh.g_2.j(new CertificatePins(hostname, null));
                    }
                }

                return Z2.g_2.u(di.o_2.a);
            }
            case 4: {
                HeaderOverrideProvider appInfoV2 = (HeaderOverrideProvider) first;
                DnsLookupResult dnsLookupResult2 = (DnsLookupResult) second;
                HeaderOverride headerOverride = appInfoV2.override;
                // Case 4 builds the HTTP request that a configured header override describes; with
                // no override it returns di.o_2.a.
                if (headerOverride != null) {
                    String host = dnsLookupResult2.host;
                    endpoint.HostPort resultDns2 = dnsLookupResult2.result;

                    HttpRequestBuilder builder = HttpRequestData.toBuilder(null);
                    // This is the builder's own list, so every add below changes the builder's
                    // headers directly.
                    List headers = builder.headers;
                    String path = headerOverride.path;
                    // A null path keeps whatever query the builder already has.
                    if (path != null) {
                        builder.query = path;
                    }
                    List<HttpHeader> httpHeaderList = headerOverride.headers;
                    // A missing header list counts as empty, so no configured headers are added.
                    if (httpHeaderList == null) httpHeaderList = Collections.emptyList();
                    for (HttpHeader httpHeader : httpHeaderList) {
                        String name = (String) httpHeader.name;
                        // In each value, ${real_host} is replaced by the looked-up host first and
                        // then ${final_host} by the resolved result's host. A header whose name or
                        // final value is null is not added.
                        String replace2 = Lazies.replacePlaceholder(Lazies.replacePlaceholder((String) httpHeader.value, host, "${real_host}"), resultDns2.host, "${final_host}");

                        HttpHeader header = new HttpHeader(name, replace2);
                        if (name != null && replace2 != null) {
                            headers.add(header);
                        }
                    }
                    TrashConfig randTrash = headerOverride.trash;
                    if (randTrash != null) {
                        int lengthTrash = randTrash.lengthRange.resolve(7);
                        // A zero or negative resolved length adds no x-trash header at all.
                        if (lengthTrash > 0) {
                            char[] trashChars = HeaderOverrideProvider.TRASH_CHARS;
                            if (lengthTrash >= 0) {
                                Random random = new Random();
                                char[] trash = new char[lengthTrash];
                                for (int index = 0; index < lengthTrash; index++) {
                                    // Each character is drawn from the first 16 entries of
                                    // TRASH_CHARS, so that table needs at least 16 entries.
                                    // Example: a resolved length of 5 gives a five-character
                                    // x-trash value.
                                    trash[index] = trashChars[random.nextInt(16)];
                                }
                                headers.add(new HttpHeader("x-trash", new String(trash)));
                            } else {
                                throw new IllegalArgumentException("Length is less than 0: " + lengthTrash + ".");
                            }
                        }
                    }
                    byte[] content = headerOverride.body;
                    // A null body keeps the builder's payload.
                    if (content != null) {
                        builder.payload = content;
                    }
                    HttpMethod method = builder.method;
                    String requestPath = builder.query;
                    // The request gets its own copies of the header list and of the body array, so
                    // later changes to the builder do not reach it.
                    ArrayList headerCopy = new ArrayList<>(headers);
                    byte[] body = builder.payload;
                    byte[] bodyCopy = null;
                    if (body != null) {
                        bodyCopy = body.clone();
                    }
                    return Sh.g_2.j(new HttpRequestData(method, requestPath, headerCopy, bodyCopy));
                } else {
                    return Z2.g_2.u(di.o_2.a);
                }
            }
            case 5: {
                SectionLoader sectionLoader = (SectionLoader) first;
                HttpHeader httpHeader = (HttpHeader) second;

                BaseRepository baseRepository;
                // Case 5 picks a DNS client and resolves with it. This next() advances
                // primaryTransform once per call, and a non-null result means only secure schemes
                // are acceptable.
                String secureScheme = (String) ((RoundRobin) sectionLoader.primaryTransform).next();
                // The header pair is used as a holder: its name carries the TLS settings and its
                // value the set of record types the client must support, as kind 6 builds it.
                Set capabilities = (Set) httpHeader.value;
                RoundRobin schemes = (RoundRobin) sectionLoader.itemsTransform;

                // An empty scheme list throws ValidationException before any search.
                if (schemes.items.size() != 0) {
                    int initialSize = schemes.items.size();
                    baseRepository = null;

                    // Each scheme is tried at most once, starting from the rotation's current
                    // position, and every next() moves it on, including the one that matches.
                    // Example: with three schemes where only the third is secure and a secure one
                    // is needed, three calls are made and the third is picked.
                    while (initialSize != 0) {
                        BaseRepository candidateScheme = (BaseRepository) schemes.next();
                        if (secureScheme == null || candidateScheme.secure) {
                            if (candidateScheme.featureSet.containsAll(capabilities)) {
                                baseRepository = candidateScheme;
                                break;
                            }
                        }
                        initialSize--;
                    }
                } else {
                    throw new ValidationException("No DNS scheme provided for by_dns HostAddress scheme.");
                }
                // When a full pass finds no scheme that fits, ValidationException is thrown.
                if (baseRepository != null) {
                    t_2 resolved = baseRepository.resolve((TlsSettings) httpHeader.name);
                    // The resolution continues with SwitchedCallback kind 6, which receives the
                    // loader and the value taken from primaryTransform.
                    return Z2.g_2.x(new i_2(resolved, new SwitchedCallback(6, sectionLoader, secureScheme), 1)).k();
                } else {
                    throw new ValidationException("Can't find proper DNS client.");
                }
            }
            case 6: {
                DnsTransports dnsTransports = (DnsTransports) first;
                TlsSettings tlsSettings = (TlsSettings) second;
                RoundRobin dnsScheme = dnsTransports.dnsScheme;
                boolean featureEnabled = dnsTransports.featureEnabled;
                RoundRobin insecureScheme = dnsTransports.insecureScheme;

                String httpsHost;
                String secureScheme;

                // Case 6 works out which hosts to resolve. Nothing is looked up unless an insecure
                // rotation exists or the feature flag is set; otherwise the result is di.o_2.a.
                if (insecureScheme != null || featureEnabled) {
                    IpType ipType;
                    // A plain host and its IP type are taken only when both rotations exist; if
                    // either is missing, both stay null.
                    if (insecureScheme == null || dnsScheme == null) {
                        ipType = null;
                        secureScheme = null;
                    } else {
                        secureScheme = (String) insecureScheme.next();
                        ipType = (IpType) dnsScheme.next();
                    }
                    // A secure override rotation wins. Otherwise, when the feature flag is set,
                    // the plain host is reused as the HTTPS host.
                    RoundRobin secureOverride = dnsTransports.secureOverride;
                    if (secureOverride != null) {
                        httpsHost = (String) secureOverride.next();
                    } else {
                        httpsHost = featureEnabled ? secureScheme : null;
                    }
                    // Any ${real_host} in the HTTPS host is replaced by the plain host. Example:
                    // with the flag set, no override and plain host h, httpsHost is h before the
                    // replacement.
                    String secureHost = Lazies.replacePlaceholder(httpsHost, secureScheme, "${real_host}");
                    if (secureScheme != null || secureHost != null) {
                        // HTTPS records are asked for when there is a secure host. For the plain
                        // host, AAAA is asked for when the IP type is IPV6, and A otherwise,
                        // including when the type is null.
                        HashSet dnsCapabilities = new HashSet<>();
                        if (secureHost != null) {
                            dnsCapabilities.add(RecordType.HTTPS);
                        }
                        if (secureScheme != null) {
                            dnsCapabilities.add(ipType == IpType.IPV6 ? RecordType.AAAA : RecordType.A);
                        }
                        SectionLoader loader = dnsTransports.loader;
                        HttpHeader lookupRequest = new HttpHeader(tlsSettings, dnsCapabilities);
                        // Kind 5 is reached through a new supplier passed to di.f_2 rather than
                        // being called here. HostsMapper then receives the plain host, the secure
                        // host and the IP type.
                        Sh.g_2 resolved = Z2.g_2.u(new di.f_2(new DispatchingSupplier(5, loader, lookupRequest), 1));
                        return Z2.g_2.u(new v_2(resolved, new HostsMapper(secureScheme, secureHost, ipType), 1));
                    }
                }
                return Z2.g_2.u(di.o_2.a);
            }
            case 7: {
                ComboPair syncCombo = (ComboPair) first;
                SchedulerProvider target = (SchedulerProvider) second;
                WalletSource cartTransportService = syncCombo.second;
                // Case 7 runs ActionRunnable kind 13 with the pair's second element and the
                // scheduler provider.
                final ActionRunnable action = new ActionRunnable(13, cartTransportService, target);
                return Z2.g_2.t(new bi.f_2(action, 2));
            }
            case 8: {
                MarkerGrouper boundingBoxValidator = (MarkerGrouper) first;
                Pair mapViewDelegate = (Pair) second;

                Map mapMarker = (Map) mapViewDelegate.first;
                String coordinate = (String) mapViewDelegate.second;
                ArrayList arrayList = new ArrayList<>();

                Predicate focusedCertainty;
                // Case 8 filters grouped list entries by a text. Empty text uses
                // FilterPredicates(10). Text that parses as an int uses TextMatchPredicate mode 1,
                // and any other text uses mode 0. Example: 42 gives mode 1, while 4a, or a number
                // too large for an int, gives mode 0.
                if (StringUtils.isEmpty(coordinate)) {
                    focusedCertainty = new FilterPredicates(10);
                } else {
                    try {
                        Integer.parseInt(coordinate);
                        focusedCertainty = new TextMatchPredicate(coordinate, 1);
                    } catch (Exception parseError) {
                        focusedCertainty = new TextMatchPredicate(coordinate, 0);
                    }
                }

                // The group index counts only groups that are kept and the point index counts only
                // points that pass the filter, so the position points into the filtered result.
                int groupIndex = 0;

                Position selectedPosition = null;
                // Groups follow the map's own iteration order; their keys must be Character and
                // their values lists of ListEntry.
                for (Map.Entry markerGroup : (Set<Map.Entry>) mapMarker.entrySet()) {
                    ArrayList cellSpatialIndexList = new ArrayList<>();
                    int pointIndex = 0;
                    for (ListEntry point : (List<ListEntry>) markerGroup.getValue()) {
                        if (focusedCertainty.test(point)) {
                            cellSpatialIndexList.add(point);
                            // When several kept entries are selected, the last one found wins.
                            // When none is selected, the position stays null.
                            if (point.isSelected()) {
                                selectedPosition = new Position(groupIndex, pointIndex);
                            }
                            pointIndex++;
                        }
                    }
                    // Groups left empty by the filter are dropped and do not move the group index.
                    if (!cellSpatialIndexList.isEmpty()) {
                        char character = (Character) markerGroup.getKey();
                        SectionHeader groupId = new SectionHeader(character);
                        arrayList.add(new Pair(groupId, cellSpatialIndexList));
                        groupIndex++;
                    }
                }
                return t_2.e(new Pair(arrayList, selectedPosition));
            }
            case 9: {
                SendManager responseHandler = (SendManager) first;
                ConnectionHolder pending = (ConnectionHolder) second;
                // Case 9 stores the pending connection before calling doConnect and returns
                // whatever doConnect returns.
                responseHandler.connection.set(pending);

                return responseHandler.doConnect();
            }
            case 10: {
                ReceivedEnvelope received = (ReceivedEnvelope) first;
                SendManager manager = (SendManager) second;
                Envelope envelope = received.envelope;
                List messages = envelope.envelopes;

                long dfBaseId = envelope.baseId;
                // Case 10 handles a received envelope. Message ids run from baseId upward, one per
                // list entry. Example: base 10 with 5 messages gives a last id of 14; an empty
                // list gives baseId minus one.
                long lastMessageId = messages.size() + dfBaseId - 1L;

                EnvelopeCounter counter = manager.pendingRequest;
                Logger2 logger = manager.log;
                Long lastProcessedId = counter.lastProcessedId;

                j_2 rValue = j_2.a;
                Sh.a_2 marked = Z2.g_2.t(rValue);
                // The counter only moves forward: it is updated when nothing has been processed
                // yet or when the new last id is higher, and only then is the id handed to
                // ProcessedIdAction. The counter changes at once, before that stored action runs.
                if (lastProcessedId == null || lastProcessedId < lastMessageId) {
                    counter.lastProcessedId = lastMessageId;

                    Sh.a_2 storeId = Z2.g_2.t(rValue).i(new ProcessedIdAction(logger, 0, lastMessageId));
                    final Vh.j_2 errorFilter = Xh.f_2.f;
                    marked = Z2.g_2.t(new bi.a_2(3, storeId, errorFilter));
                }

                // A base more than one past the last processed id means ids were skipped. This is
                // logged as an error, but the messages are still handled. Example: last processed
                // 12 and base 15 log an expected id of 13.
                if (lastProcessedId != null && dfBaseId > lastProcessedId + 1L) {
                    String s = "Expected next envelope with id=" + (lastProcessedId + 1L) + " but received with id=" + dfBaseId;
                    logger.error(new RuntimeException(s));
                }

                // Drop messages whose ids were already handled by an earlier envelope.
                int pCount = 0;
                List toUse = messages;
                // pCount stays 0 when nothing was processed before or when the base lies past the
                // last processed id.
                if (lastProcessedId != null && dfBaseId <= lastProcessedId) {
                    pCount = (int) (lastProcessedId - dfBaseId + 1L);
                    logger.info("Messages ##" + dfBaseId + "-" + (pCount + dfBaseId - 1L) + " are skipped because they have been already processed, last processed message id=" + lastProcessedId);
                    if (pCount <= messages.size()) {
                        // Only trim when the skip count fits inside this envelope; if the whole
                        // envelope was already handled (pCount > size), nothing is kept.
                        // Example: base 10, last processed 12, 5 messages gives pCount 3 and ids
                        // 13 and 14 remain.
                        toUse = messages.subList(pCount, messages.size());
                    } else {
                        toUse = Collections.emptyList();
                    }
                }
                ArrayList mEntries = new ArrayList<>(toUse.size());
                for (int entryIndex = 0; entryIndex < toUse.size(); entryIndex++) {
                    Message2 message = (Message2) toUse.get(entryIndex);
                    if (message != null) {
                        // Ids come from the position in the trimmed list plus pCount, so they keep
                        // the original numbering. A null message is logged and skipped but still
                        // uses up its id.
                        Long messageId = pCount + dfBaseId + entryIndex;
                        mEntries.add(new app.util4.SimpleEntry(messageId, message));
                    } else {
                        logger.warn("A null message is received in the envelope: " + received.envelope + " from connection " + (SocketConnection) received.connection);
                    }
                }
                // The result combines two parts: the id marking built above and the handling of
                // the entries by EnvelopeHandler, which gets the envelope's request flag and the
                // manager.
                Sh.a_2[] parts = new Sh.a_2[2];
                parts[0] = marked;
                boolean isRequest = received.envelope.isRequest;
                int bufferSize = Sh.e_2.a;
                bi.v_2 entrySource = new bi.v_2(mEntries, 1);
                EnvelopeHandler handler = new EnvelopeHandler(received, isRequest, manager);
                Xh.f_2.a(2, "prefetch");
                parts[1] = Z2.g_2.t(new bi.a_2(6, entrySource, handler));
                return Sh.a_2.g(parts);
            }
            case 11: {
                ValueWrapper preferences = (ValueWrapper) first;
                DnsLookupResult lookupResult = (DnsLookupResult) second;
                // Case 11 picks a hostname. A preference rotation gives its next value, advancing
                // it, with ${real_host} replaced. Without one, status 2 gives the looked-up host,
                // and a null choice gives di.o_2.a.
                RoundRobin preference = (RoundRobin) preferences.value;
                String hostname = null;
                if (preference != null) {
                    hostname = Lazies.replacePlaceholder((String) preference.next(), lookupResult.host, "${real_host}");
                } else if (lookupResult.statusCode == 2) {
                    hostname = lookupResult.host;
                }
                return (hostname != null) ? Sh.g_2.j(hostname) : Z2.g_2.u(di.o_2.a);
            }
            case 12: {
                InstallationIdProvider analyticsHandler = (InstallationIdProvider) first;
                EntityId installationId = (EntityId) second;
                // Case 12 uses the given installation id when there is one. A null id is read from
                // stored analytics under INSTALLATION_ID_TAG, and a missing stored value passes
                // null to fromString.
                if (installationId == null) {
                    AnalyticsHolder analyticsHolder = (AnalyticsHolder) ((P1) analyticsHandler.store).c;
                    String analytics = analyticsHolder.analytics.getString("INSTALLATION_ID_TAG", null);
                    installationId = EntityId.fromString(analytics);
                }
                return Sh.g_2.m(installationId);
            }
            case 13: {
                String errorMessage = (String) second;
                Object[] errorParameters = (Object[]) first;
                // Case 13 returns the exception as its value rather than throwing it. The
                // arguments sit in first and the message in second.
                return new FormattedException(errorMessage, errorParameters);
            }
            case 14: {
                OrderHolder orderHolder = (OrderHolder) first;
                PrimaryCustomerOrderDetails orderDetails = (PrimaryCustomerOrderDetails) second;
                // Case 14 filters the holder's entry through TaggedCallback with the order
                // details, then maps the result with SwitchAdapter(23).
                Sh.g_2 orderDetailsList = Sh.g_2.m((HttpHeader) orderHolder.entry);
                Sh.g_2 filtered = Z2.g_2.u(new q_2(orderDetailsList, new TaggedCallback(orderDetails, 5), 0));
                return Z2.g_2.u(new v_2(filtered, new SwitchAdapter(23), 1));
            }
            case 15: {
                CallbackAdapter callbackAdapter = (CallbackAdapter) first;
                ExternalInfo externalInfo = (ExternalInfo) second;
                EntityId installationId2 = externalInfo.installationId;
                // Case 15 copies the installation id, device ids and OS version from ExternalInfo
                // into a device-info message. The adapter's target must be a SendManager, or the
                // cast throws.
                ExternalAnalyticDeviceInfo externalAnalyticDeviceInfo = new ExternalAnalyticDeviceInfo();
                externalAnalyticDeviceInfo.installationId = installationId2;
                externalAnalyticDeviceInfo.appsflyerDeviceId = externalInfo.appsflyerDeviceId;
                externalAnalyticDeviceInfo.advertiserId = externalInfo.advertiserId;
                externalAnalyticDeviceInfo.osVersion = externalInfo.osVersion;
                externalAnalyticDeviceInfo.firebaseAppInstanceId = externalInfo.firebaseAppInstanceId;
                return ((SendManager) (DeviceInfoSender) callbackAdapter.target).sendDeviceInfo(externalAnalyticDeviceInfo);
            }
            case 16: {
                BootTimePreferences bootTimePreferences = (BootTimePreferences) first;
                String key = (String) second;
                // Case 16 reads a string preference from disk. A found value is logged at trace,
                // stored in the shared EnumPreferences.values map under its key, and returned; a
                // missing one gives di.o_2.a.
                String stringValueOrNull = bootTimePreferences.getDelegate().getString(key, null);
                if (stringValueOrNull != null) {
                    EnumPreferences.logger.trace("Got value for " + key + " = " + stringValueOrNull + " from disk");
                    EnumPreferences.values.put(key, stringValueOrNull);
                    return Sh.g_2.j(stringValueOrNull);
                }

                return Z2.g_2.u(di.o_2.a);
            }
            case 17: {
                TokenRepository tokenRepository = (TokenRepository) first;
                EntityId customerId2 = (EntityId) second;

                PaymentComponent paymentComponent = (PaymentComponent) tokenRepository.store;
                CustomerRequest request = new CustomerRequest(customerId2);
                // Case 17 asks for the customer's accounts with an empty AccountsQuery. A
                // serialization IOException becomes an error result instead of being thrown, and
                // no request is sent.
                AccountsQuery data = new AccountsQuery();
                try {
                    byte[] bytes = StringUtils.serialize(data);
                    request.requestData = bytes;
                } catch (IOException e) {
                    return t_2.d(e);
                }
                t_2 single = paymentComponent.messageRouter.transport.send(request);
                // The reply is mapped by PaymentAccountMapper mode 2; the cards branch below uses
                // mode 1 with the same component type.
                return Z2.g_2.x(new i_2(single, new PaymentAccountMapper(paymentComponent, 2), 1));
            }
            case 18: {
                WalletRepository walletRepository = (WalletRepository) first;
                EntityId customerId3 = (EntityId) second;

                PaymentComponent paymentComponent2 = (PaymentComponent) walletRepository.store;
                CustomerRequest request2 = new CustomerRequest(customerId3);
                // Case 18 follows case 17 with an empty CardsQuery instead.
                CardsQuery data2 = new CardsQuery();
                try {
                    byte[] bytes2 = StringUtils.serialize(data2);
                    request2.requestData = bytes2;
                } catch (IOException e2) {
                    return t_2.d(e2);
                }

                t_2 single2 = paymentComponent2.messageRouter.transport.send(request2);
                return Z2.g_2.x(new i_2(single2, new PaymentAccountMapper(paymentComponent2, 1), 1));
            }
            case 19: {
                SessionState sessionState = (SessionState) first;
                GeoPoint geoPoint = (GeoPoint) second;

                HashMap cache = sessionState.cache;
                // Case 19 keeps one loader chain per GeoPoint. A second call for an equal point
                // returns the stored object without building a new load, so GeoPoint needs
                // consistent equals and hashCode.
                Sh.g_2 cachedValue = (Sh.g_2) cache.get(geoPoint);
                if (cachedValue == null) {
                    LoadTask configModel = sessionState.settings;
                    // The loaded value is mapped with MappingFunction(23) and given to
                    // ListenerAdapter mode 25. DispatchingCallback kind 19 and TaskRunner2 kind 20
                    // both receive the session state and the point.
                    Sh.g_2 loadedValue = ((GeoLoader) configModel.repository).load(geoPoint)
                            .f(new MappingFunction(23))
                            .e(new ListenerAdapter(configModel, 25));
                    final Vh.j_2 errorFilter = Xh.f_2.f;
                    Sh.g_2 completed = Z2.g_2.u(new q_2(loadedValue, errorFilter, 1))
                            .g(new DispatchingCallback(19, sessionState, geoPoint));
                    TaskRunner2 runner = new TaskRunner2(20, sessionState, geoPoint);
                    // The chain is passed through MaybeCaching.cache before it is stored, and the
                    // stored object is what every later call for this point gets.
                    cachedValue = MaybeCaching.cache(Z2.g_2.u(new di.k(completed, runner, 2)));
                    cache.put(geoPoint, cachedValue);
                }
                return cachedValue;
            }
            case 20: {
                Coordinator coordinator = (Coordinator) first;
                NearbyRecord nearbyRecord = (NearbyRecord) second;
                // Case 20 looks up the nearby record in the coordinator's store and attaches
                // DispatchingCallback kind 20 with the coordinator and the record.
                t_2 externalInfo2 = coordinator.config.store.findNearby(nearbyRecord);
                DispatchingCallback dispatchingCallback = new DispatchingCallback(20, coordinator, nearbyRecord);
                return Z2.g_2.x(new e_2(externalInfo2, dispatchingCallback, 0));
            }
            case 21: {
                CorporateAccountLoader vehicleListLoader = (CorporateAccountLoader) first;
                ArrayList vehicleList = (ArrayList) second;

                DelegateHandler callback = vehicleListLoader.api;
                // Case 21 asks for logos once per distinct vehicle type. KeyExtractor(22) picks
                // each vehicle's type and the HashSet drops duplicates, so three vehicles of two
                // types send two types, in the set's iteration order.
                ArrayList typeList = StringUtils.mapList(vehicleList, new KeyExtractor(22));
                HashSet uniqueTypes = new HashSet<>(typeList);

                MessageRouter inner = (MessageRouter) callback.delegate;
                VehicleLogoRequest logoRequest = new VehicleLogoRequest();
                ArrayList types = new ArrayList<>();
                for (Object vehicleType : uniqueTypes) {
                    types.add(vehicleType);
                }
                logoRequest.types = types;
                t_2 singleLogos = inner.transport.send(logoRequest);

                TypeMapper mapper = (TypeMapper) callback.helper;
                FunctionAdapter adapter = new FunctionAdapter(mapper);
                t_2 mappedLogos = Z2.g_2.x(new i_2(singleLogos, adapter, 1));
                // MergeMapper receives the loader and the original vehicle list, so the mapped
                // logos are joined with the full list, not with the deduplicated types.
                return Z2.g_2.v(new ei.a_2(2, mappedLogos, new MergeMapper(vehicleListLoader, vehicleList, 1)));
            }
            case 22: {
                ConfigSyncer configSyncer = (ConfigSyncer) first;
                l source = (l) second;

                // Case 22 starts a sync chain with SyncConsumer mode 15. Its handle goes to
                // TaskRunner2 kind 21, together with the syncer, for a stream built from the
                // holder's current items and its updates.
                SyncConsumer consumer = new SyncConsumer(configSyncer, 15);
                Th.c_2 subscription = Z2.g_2.t(new ei.e_2(source, consumer, 1)).k();

                LocationHolder holder = configSyncer.locationHolder;
                ri.h_2 curOrder = (ri.h_2) holder.updates;
                Collection staticFeatures = ((HashMap) holder.items).values();

                l staticOrder2 = l.h(l.t(staticFeatures), curOrder);
                return Z2.g_2.v(new fi.d_2(staticOrder2, new TaskRunner2(21, configSyncer, (Wh.a_2) subscription), 3));
            }
            case 23: {
                NetworkRequest2 packageHandler = (NetworkRequest2) first;
                ConnectionPool pool = (ConnectionPool) second;

                // Case 23 rejects a request that has a tunnel with IllegalArgumentException as an
                // error result. Otherwise the shared RequestFactory creates the call with the
                // given pool.
                return packageHandler.tunnel != null
                        ? t_2.d(new IllegalArgumentException("Tunnel is not available."))
                        : t_2.e(RequestFactory.shared.create(packageHandler, pool));
            }
            case 24: {
                ReactiveRequestExecutor pManager = (ReactiveRequestExecutor) first;
                NetworkRequest2 request3 = (NetworkRequest2) second;

                // Case 24 only delegates to the executor and adds nothing of its own.
                return pManager.executor.execute(request3);
            }
            case 25: {
                NetworkRequestExecutor networkRequestExecutor = (NetworkRequestExecutor) first;
                NetworkRequest2 request4 = (NetworkRequest2) second;

                // avoid overflow
                long counter = networkRequestExecutor.requestCounter++;
                if (networkRequestExecutor.requestCounter == Long.MAX_VALUE) {
                    networkRequestExecutor.requestCounter = 0L;
                }

                // The start time is read before execute. The same counter and start time go to
                // both ResponseLogger modes, so every log line of one request carries the same
                // number.
                long startTime = System.currentTimeMillis();
                t_2 responseSingle = networkRequestExecutor.client.execute(request4);
                RequestCallback requestCallback = new RequestCallback(networkRequestExecutor, request4, counter, 3);
                t_2 withCallback = Z2.g_2.x(new e_2(responseSingle, requestCallback, 2));
                ResponseLogger successLogger = new ResponseLogger(networkRequestExecutor, counter, startTime, 0);
                t_2 logged = Z2.g_2.x(new e_2(withCallback, successLogger, 3));
                ResponseLogger finalLogger = new ResponseLogger(networkRequestExecutor, counter, startTime, 1);
                return Z2.g_2.x(new e_2(logged, finalLogger, 1));
            }
            case 26: {
                TopUpProcessor topUpProcessor = (TopUpProcessor) first;
                PaymentSelection paymentSelection = (PaymentSelection) second;

                // Case 26 finds the wallet by merchant when the selection has no customer id. With
                // an id, the accounts stream is matched by DispatchAdapter kind 3 with that id.
                EntityId topUpId = paymentSelection.customer;
                if (topUpId == null) {
                    return topUpProcessor.findWallet(paymentSelection.merchant);
                } else {
                    Sh.g_2 accountList = topUpProcessor.topUpProvider.observeAccounts().p();
                    DispatchAdapter dispatchAdapter = new DispatchAdapter(3, topUpProcessor, topUpId);
                    return Z2.g_2.u(new v_2(accountList, dispatchAdapter, 0));
                }
            }
            case 27:
                // The function is applied directly, so its exceptions propagate from this call; it gives the
                // stream of the method the user picks.
                return ((Function) first).apply((List) second);
            case 28: {
                DeferredLookup deferredLookup = (DeferredLookup) first;
                Request2 dnsRequest = (Request2) second;

                // Case 28 sends a DNS query over HTTP. The stored base request is copied into a
                // builder and ActionConsumer sets it up for this query; the reply is checked by
                // ResponseMapper(3) and decoded with the default codec.
                NetworkRequestBuilder builder = NetworkRequest2.toBuilder((NetworkRequest2) deferredLookup.handler);
                builder.configure(new ActionConsumer(deferredLookup, dnsRequest));
                NetworkRequest2 networkRequest = builder.build();

                t_2 response = ((RequestExecutor) deferredLookup.source).execute(networkRequest);
                t_2 checkedResponse = Z2.g_2.x(new i_2(response, new ResponseMapper(3), 1));

                DnsCodec dnsCodec = DnsResolver.DEFAULT;
                return Z2.g_2.x(new i_2(checkedResponse, new DispatchAdapter2(dnsCodec, 19)::apply, 1));
            }
            default: {
                // Any kind with no case of its own, whether above 28 or negative, lands here and
                // sends a DNS query over UDP to the source's host and port.
                DeferredLookup deadlineQuery = (DeferredLookup) first;
                Request2 query = (Request2) second;

                HostAddress server = (HostAddress) deadlineQuery.source;
                String targetHost = server.host;
                int port = server.port;

                // The receive buffer is 4096 bytes when the query carries a subnet and 512
                // otherwise; 512 bytes is the standard limit for a DNS message over UDP.
                int bufferSize = query.subnet != null ? 4096 : 512;
                Long optionalLong = (Long) deadlineQuery.handler;
                // A null handler means the default timeout of 15000 milliseconds.
                long timeoutMillis = optionalLong != null ? optionalLong.longValue() : 15000L;

                UdpSession connection = new UdpSession(targetHost, port, bufferSize, timeoutMillis);

                DnsCodec codec = DnsResolver.DEFAULT;
                // The query id is a random int from SecureRandom cast to short, so only its low 16
                // bits are kept.
                short randomId = (short) new SecureRandom().nextInt();
                byte[] requestBytes = DnsCodec.encodeQuery(randomId, query);
                // IndexedTask kind 12 carries out the exchange on the session, and TaggedTask kind
                // 4 receives the same session afterwards.
                IndexedTask exchange = new IndexedTask(12, connection, requestBytes);
                t_2 reply = Z2.g_2.x(new t0_2(exchange, 2));

                return Z2.g_2.x(new gi.g_2(reply, new TaggedTask(connection, 4), 0));
            }
        }
    }

    /** Creates a supplier of a {@link FormattedException} with the given message and arguments. */
    public DispatchingSupplier(String message, Object[] args) {
        // Fixes the kind at 13 and stores the arguments in first and the message in second, the
        // order in which case 13 reads them.
        this.type = 13;
        this.second = message;
        this.first = args;
        this.third = null;
        this.threeArgs = false;
    }
}
