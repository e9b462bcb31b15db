/*
 * Packs many small callback behaviours into one class. Each instance stores a numeric kind and up
 * to three captured values, and each interface method casts those values to the types its branch
 * expects before running the branch chosen by kind. The one-argument mapper builds follow-up
 * streams, completions or singles for checkout, payment accounts, saved places, profile documents
 * and nearby places. The task continuations and success listeners drive remote-config fetches,
 * rollout publishing, realtime connections and messaging-token storage, while the consumer handles
 * support email, error logging, place caching and the server clock offset. The two-argument mapper
 * builds delivery requests, and a constructor must pair each kind with values of exactly the types
 * its branch casts, because a mismatch only shows up as a ClassCastException when the callback
 * fires.
 */
package app.dispatch4;

import app.sync.ValueListener;

import payment.checkout.CheckoutFlow;
import payment.checkout.SessionRequest;

import app.checkout.state.TimedRecordLoader;

import app.checkout.flow.OrderRequest;

import actions.ScreenAction;

import envelope.Envelope;

import app.passenger.TradeSessionController;

import app.background.NearbyPlacesStore;
import app.background.PlaceCache;
import app.background.RequestBuffer;
import app.background.CallbackAdapter;
import app.background.TaskRunnable;

import app.functional.BinaryMapper;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;

import app.tasks.ActionDispatcher;
import app.tasks.TaskRunner2;

import app.callbacks2.ConfigFetcher;
import app.callbacks2.ConfigSnapshot;
import app.callbacks2.DispatchingCallback;
import app.callbacks2.RealtimeConnector;

import app.cache.EntryFlagTask;
import app.cache.FetchTask;

import app.weather.ActionRunnable;

import app.accounts.Coordinator;
import app.accounts.DataBundle;
import app.accounts.PlaceRepository;
import app.accounts.RequestHelper;
import app.accounts.ServiceBundle;

import app.core3.AppServiceFactory;
import app.core3.DelegateHandler;

import app.delivery.CustomTabsIntentBuilder;
import app.delivery.DeliveryRequest;
import app.delivery.data.EncodedPayload;
import app.delivery.mode.ModeIndex;
import app.delivery.payload.RequestFactory;

import app.customer.CustomerData;

import app.text.TextJoiner;

import app.util2.ContactValidation;

import app.util4.ServerClock;
import app.util4.SimpleEntry;
import app.util4.StringUtils;

import app.email.EmailInfo;

import app.support.SupportPresenter;

import app.localization.AppStrings;

import app.config2.ConfigEntry;

import app.icons.Icon;

import app.document.CrashReportHandler;
import app.document.DocumentManager;
import app.edit.PendingDocument;

import app.timing.TimeSyncer;

import time.TimeInfo;

import location.NearbyPlacesLoader;
import app.nearby.RetryMapper;

import app.rx.Completion;
import app.rx.Flow;
import app.rx.Single2;
import app.rx.Observable2;
import operators.ActionCompletion;
import app.rx.completion.CompletionOperator;
import reactive.disposables.DisposableBag;
import app.rx.flow.FunctionHolder;
import app.rx.maybe.Empty;
import app.rx.maybe.FilterOperator;
import singles.SingleMapper;
import app.flow.FlowUtils;
import app.rx.single.FlatMapper;

import app.route.Route;

import app.diff.DualHolder;

import app.messages.AccountInfo;
import app.messages.Address;
import api.Currency;
import app.messages.DistanceUnit;
import app.messages.EntityId;
import app.messages.GeoPoint;
import app.api2.OrderInfo;
import app.messages.ProfileDocument;
import app.messages.RahalAccountRequest;
import app.messages.RegionSettings;
import app.messages.Waypoint;

import app.payment4.ApplePayEligibility;
import app.payment4.ComboWorker;
import app.payment4.DispatchAdapter;
import app.payment4.DispatchAdapter2;
import app.payment4.PageSyncer;
import app.payment4.PaymentAccountFinder;
import app.payment4.ProviderDetails;
import app.payment4.ProviderFetch;
import app.payment4.ProviderLookup;
import app.payment4.ProviderQuery;
import app.payment4.ProviderStatus;
import app.payment4.ServiceQuery;
import app.payment4.TopUpProcessor;
import app.payment4.TopUpService;
import app.payment4.TypedHolder;
import app.payment4.WalletLookup;

import payment4.GatewayRegistry;
import payment4.PaymentSelection;

import payment2.PaymentOptions;

import util.state.ObservableHolder;

import app.payment5.CardPayment;

import app.embedded.EndpointManager;

import app.messages.Money;
import app.api2.ApiAddPaymentAccountRequest;
import app.api2.ApiFee;
import app.api2.ApiResult;
import app.api2.DeletePaymentAccountResult;
import app.api2.OrderCostForCustomerApprovalRequest;
import app.api2.PayGateAddPaymentAccountInfo;
import app.api2.PaymentMethod3;
import app.api2.PaymentType;
import app.api2.PrepareOrderCustomerRequest;
import app.api2.PrimaryCustomerOrderDetails;

import app.pipeline.ChannelState;
import app.pipeline.EventEncoder;

import app.locale.PaymentComponent;
import app.locale.PaymentMapper;
import app.locale.PaymentOps;
import app.locale.ServiceHolder;
import app.locale.holder.Holder;

import app.payload.RefundMapper;

import app.refund.RefundStep;

import app.crypto.Encryptor;
import app.crypto.source.Source;

import app.writer.MessageWriter;
import app.messaging.store.TokenStore;

import text.appearance.Mapper;

import app.orders.OrderLoader;
import app.orders.steps.CostApprovalStep;

import app.listener.ApiClient;
import app.listener.UpdateListener;

import app.logging.LogSink;
import app.logging.Logger2;
import app.logging.LogLevel;

import app.remoteconfig.ConfigFetchException;
import app.remoteconfig.PublishException;
import app.remoteconfig.RemoteConfigListener;
import app.remoteconfig.RolloutContinuation;
import app.remoteconfig.dispatch.Dispatch;
import app.remoteconfig.listeners.RolloutListener;
import rollouts.RolloutSnapshot;

import app.installations.InstallationToken;

import app.events.EventSink;
import app.events.context.EventHolder;
import app.events.proto.Category;
import app.events.proto.EventPayload;
import app.events.proto.KeyType;
import app.events.proto.Kind;
import app.events.proto.Priority;

import app.transport.EventStoreClient;
import app.transport.model.EventItem;
import app.transport.model.EventRecord;
import app.transport.priority.EventPriority;
import app.transport.store.EventStore;
import app.transport.store.TransactionTask;

import dispatch.Dispatcher;
import app.connector.DispatcherFactory;
import app.connector.Settings;

import app.firebase.AppInstance;

import rxutil.ExceptionLogMessage;

import locale.CoreLocale;

import places.suggest.SavedPlace;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * Shared callback implementation; {@code kind} selects which behaviour each callback method runs,
 * and {@code first}, {@code second} and {@code third} hold the captured values for that behaviour.
 */
public final class TaggedCallback implements ValueMapper, Vh.i_2, Continuation, ValueConsumer, OnSuccessListener, SuccessContinuation, BinaryMapper, ValueListener, UpdateListener {

    /**
     * Branch selector read by the one-argument apply, onSuccess, then(Task) and accept. call,
     * onChanged, then(Object) and the two-argument apply ignore it and always apply the same casts
     * to first, second and third.
     */
    public final int kind;
    /**
     * What each captured value means depends on kind: first is a TimedRecordLoader for kind 1, a
     * PageSyncer for kinds 15 and 16, and a TopUpProcessor for kinds 18 and 19, so a value is only
     * meaningful together with the kind it was created for.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 20 and keeps only the builder, account info and locale, the values the
     * two-argument apply casts. The flow argument is accepted but not stored.
     */
    public TaggedCallback(CheckoutFlow flow, CustomTabsIntentBuilder first, AccountInfo second, CoreLocale third) {
        this.kind = 20;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General constructor. The caller must choose a kind whose branch casts first, second and
     * third to the runtime types passed here, since none of the branches checks types before
     * casting.
     */
    public TaggedCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 3 and swaps the order of the two strings: the first parameter goes into second
     * and the second into first. That is the layout case 3 of apply reads, where second is the
     * entry name and first is its type.
     */
    public TaggedCallback(String second, String first, Icon third) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes kind 15 and stores the entity id in third and the string in second, the layout case 15
     * of apply expects when it reads the order id and token.
     */
    public TaggedCallback(PageSyncer first, EntityId third, String second) {
        this.kind = 15;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    // ── ValueMapper ─────────────────────────────────────────────────────────
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1:  {
                TimedRecordLoader self = (TimedRecordLoader) first;
                String queryParams = (String) second;
                TimeInfo fallback = (TimeInfo) third;
                // In this branch the incoming value is the failure from the timestamp request, not
                // a result.
                Throwable throwable = (Throwable) value;
                ((Logger2) self.log).error("TimestampRequest failed for params: " + queryParams + ", " + fallback.zone + ". For order creation would be used google timezone offset: " + fallback.offset, throwable);
                // Recovers instead of propagating the error: the captured fallback time info
                // becomes the only element of a list wrapped in a present Optional, so downstream
                // order creation continues with the offset that was logged.
                return Optional.of(Collections.singletonList(fallback));
            }
            case 2:  {
                RequestHelper self = (RequestHelper) first;
                Enum eventType = (Enum) second;
                Function dataMapper = (Function) third;
                // The captured mapper runs on the incoming value first, and its result becomes the
                // data of the event built for the captured event type.
                return self.createEvent(eventType, dataMapper.apply(value));
            }
            case 3:  {
                String name = (String) second;
                String type = (String) first;
                Icon value2 = (Icon) third;
                SessionRequest source = (SessionRequest) value;
                // The incoming session request becomes the source of the new config entry,
                // together with the two captured strings and the icon.
                return new ConfigEntry(name, type, value2, source);
            }
            case 4:  {
                DocumentManager self = (DocumentManager) first;
                PendingDocument entry = (PendingDocument) second;
                ProfileDocument profileDocument = (ProfileDocument) third;
                ApiResult response = (ApiResult) value;
                DelegateHandler repository = self.repository;
                // Three outcomes. Success yields an empty stream. A failure that carries a
                // non-empty token removes the pending entry, clears its flag and then re-emits the
                // response. Any other failure runs a repository action keyed by the profile
                // document's name and then ends empty.
                if (response.success) {
                    return FlowUtils.onStream(Empty.EMPTY);
                } else if (StringUtils.isNotEmpty(response.token)) {
                    // then chains the flag task after the removal completes, and thenStream emits
                    // the response only after both have finished, so a subscriber never sees the
                    // response while the entry is still stored.
                    Completion removal = FlowUtils.onCompletion(new ActionCompletion(new ActionRunnable(3, repository, entry), 2));
                    return removal.then(FlowUtils.onCompletion(new ActionCompletion(new EntryFlagTask(repository, entry, false), 2))).thenStream(Observable2.just(response));
                } else {
                    return FlowUtils.onCompletion(new ActionCompletion(new ActionRunnable(1, repository, profileDocument.name), 2)).thenStream(FlowUtils.onStream(Empty.EMPTY));
                }
            }
            case 9:  {
                NearbyPlacesLoader self = (NearbyPlacesLoader) first;
                GeoPoint location = (GeoPoint) second;
                Float searchRadius = (Float) third;
                Throwable throwable2 = (Throwable) value;
                // Logs the failed query with its position and radius, then resubscribes to a fresh
                // query for the same point and radius. Further failures pass through the
                // RetryMapper built on the same loader.
                self.logger.warn("Error on receive nearby places (" + location + ", " + searchRadius + ")", throwable2);
                return self.getPlaces().query(location, searchRadius).retryWhen(new RetryMapper(self, 2));
            }
            case 13: {
                ServiceBundle dependencies = (ServiceBundle) first;
                PrimaryCustomerOrderDetails orderDetails = (PrimaryCustomerOrderDetails) second;
                DistanceUnit distanceUnit = (DistanceUnit) third;
                Optional optional2 = (Optional) value;
                ServiceHolder scheduler = dependencies.scheduler;
                // An empty Optional sets a null orderId on the request instead of failing, so the
                // same path serves requests with and without an existing order id.
                EntityId nullable = (EntityId) optional2.orElse(null);
                PrepareOrderCustomerRequest request2 = new PrepareOrderCustomerRequest();
                request2.primaryCustomerOrderDetails = orderDetails;
                request2.measurement = distanceUnit;
                request2.orderId = nullable;
                Single2 resultSingle = scheduler.service.api.send(request2);
                // The response single is flat-mapped through a kind-21 dispatching callback that
                // also carries the dependencies and the order details, and the result is exposed
                // as a stream.
                DispatchingCallback callback = new DispatchingCallback(21, dependencies, orderDetails);
                return FlowUtils.onStream(new FlatMapper(resultSingle, callback, 1));
            }
            case 14: {
                PlaceRepository self = (PlaceRepository) first;
                String customName = (String) second;
                Waypoint waypoint = (Waypoint) third;
                SavedPlace toStore = (SavedPlace) value;
                // The incoming saved place is changed in place before it reaches the cache action,
                // so any other holder of that object also sees the new name and waypoint.
                toStore.customName = customName;
                toStore.place = waypoint;
                PlaceCache state = self.state;
                return FlowUtils.onCompletion(new ActionCompletion(new ActionRunnable(18, state, toStore), 2));
            }
            case 15: {
                PageSyncer self = (PageSyncer) first;
                EntityId orderId = (EntityId) third;
                String token = (String) second;
                DeletePaymentAccountResult response = (DeletePaymentAccountResult) value;
                // Any delete result other than OK ends in an error single that names the result.
                // Only OK goes on to add the replacement account.
                if (response != DeletePaymentAccountResult.OK) {
                    return Single2.error(new Throwable("Can't delete previous payment account with " + response + " result"));
                } else {
                    // The public key for the order id comes from the options map. It is used both
                    // as input to encryption and when formatting the token into the phone-number
                    // field.
                    String key = ((PayGateAddPaymentAccountInfo) ((PaymentOptions) self.option).itemsByKey.get(orderId)).publicKey;
                    Encryptor encryptor = (Encryptor) (Source) self.state;
                    // The encrypted value is computed with the encryptor's own key over the public
                    // key and becomes the request's encryptionKey.
                    String encrypt = encryptor.encrypt(encryptor.getKey(), key);
                    CallbackAdapter tag = (CallbackAdapter) self.tag;
                    String formatOrder = self.formatValue(token, key);
                    PaymentComponent holder = (PaymentComponent) (Holder) tag.target;
                    PaymentComponent component = holder;
                    ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(orderId);
                    request.encryptionKey = encrypt;
                    RahalAccountRequest data = new RahalAccountRequest();
                    data.phoneNumber = formatOrder;
                    // Serialising the request data can throw IOException. That case returns an
                    // error single instead of throwing from the mapper, so the failure travels
                    // down the reactive chain.
                    try {
                        request.requestData = StringUtils.serialize(data);
                        Single2 single = component.messageRouter.api.send(request);
                        PaymentOps paymentOps = new PaymentOps(2);
                        Single2 singleMapper = FlowUtils.onOutcome(new SingleMapper(single, paymentOps, 1));
                        RefundMapper wrapped = component.payoutScheduler;
                        // The send result goes through two mapping stages in order: PaymentOps(2)
                        // first, then a RefundStep built on the component's payout scheduler.
                        return FlowUtils.onOutcome(new SingleMapper(singleMapper, new RefundStep(wrapped, 22), 1));
                    } catch (IOException e) {
                        return Single2.error(e);
                    }
                }
            }
            case 16: {
                PageSyncer self = (PageSyncer) first;
                EntityId provider = (EntityId) second;
                Currency currency = (Currency) third;
                Collection collection = (Collection) value;
                // A null provider short-circuits to an empty Optional. Otherwise the first account
                // whose merchant equals the provider is mapped by the currency-aware finder. When
                // no account matches, the result is also Optional.empty(), so callers always
                // receive an Optional.
                return (provider == null ? Optional.empty() : collection.stream().filter(account -> provider.equals(((GatewayRegistry) account).merchant)).findFirst()).map(new PaymentAccountFinder(currency, 0)).orElse(Optional.empty());
            }
            case 17: {
                EntityId provider = (EntityId) second;
                Currency currency = (Currency) third;
                Collection collection2 = (Collection) value;
                // Same shape as case 16, but TopUpService chooses the matching wallet and the
                // finder runs in mode 1. No match yields Optional.empty().
                return TopUpService.findMatchingWallet(provider, collection2).map(new PaymentAccountFinder(currency, 1)).orElse(Optional.empty());
            }
            case 18: {
                TopUpProcessor self = (TopUpProcessor) first;
                ObservableHolder reference = (CardPayment) second;
                PaymentSelection self2 = (PaymentSelection) third;
                PaymentType paymentType = (PaymentType) value;
                CallbackAdapter strategy = self.retryPolicy;
                // Branches on the enum ordinal rather than the constant, so reordering PaymentType
                // changes which path runs. Ordinal 0 and any ordinal above 12 fall to the default
                // and give an empty stream.
                switch (paymentType.ordinal()) {
                    case 1:
                        // Ordinal 1 needs a card-payment reference. Without one the branch emits
                        // nothing, and with one it emits the fee held by the reference's endpoint
                        // manager.
                        if (reference != null) {
                            return Observable2.from((app.api2.ApiFee) ((EndpointManager) reference.value).resolverState);
                        } else {
                            return FlowUtils.onStream(Empty.EMPTY);
                        }
                    case 2:
                    case 6:
                        TypedHolder guard = self.cardService;
                        GatewayRegistry cards = self2.gateway;
                        api.Currency amount = self2.currency;
                        // Ordinals 2 and 6 share this path. The method requested from the gateway
                        // depends on whether the type equals the native constant, and that same
                        // method is passed to the eligibility mapper so the check matches the
                        // gateway that was selected.
                        PaymentMethod3 by = (paymentType == PaymentType.BY_NATIVE_APPLE_PAY) ? PaymentMethod3.BY_NATIVE_APPLE_PAY : PaymentMethod3.BY_STRIPE_APPLE_PAY;
                        Single2 single2 = cards.selectGateway(by, amount);
                        ApplePayEligibility mapper = new ApplePayEligibility(guard, by, 0);
                        return FlowUtils.onStream(new FlatMapper(single2, mapper, 1));
                    // Each remaining ordinal asks the selection's gateway registry for a gateway
                    // for its own payment method and the selection's currency. It then flat-maps
                    // that single through a handler built from one of the processor's services and
                    // exposes the result as a stream.
                    case 3:
                        CallbackAdapter inspector = self.fallbackPolicy;
                        GatewayRegistry merchants = self2.gateway;
                        api.Currency amount2 = self2.currency;
                        Single2 single3 = merchants.selectGateway(PaymentMethod3.BY_PIX, amount2);
                        ProviderStatus supplier = new ProviderStatus(inspector, 1);
                        return FlowUtils.onStream(new FlatMapper(single3, supplier, 1));
                    case 4:
                        MessageWriter fetcher = self.balanceSource;
                        GatewayRegistry registry = self2.gateway;
                        api.Currency amount3 = self2.currency;
                        Single2 single4 = registry.selectGateway(PaymentMethod3.BY_GOPAY, amount3);
                        ProviderFetch stream = new ProviderFetch(fetcher, 0);
                        return FlowUtils.onStream(new FlatMapper(single4, stream, 1));
                    case 5:
                        GatewayRegistry registry2 = self2.gateway;
                        api.Currency amount4 = self2.currency;
                        Single2 single5 = registry2.selectGateway(PaymentMethod3.BY_MTN, amount4);
                        // Ordinals 5, 7 and 12 reuse the same lookup over the processor's retry
                        // policy and differ only in the payment method requested.
                        ProviderLookup provider2 = new ProviderLookup(strategy, 1);
                        return FlowUtils.onStream(new FlatMapper(single5, provider2, 1));
                    case 7:
                        GatewayRegistry registry3 = self2.gateway;
                        api.Currency amount5 = self2.currency;
                        Single2 single6 = registry3.selectGateway(PaymentMethod3.BY_MPESA, amount5);
                        ProviderLookup provider3 = new ProviderLookup(strategy, 1);
                        return FlowUtils.onStream(new FlatMapper(single6, provider3, 1));
                    case 8:
                        TypedHolder supplier2 = self.pixService;
                        GatewayRegistry registry4 = self2.gateway;
                        api.Currency amount6 = self2.currency;
                        Single2 single7 = registry4.selectGateway(PaymentMethod3.BY_ZAIN_CASH, amount6);
                        WalletLookup lookup = new WalletLookup(supplier2, 0);
                        return FlowUtils.onStream(new FlatMapper(single7, lookup, 1));
                    case 9:
                        TypedHolder query = self.fawryService;
                        GatewayRegistry registry5 = self2.gateway;
                        api.Currency amount7 = self2.currency;
                        Single2 single8 = registry5.selectGateway(PaymentMethod3.BY_FAWRY, amount7);
                        ServiceQuery validator = new ServiceQuery(query, 1);
                        return FlowUtils.onStream(new FlatMapper(single8, validator, 1));
                    case 10:
                        MessageWriter selector = self.limitSource;
                        GatewayRegistry providers = self2.gateway;
                        api.Currency amount8 = self2.currency;
                        Single2 single9 = providers.selectGateway(PaymentMethod3.BY_DANA_E_WALLET, amount8);
                        ProviderQuery handler = new ProviderQuery(selector, 0);
                        return FlowUtils.onStream(new FlatMapper(single9, handler, 1));
                    case 11:
                        MessageWriter callback = self.auditor;
                        GatewayRegistry factory = self2.gateway;
                        api.Currency amount9 = self2.currency;
                        Single2 single10 = factory.selectGateway(PaymentMethod3.BY_RAHAL, amount9);
                        ProviderDetails parser = new ProviderDetails(callback, 0);
                        return FlowUtils.onStream(new FlatMapper(single10, parser, 1));
                    case 12:
                        GatewayRegistry gateways = self2.gateway;
                        api.Currency amount10 = self2.currency;
                        Single2 single11 = gateways.selectGateway(PaymentMethod3.BY_ORANGE_MONEY, amount10);
                        ProviderLookup provider4 = new ProviderLookup(strategy, 1);
                        return FlowUtils.onStream(new FlatMapper(single11, provider4, 1));
                    default:
                        return FlowUtils.onStream(Empty.EMPTY);
                }
            }
            case 19: {
                TopUpProcessor self = (TopUpProcessor) first;
                PaymentSelection self2 = (PaymentSelection) second;
                ActionDispatcher dispatcher = (ActionDispatcher) third;
                Collection ties = (Collection) value;
                // The number of tied merchants picks the path. Exactly one becomes the selection's
                // gateway and customer. More than one starts a lookup of accounts and merchant
                // items. Zero ends in an error stream.
                switch (ties.size()) {
                    case 1:
                        GatewayRegistry winner = (GatewayRegistry) ties.iterator().next();
                        // The selection is changed in place before it is emitted, so the caller's
                        // selection object carries the chosen gateway and customer afterwards.
                        self2.gateway = winner;
                        self2.customer = winner.merchant;
                        return Observable2.just(self2);
                    default:
                        if (ties.size() > 1) {
                            PageSyncer provider5 = self.topUpProvider;
                            Flow accounts = Flow.ofStream(provider5.loadAll());
                            Sh.l paymentMerchant = ((ComboWorker) provider5.state).loadItems();
                            Mapper customBiFunction = new Mapper(11);
                            CrashReportHandler zipFunction = new CrashReportHandler(9);
                            // For several ties, the accounts flow is zipped with the merchant
                            // items mapped through the zip function. The pairs are combined by
                            // Mapper(11), and the resulting stream is filtered by an adapter that
                            // holds the dispatcher and the tied merchants.
                            return FlowUtils.onStream(new FilterOperator(Flow.zip(accounts, FlowUtils.onFlow(new FunctionHolder(paymentMerchant, zipFunction, 3)), customBiFunction).toStream(), new DispatchAdapter(1, dispatcher, ties), 0));
                        } else {
                            return Observable2.error(new IllegalArgumentException("Empty merchants for create wallet."));
                        }
                }
            }
            case 21: {
                com.google.firebase.messaging.p_2 owner = (com.google.firebase.messaging.p_2) first;
                EntityId orderId = (EntityId) second;
                OrderInfo orderInfo = (OrderInfo) third;
                Optional optional = (Optional) value;
                // optional.get() requires a present value, so this branch expects the upstream to
                // always supply a source id.
                DataBundle bundle = (DataBundle) owner.b;
                EntityId sourceId = (EntityId) optional.get();
                ServiceHolder services = bundle.services;
                OrderCostForCustomerApprovalRequest request = new OrderCostForCustomerApprovalRequest();
                request.sourceId = sourceId;
                request.orderId = orderId;
                request.orderInfo = orderInfo;
                Single2 response = services.service.api.send(request);
                PaymentMapper mapper = new PaymentMapper(1);
                // The approval-request response is mapped by PaymentMapper(1) and exposed as an
                // outcome single.
                return FlowUtils.onOutcome(new SingleMapper(response, mapper, 1));
            }
            case 22: {
                com.google.firebase.messaging.p_2 owner = (com.google.firebase.messaging.p_2) first;
                EntityId orderId = (EntityId) second;
                ApiFee fee = (ApiFee) third;
                OrderInfo orderInfo = (OrderInfo) value;
                // Reloads the order with the flag set to true. The cost-approval step then
                // combines the loaded order with the incoming order info and the captured fee, and
                // a completion finishes through an adapter on the owner's data bundle.
                Single2 loaded = ((OrderLoader) owner.a).load(orderId, true);
                CostApprovalStep step = new CostApprovalStep(owner, orderInfo, fee);
                Single2 approved = FlowUtils.onOutcome(new SingleMapper(loaded, step, 0));
                DataBundle bundle = (DataBundle) owner.b;
                DispatchAdapter2 adapter = new DispatchAdapter2(bundle, 14);
                return FlowUtils.onCompletion(new CompletionOperator(7, approved, adapter));
            }
            // Every kind not listed above lands here, and the captured values are cast as a
            // session controller, an order id and an order request.
            default:
                // An empty address Optional is passed as null, so the order is submitted without
                // an address instead of failing.
                return ((TradeSessionController) first).submitOrder((EntityId) second, (OrderRequest) third, (Address) ((Optional) value).orElse(null));
        }
    }

    // ── ValueListener ───────────────────────────────────────────────────────
    @Override
    public Object call() {
        // Writes the payload and item in one store transaction and then hands the item to the
        // sender. Because the write comes first, the event is in the store before any send
        // happens. The method always returns null.
        EventStoreClient client = (EventStoreClient) first;
        EventItem item = (EventItem) second;
        EventRecord payload = (EventRecord) third;
        EventStore eventStore = client.store;
        EventPriority priority = item.priority;
        String name = payload.name;
        String destination = item.destination;
        // The tag is assembled from two literals, and the debug line is only built and written
        // when that tag is loggable at debug level.
        String tag = "TRuntime." + "SQLiteEventStore";
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + name + " for destination " + destination);
        }
        eventStore.runInTransaction(new TransactionTask(eventStore, payload, item, 0));
        client.sender.send(item, 1, false);
        return null;
    }

    // ── UpdateListener ──────────────────────────────────────────────────────
    @Override
    public void onChanged(ApiClient e) {
        ChannelState self = (ChannelState) first;
        String name = (String) second;
        Settings settings = (Settings) third;
        // Once the dispatcher has been set to the UNAVAILABLE marker, later provider updates are
        // ignored and no dispatcher is created.
        if (self.dispatcher == ChannelState.UNAVAILABLE) {
            return;
        }
        // The new dispatcher is assigned before the lock is taken. Inside the lock, any events
        // queued in pending are flushed to it and pending is replaced with a fresh set, so they
        // are not flushed a second time.
        Dispatcher delegate = self.dispatcher = ((DispatcherFactory) e.get()).create(name, settings);
        synchronized (self) {
            if (!self.pending.isEmpty()) {
                delegate.flush(self.pending);
                self.pending = new HashSet<>();
            }
        }
    }

    // ── OnSuccessListener ───────────────────────────────────────────────────
    @Override
    public void onSuccess(Object value) {
        switch (kind) {
            case 10: {
                Route pipeline = (Route) first;
                Task result = (Task) second;
                RolloutListener listener = (RolloutListener) third;
                // The incoming snapshot is unused. The branch reads the snapshot from the captured
                // task instead, and a null snapshot publishes nothing.
                ConfigSnapshot configResult = (ConfigSnapshot) value;
                try {
                    ConfigSnapshot snapshot = (ConfigSnapshot) result.getResult();
                    if (snapshot != null) {
                        DualHolder v2Ex = (DualHolder) pipeline.items;
                        // Rollouts are parsed from the snapshot here, and the listener is invoked
                        // on the pipeline's executor rather than on the calling thread.
                        RolloutSnapshot state = v2Ex.parseRollouts(snapshot);
                        ((Executor) pipeline.listeners).execute(new Dispatch(listener, state, 1));
                    }
                    return;
                } catch (PublishException e) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
                    return;
                }
            }
            // default appears before case 26 in the source, but Java still matches 26 explicitly,
            // so every other kind takes this category path.
            default: {
                EventEncoder mapper = (EventEncoder) first;
                EventHolder context = (EventHolder) second;
                Category category = (Category) third;
                String payload = (String) value;
                EventSink sink = mapper.sink;
                // The event kind comes from a static map keyed by category. The event is built
                // from the captured context and the incoming payload, its kind is set, and the
                // built payload is uploaded through the encoder's sink.
                Kind eventKind = EventEncoder.kindsByKey.get(category);
                com.google.protobuf.v_2 builder = mapper.buildEvent(context, payload);
                builder.l();
                EventPayload.setKind((EventPayload) builder.b, eventKind);
                sink.upload(((EventPayload) builder.i()).i());
                return;
            }
            case 26: {
                EventEncoder mapper = (EventEncoder) first;
                EventHolder context = (EventHolder) second;
                KeyType priority = (KeyType) third;
                String payload = (String) value;
                EventSink sink = mapper.sink;
                // Same steps as the category path, except that a priority taken from the key-type
                // map is set instead of a kind.
                Priority eventPriority = EventEncoder.typesByKey.get(priority);
                com.google.protobuf.v_2 builder = mapper.buildEvent(context, payload);
                builder.l();
                EventPayload.setPriority((EventPayload) builder.b, eventPriority);
                sink.upload(((EventPayload) builder.i()).i());
                return;
            }
        }
    }

    // ── Continuation ────────────────────────────────────────────────────────
    @Override
    public Object then(Task task) {
        // Mirrors the incoming task into the completion source. A result or an exception is
        // forwarded with a try-set call, which has no effect once the source is already complete.
        switch (kind) {
            case 5: {
                TaskCompletionSource source = (TaskCompletionSource) first;
                AtomicBoolean flag = (AtomicBoolean) second;
                CancellationTokenSource cancellation = (CancellationTokenSource) third;
                if (task.isSuccessful()) {
                    source.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    source.trySetException(task.getException());
                } else if (flag.getAndSet(true)) {
                    cancellation.cancel();
                }
                // Always returns an already-completed task with a null result, whatever the
                // outcome, so chaining on it never waits.
                return Tasks.forResult(null);
            }
            case 7: {
                RemoteConfigListener self = (RemoteConfigListener) first;
                Task result = (Task) second;
                Task v2Task = (Task) third;
                // Activation is skipped, returning false, when the fetched snapshot's key equals
                // the key of the other task's snapshot. A failed fetch or a null result also
                // returns false without further work.
                if (result.isSuccessful() && result.getResult() != null) {
                    ConfigSnapshot snapshot = (ConfigSnapshot) result.getResult();
                    if (v2Task.isSuccessful()) {
                        ConfigSnapshot ex = (ConfigSnapshot) v2Task.getResult();
                        if (ex != null && snapshot.key.equals(ex.key)) {
                            return Tasks.forResult(false);
                        }
                    }
                    ConfigFetcher fetcher = self.fetcher;
                    Executor e = fetcher.executor;
                    // Otherwise the snapshot is stored by a fetch task on the fetcher's executor.
                    // On success a kind-0 dispatching callback runs on the same executor, and the
                    // rollout continuation runs on the listener's own executor.
                    return Tasks.call(e, new FetchTask(9, fetcher, snapshot)).onSuccessTask(e, new DispatchingCallback(0, fetcher, snapshot)).continueWith(self.executor, new RolloutContinuation(self));
                } else {
                    return Tasks.forResult(false);
                }
            }
            default: {
                RealtimeConnector self = (RealtimeConnector) first;
                Task result = (Task) second;
                Task v2Task = (Task) third;
                // Both the token task and the id task must succeed before a connection is opened.
                // Each failure is wrapped in a ConfigFetchException with its own message and the
                // original exception as cause.
                if (!result.isSuccessful()) {
                    return Tasks.forException(new ConfigFetchException("Firebase Installations failed to get installation auth token for config update listener connection.", result.getException()));
                } else if (!v2Task.isSuccessful()) {
                    return Tasks.forException(new ConfigFetchException("Firebase Installations failed to get installation ID for config update listener connection.", v2Task.getException()));
                } else {
                    try {
                        URL endpoint = null;
                        try {
                            endpoint = new URL(self.buildUrl(self.endpoint));
                        } catch (MalformedURLException e) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }
                        // The connection is configured with the installation id from the second
                        // task and the token from the first before it is returned. An IOException
                        // while opening becomes a failed task rather than a thrown exception.
                        HttpURLConnection httpEx = (HttpURLConnection) endpoint.openConnection();
                        RealtimeConnector e1 = self;
                        String token = ((InstallationToken) result.getResult()).token;
                        e1.configure(httpEx, (String) v2Task.getResult(), token);
                        return Tasks.forResult(httpEx);
                    } catch (IOException e) {
                        return Tasks.forException(new ConfigFetchException("Failed to open HTTP stream connection", e));
                    }
                }
            }
        }
    }

    // ── SuccessContinuation ─────────────────────────────────────────────────
    @Override
    public Task then(Object value) {
        // Persists the new token, broadcasts a new-token intent when the token changed and the app
        // is the default one, and finally returns the token as a completed task.
        FirebaseMessaging messaging = (FirebaseMessaging) first;
        String scope = (String) second;
        com.google.firebase.messaging.q_2 previous = (com.google.firebase.messaging.q_2) third;
        String token = (String) value;
        TokenStore store = FirebaseMessaging.c(messaging.b);
        AppInstance app = messaging.a;
        app.ensureAlive();
        // The default app gets an empty subtype while other apps use their persistence key, so
        // entries for different apps and scopes land under different preference keys.
        String subtype = "[DEFAULT]".equals(app.name) ? "" : app.persistenceKey();
        String appVersion = messaging.h.a();
        // The write happens while holding a lock on the store, so concurrent writers cannot
        // interleave, and commit writes synchronously. A null encoding skips the write entirely.
        synchronized (store) {
            String encoded = com.google.firebase.messaging.q_2.a(System.currentTimeMillis(), token, appVersion);
            if (encoded != null) {
                SharedPreferences.Editor editor = store.preferences.edit();
                editor.putString(subtype + "|T|" + scope + "|*", encoded);
                editor.commit();
            }
        }
        // A null previous entry counts as a change, so the first token stored for the default app
        // always triggers the broadcast, and an unchanged token triggers nothing.
        if (previous == null || !token.equals(previous.a)) {
            AppInstance currentApp = messaging.a;
            currentApp.ensureAlive();
            if ("[DEFAULT]".equals(currentApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    currentApp.ensureAlive();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + currentApp.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new com.google.firebase.messaging.h_2(messaging.b).b(intent);
            }
        }
        return Tasks.forResult(token);
    }

    // ── ValueConsumer ───────────────────────────────────────────────────────
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6: {
                SupportPresenter presenter = (SupportPresenter) first;
                AccountInfo account = (AccountInfo) second;
                TradeSessionController controller = (TradeSessionController) third;
                SimpleEntry entry = (SimpleEntry) value;
                // A missing region leaves the recipient null. The subject includes the account's
                // full name and phone only when account info exists, otherwise the general subject
                // is used.
                RegionSettings region = presenter.regionSource.current();
                String recipient = region == null ? null : region.supportEmail;
                AppStrings strings = presenter.stringsSource.get();
                Pattern pattern = ContactValidation.EMAIL_PATTERN;
                String subject = account != null ? strings.orderSubject(account.fullName, account.phone) : strings.generalSubject();
                // The body combines the account, the controller's pending and cancelled keys, and
                // the incoming entry's key and value, which are cast to String.
                String body = ContactValidation.buildSystemInfo(account, controller.pendingKey, controller.cancelledKey, (String) entry.key, (String) entry.value);
                EmailInfo emailInfo = new EmailInfo(recipient, subject, body);
                presenter.navigate(ScreenAction.SEND_EMAIL, emailInfo);
                return;
            }
            case 23: {
                LogSink logger = (Logger2) first;
                Envelope presenter = (Envelope) second;
                TaskRunner2 runner = (TaskRunner2) third;
                Throwable throwable = (Throwable) value;
                // Logs the error at ERROR level with a message wrapping the captured envelope,
                // then runs the runner, so the follow-up action runs after every error this
                // consumer receives.
                ExceptionLogMessage msg = new ExceptionLogMessage(presenter);
                logger.log(LogLevel.ERROR, throwable, msg);
                runner.run();
                return;
            }
            case 12: {
                Coordinator self = (Coordinator) first;
                GeoPoint center = (GeoPoint) second;
                Float radius = (Float) third;
                List value2 = (List) value;
                DisposableBag disposables = self.disposables;
                NearbyPlacesStore repository = self.repository;
                // Stores the received places for this center and radius through a completion that
                // starts at once. Its disposable goes into the coordinator's bag so it is disposed
                // along with the coordinator's other work.
                TaskRunnable task = new TaskRunnable(repository, center, radius, value2, 0);
                disposables.add(FlowUtils.onCompletion(new ActionCompletion(task, 2)).start());
                return;
            }
            default:
                ServerClock offsetStore = (ServerClock) first;
                AppServiceFactory event = (AppServiceFactory) second;
                TimeSyncer value2 = (TimeSyncer) third;
                Boolean obj = (Boolean) value;
                // Only a true value updates the offset. A false value leaves the previously stored
                // offset unchanged.
                if (obj) {
                    long referenceTime = (Long) event.get();
                    long elapsedTime = System.currentTimeMillis();
                    long currentTime;
                    synchronized(value2) {
                        // The syncer counts as initialised only while lowerBound is at most
                        // upperBound. Otherwise this throws, and no offset is stored.
                        if (value2.lowerBound <= value2.upperBound) {
                            currentTime = elapsedTime + value2.getOffset();
                        } else {
                            throw new RuntimeException("TimeSyncer is not initialized");
                        }
                    }

                    // The offset is the synced current time minus the reference time. For example,
                    // with wall clock 1000, a syncer offset of 50 and a reference of 900, the
                    // stored offset is 1000 + 50 − 900 = 150.
                    offsetStore.offset = currentTime - referenceTime;
                }
                return;
        }
    }

    // ── BinaryMapper ────────────────────────────────────────────────────────
    @Override
    public Object apply(Object value, Object value2) {
        CustomTabsIntentBuilder options = (CustomTabsIntentBuilder) first;
        AccountInfo accountInfo = (AccountInfo) second;
        CoreLocale coreLocale = (CoreLocale) third;
        Optional optional4 = (Optional) value;
        String arg = (String) value2;
        // An empty address Optional becomes null before it is passed into the payload factory.
        Address orElse = (Address) optional4.orElse(null);
        // The mode index of the share state picks the delivery form. Only POST and QUERY are
        // handled, and any other mode throws.
        int mode = ModeIndex.of(options.shareState);
        switch (mode) {
            case ModeIndex.POST: {
                // POST cannot be used together with the external browser flag, so that combination
                // is rejected before any payload is built.
                if (options.externalBrowser) {
                    throw new IllegalArgumentException("Unsupported delivery config: POST in external browser");
                }
                EncodedPayload payload = RequestFactory.create((EntityId) options.activityOptions, accountInfo, orElse, coreLocale, arg);
                String key;
                try {
                    // UTF-8 support is required of every Java platform, so this catch only turns
                    // the checked exception into an unchecked one.
                    key = URLEncoder.encode("customerData", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("Error on encode: customerData");
                }
                // The body is the form pair key=data. getBytes() without arguments encodes it with
                // the platform's default charset.
                byte[] body = (key + "=" + (CustomerData) payload.data).getBytes();
                // POST requests always pass false for the browser flag and carry the configured
                // url unchanged, with the payload in the body.
                return new DeliveryRequest(false, (String) options.url, body);
            }
            case ModeIndex.QUERY: {
                String url = (String) options.url;
                EncodedPayload payload = RequestFactory.create((EntityId) options.activityOptions, accountInfo, orElse, coreLocale, arg);
                String key;
                try {
                    key = URLEncoder.encode("customerData", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("Error on encode: customerData");
                }
                // Query mode appends the pair to the base URL. For example, base url u and data d
                // give u?customerData=d, where d is the text String.valueOf returns for the data
                // object.
                String query = TextJoiner.join(url, "?", TextJoiner.join(key, "=", String.valueOf((CustomerData) payload.data)));
                // Query requests keep the configured browser choice and carry no body, since all
                // the data travels in the URL.
                return new DeliveryRequest(options.externalBrowser, query, null);
            }
            default:
                throw new IllegalArgumentException("Unsupported delivery config");
        }
    }
}
