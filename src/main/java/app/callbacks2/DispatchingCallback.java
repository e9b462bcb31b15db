/*
 * Bundles many small callbacks into one class: each instance captures a kind number and two
 * values, and whichever callback interface the caller invokes casts those values back to the types
 * that kind expects and runs the matching body. The accept, apply, onEvent and then(Task) methods
 * switch on kind, while test, then(Object), create and onComplete ignore it and use the two values
 * directly. Some kinds build further instances of this class as stages of their own chains: kind 8
 * creates kind 24, kind 26 creates kind 27 and kind 28 creates kind 25. Shared state lives only in
 * the captured objects (clients, repositories, presenters, views), which the bodies read and
 * mutate, some of them under those objects' own locks.
 */
package app.callbacks2;


import ordering.OrderChangeResult;
import app.events2.NotificationAction;
import app.events2.CardListAction;

import widgets.ActionButton;

import app.rx.Single2;
import app.rx.Observable2;
import app.reactive.Completable2;
import rx.Flowable2;

import checkout.ResultConverter;

import steps.TopUpStep;

import app.callbacks3.TopUpPaymentStep;
import app.callbacks3.AccountLookup;
import app.callbacks3.TopUpPresenter;
import topup.CardListViewModel;

import app.gateways.PixGateway;
import gateways.CardRepository;
import app.flow3.ContactRepository;
import app.flow3.TokenRepository;

import app.payment4.TopUpService;
import payments.CardDataSource;
import payments.PayStep;
import payments.PaymentAccountRepository;
import app.payment4.DispatchAdapter2;
import payments.TopUpContinuation;
import app.payment4.PageSyncer;
import payments.GatewayMapper;

import app.messages.NearbyRecord;
import messages.AddressInfo;
import messages.Coordinates;
import app.messages.EntityId;
import app.messages.Money;

import api.MerchantRef;
import app.api2.DeletePaymentAccountResult;
import app.api2.PaymentType;
import app.api2.OrderPreparationData;
import app.api2.ApiUpdateBrandMerchant;
import app.api2.UpdateOrderStatusResponse;
import app.api2.WalletTopUpResponse;
import app.api2.PayGateAddPaymentAccountInfo;
import app.api2.ApiPaymentAccount;
import app.api2.CardStatus;
import app.api2.PrepareOrderCustomerResponse;
import app.api2.ApiPaymentGateway;
import app.api2.PrimaryCustomerOrderDetails;
import app.api2.PaymentMethod3;
import api.ApiMerchantRequest;

import referralui.ShareButton;
import referralui.ReferralViewHolder;

import geocoding.CachedGeocoder;

import geo.GeocodeKey;
import geo.GeocodingRepository;
import geo.NearbyPlaceRepository;

import cache.BoundedCache;

import app.numeric.RingBuffer;

import app.checkout.flow.Controller;
import app.checkout.flow.MultiStepAction;

import subscriptions.SubscriptionBag;

import app.payment5.CardPayment;

import app.fare.ui.FareInfo;

import fare.tariff.TariffSection;

import device.DeviceInfoProvider;

import cardstore.CardStore;
import cardstore.CardStoreTask;

import app.embedded.EndpointManager;

import app.flow.FlowUtils;

import app.completable.FunctionWrapper;

import sync.AddressSyncer;
import sync.PlaceSyncer;
import sync.OrderSyncer;

import background.AddressSync;
import background.PlaceSync;
import background.BackgroundTask;

import jobs.SyncJob;

import analytics.EventLogger;

import payment4.PaymentSelection;
import payment4.GatewayRegistry;
import app.api2.ApiPaymentMethods;

import singles.SingleChainStep;

import mixed.SingleToStreamStep;

import merchants.MerchantLookup;

import app.order.events.TripPresenter;

import app.accounts.SessionState;
import app.accounts.Coordinator;

import location.LocationUpdateMapper;

import app.weather.ActionRunnable;

import app.http.HttpHeader;

import holder.ValueHolder;

import app.locale.PaymentComponent;
import paymentapi.ServiceBundle;

import pay.AddAccountResult;

import lookup.LookupSource;
import lookupservice.LookupService;

import observables.StreamStep;
import observables.StreamMapStep;
import observables.EmptySource;

import flowables.FlowableChainStep;

import util.CollectionHelper;
import util.KeyValue;

import mappers.BrandMerchantMapper;

import app.cancel.CancelRequest;

import app.referral.ReferralInfo;
import app.referral.SelectionController;
import app.referral.SelectionContract;

import localization.ReferralStrings;

import formatting.Formatters;

import widget.LabelView;
import widget.IconView;

import blocks.TextBlock;

import rewards.RewardFormatter;

import icons.IconLoader;

import listeners.ReferralClickListener;

import controllers.BaseItemController;

import transactions.TransactionDetailsController;

import texts.TransactionStrings;

import transactionitems.DetailRow;
import transactionitems.DetailRowView;

import enums.EnumUtil;

import transactiondetails.TransactionDetailsViewHolder;

import locale.DateFormatSet;

import configerrors.ConfigServerError;
import configerrors.ConfigFetchError;

import collection.KeyedMap;

import tracing.TraceableCall;
import tracing.TracingWrapper;

import places.PlaceRequest;

import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;

import diff.ItemBinder;
import list.diff.FareListSpec;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

import android.content.Intent;
import android.os.Trace;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * One final class stands in for every callback kind, so a caller must pair each kind with the
 * interface method whose switch handles it; a kind routed to another method falls into that
 * method's default branch and fails its casts with ClassCastException.
 */
public final class DispatchingCallback implements SuccessContinuation, Continuation, ValueConsumer, ValueMapper, OnCompleteListener, ItemBinder, TraceableCall, ValuePredicate, io.reactivex.rxjava3.functions.Function {
    // Selects which callback body runs for the given pair of captured values.
    public final int kind;
    /**
     * First captured value, usually the owner whose fields the body reads or mutates (a client,
     * repository, presenter or controller); its type is fixed by kind and checked only by the cast
     * inside each body.
     */
    public final Object first;
    /**
     * Second captured value, usually the argument the owner is called with (a key, URL, card,
     * request or string table); for kind 8 a null reference sends card top-ups down the branch
     * with no account lookup.
     */
    public final Object second;

    /**
     * Stores the three values with no checks, so a kind paired with values of the wrong types
     * surfaces only later, as a ClassCastException when the callback runs.
     */
    public DispatchingCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Handles the outcome of opening a realtime connection for kind 3: on HTTP 200 it resets the
     * retry budget and backoff and starts a listener, and in every case it closes the connection,
     * clears the running flag and either reports a server error or schedules a retry.
     */
    private Object handleConnectionResult(Task next) {
        RealtimeStreamClient client = (RealtimeStreamClient) this.first;
        Task connectionTask = (Task) this.second;
        HttpURLConnection connection = null;
        Integer responseCode = null;
        try {
            // A failed connection task is rethrown as IOException so the catch below logs it;
            // responseCode is still null then, which the finally block treats as retryable.
            if (!connectionTask.isSuccessful()) {
                Exception exception = connectionTask.getException();
                throw new IOException(exception);
            }
            // The running flag is written under the client's monitor, as is its reset in the
            // finally block, so code that synchronizes on the client reads a consistent value.
            synchronized (client) {
                client.httpConnectionRunning = true;
            }
            connection = (HttpURLConnection) connectionTask.getResult();
            responseCode = connection.getResponseCode();
            // The retry budget reset to 8 and the cleared backoff happen only for 200, and only
            // then is a listener created on the open connection; any other code goes straight to
            // the finally block.
            if (responseCode == 200) {
                synchronized (client) {
                    client.retriesRemaining = 8;
                }
                client.metadata.setRealtimeBackoff(0, FetchSettings.NO_BACKOFF);
                client.createListener(connection).listen();
            }
        } catch (IOException e) {
            // The failure is only logged here; whether and when to reconnect is decided in the
            // finally block, which runs for this path too.
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {
            // Runs on every path, including when getResult was never reached and connection is
            // still null.
            RealtimeStreamClient.closeConnection(connection);
            synchronized (client) {
                client.httpConnectionRunning = false;
            }
            // A missing status code (no response at all) counts as retryable.
            boolean retryable = responseCode == null || RealtimeStreamClient.isRetryableStatus(responseCode);
            // A retryable outcome pushes the backoff forward from the current wall-clock time
            // before the retry below is scheduled.
            if (retryable) {
                client.clock.getClass();
                client.updateBackoff(new Date(System.currentTimeMillis()));
            }
            // Example: a 503 that isRetryableStatus rejects gives retryable false and a code other
            // than 200, so the formatted message naming 503 is sent to propagateError and no retry
            // is scheduled; a null code always takes the retry branch.
            if (!retryable && responseCode != 200) {
                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                // For 403 the generic text is replaced with the message read from the server's
                // error stream; connection is non-null here because a status code was read from
                // it.
                if (responseCode == 403) {
                    message = RealtimeStreamClient.readErrorMessage(connection.getErrorStream());
                }
                client.propagateError(new ConfigServerError(responseCode, 0, message));
            } else {
                // Reached for retryable codes, for a missing code, and for 200 once the listener's
                // listen call has returned, so a finished stream is reopened after the backoff.
                client.retryWhenBackoffEnds();
            }
        }
        // The returned task is a completed one holding null whatever happened; connection errors
        // reach callers only through propagateError or the retry path.
        return Tasks.forResult(null);
    }

    /**
     * Consumer entry point: kinds 4, 7, 9, 12, 15, 18 and 19 have their own branches and any other
     * kind is handled as the place-sync default.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Stores a geocoded address in the geocoder's bounded cache under the request key, so
            // a later lookup with an equal key can be served from the cache.
            case 4: {
                CachedGeocoder geocoder = (CachedGeocoder) this.first;
                GeocodeKey key = (GeocodeKey) this.second;
                AddressInfo address = (AddressInfo) obj;
                ((BoundedCache) ((RingBuffer) geocoder.cacheHolder).cache).put(key, address);
                return;
            }
            case 7: {
                Controller viewModel = (CardListViewModel) this.first;
                String url = (String) this.second;
                Boolean handled = (Boolean) obj;
                viewModel.getClass();
                // The URL is opened through the view model only when the incoming flag says nobody
                // handled it; true does nothing, and unboxing a null flag would throw.
                if (!handled) {
                    viewModel.emitActionWithValue(NotificationAction.OPEN_URL, url);
                }
                return;
            }
            // Shows card-processing progress, then redisplays the card list minus every thread
            // whose first card has the given display name.
            case 9: {
                CardListViewModel viewModel = (CardListViewModel) this.first;
                String cardName = (String) this.second;
                viewModel.emitActionWithValue(CardListAction.SHOW_CARD_PROCESSING_PROGRESS, Boolean.TRUE);
                Iterable threads = viewModel.dataSource.threads.allThreads();
                ArrayList remaining = new ArrayList<>();
                for (Object thread : threads) {
                    // Each thread is a collection whose first element must be a CardPayment; an
                    // empty thread would make next() throw. Example: threads whose first names are
                    // A, B, A with cardName A leave only the B thread.
                    if (!Objects.equals(((CardPayment) ((Collection) thread).iterator().next()).displayName(), cardName)) {
                        remaining.add(thread);
                    }
                }
                viewModel.showCards(remaining);
                return;
            }
            case 12: {
                // TariffPresenter passes the section first and the expanded row second.
                TariffSection section = (TariffSection) this.first;
                FareInfo fareInfo = (FareInfo) this.second;
                Optional fares = (Optional) obj;
                section.getClass();
                // An empty Optional clears the fixed-price fares to null instead of keeping the
                // old list.
                section.fixedPriceFares = (List) fares.orElse(null);
                // Collapsing then expanding the same row forces it to redraw with the new
                // fares.
                section.collapseItem(fareInfo);
                section.expandItem(fareInfo);
                return;
            }
            // Error path of a device-info request: the error is logged and the callback still
            // receives null, so the waiting caller is answered even on failure.
            case 15: {
                DeviceInfoProvider provider = (DeviceInfoProvider) this.first;
                Consumer callback = (Consumer) this.second;
                Throwable error = (Throwable) obj;
                provider.logger.logError("Error on getDeviceInfo.", error);
                callback.accept(null);
                return;
            }
            // Reacts to a delete-payment-account result; anything other than OK leaves the local
            // card store untouched.
            case 18: {
                CardRepository repository = (CardRepository) this.first;
                CardPayment card = (CardPayment) this.second;
                DeletePaymentAccountResult result = (DeletePaymentAccountResult) obj;
                CardStore store = repository.cardStore;
                if (result == DeletePaymentAccountResult.OK) {
                    CardStatus status = (CardStatus) ((EndpointManager) card.details).settings;
                    // Cards whose status is ACCEPTED or ACCEPTED_PENDING get store task mode 1 and
                    // every other status gets mode 2; both are subscribed fire-and-forget with the
                    // subscription discarded.
                    if (status != CardStatus.ACCEPTED && status != CardStatus.ACCEPTED_PENDING) {
                        store.getClass();
                        CardStoreTask task = new CardStoreTask(store, card, 2);
                        FlowUtils.wrapCompletable(new FunctionWrapper(task, 2)).subscribe();
                    } else {
                        store.getClass();
                        CardStoreTask task = new CardStoreTask(store, card, 1);
                        FlowUtils.wrapCompletable(new FunctionWrapper(task, 2)).subscribe();
                    }
                }
                return;
            }
            // Saves the resolved address for a coordinate through the address sync job.
            case 19: {
                AddressSyncer syncer = (AddressSyncer) this.first;
                Coordinates point = (Coordinates) this.second;
                AddressInfo address = (AddressInfo) obj;
                SubscriptionBag subscriptions = syncer.disposables;
                AddressSync sync = syncer.addressSync;
                sync.getClass();
                SyncJob job = new SyncJob(sync, point, address, 4);
                // The subscription goes into the syncer's bag so it is disposed together with the
                // syncer.
                subscriptions.add(FlowUtils.wrapCompletable(new FunctionWrapper(job, 2)).subscribe());
                return;
            }
            // Default for every kind without its own branch: saves the resolved address keyed by
            // the nearby place's id, with the subscription kept in the syncer's bag.
            default: {
                PlaceSyncer syncer = (PlaceSyncer) this.first;
                NearbyRecord place = (NearbyRecord) this.second;
                AddressInfo address = (AddressInfo) obj;
                syncer.getClass();
                String placeId = place.placeId;
                SubscriptionBag subscriptions = syncer.disposables;
                PlaceSync sync = syncer.placeSync;
                sync.getClass();
                SyncJob job = new SyncJob(sync, placeId, address, 5);
                subscriptions.add(FlowUtils.wrapCompletable(new FunctionWrapper(job, 2)).subscribe());
                return;
            }
        }
    }

    /**
     * Function entry point for the Rx chains: returns the next stage, a mapped value or a fallback
     * source depending on kind, and any kind without a branch is treated as an order-status
     * response.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Error fallback for geocoding: logs an event and the error, then answers from the
            // fallback geocoder so the stream recovers instead of failing.
            case 5: {
                GeocodingRepository repository = (GeocodingRepository) this.first;
                Coordinates point = (Coordinates) this.second;
                Throwable error = (Throwable) obj;
                EventLogger.log("DEV_Geo_Geocode_Used_On_Platform_Failed");
                repository.logger.logError("Error on geocoding.", error);
                return repository.fallbackGeocoder.geocode(point).map(new ResultConverter(26));
            }
            // Error fallback for nearby-place details: logs the failing place and retries the same
            // request against the fallback source.
            case 6: {
                NearbyPlaceRepository repository = (NearbyPlaceRepository) this.first;
                NearbyRecord place = (NearbyRecord) this.second;
                Throwable error = (Throwable) obj;
                repository.logger.logError("Error on obtain nearby place details (" + place + ")", error);
                return repository.fallbackSource().placeDetails(place);
            }
            // Builds the top-up request for the wallet id received, choosing the chain by the
            // ordinal of the presenter's selected payment type, then turns the resulting Single
            // into an Observable through TopUpPaymentStep.
            case 8: {
                TopUpPresenter topUpPresenter = (TopUpPresenter) this.first;
                String reference = (String) this.second;
                EntityId walletIdRef = (EntityId) obj;
                PaymentSelection formState = topUpPresenter.formState;
                PaymentType paymentType = formState.paymentType;
                GatewayRegistry gateway = formState.gateway;
                Money walletInfo = topUpPresenter.walletInfo;
                Single2 topUp;
                switch (paymentType.ordinal()) {
                    // Ordinal 1 tops up with the selected saved card: optional account details are
                    // resolved first, then a prepare step and the top-up step run in order on that
                    // result.
                    case 1: {
                        TopUpService topUpService = topUpPresenter.topUpApi;
                        CardPayment selectedAccount = topUpPresenter.selectedAccount;
                        PaymentAccountRepository accounts = topUpService.accounts;
                        EntityId accountId = (EntityId) ((EndpointManager) selectedAccount.details).urlParser;
                        Single2 accountInfo;
                        // Without a reference no account is loaded and the chain continues with an
                        // empty Optional.
                        if (reference == null) {
                            accountInfo = Single2.just(Optional.empty());
                        } else {
                            // With a reference the card's account is loaded by id, AccountLookup
                            // picks the matching entry, and kind 24 resolves the reference against
                            // that account's public key.
                            Single2 loaded = accounts.getAccounts(Collections.singletonList(accountId)).toSingle();
                            AccountLookup accountLookup = new AccountLookup(accountId);
                            loaded.getClass();
                            Single2 matched = FlowUtils.wrapSingle(new SingleChainStep(loaded, accountLookup, 1));
                            DispatchingCallback resolver = new DispatchingCallback(24, accounts, reference);
                            matched.getClass();
                            accountInfo = FlowUtils.wrapSingle(new SingleChainStep(matched, resolver, 1));
                        }
                        // The prepare step receives the Optional from above along with wallet,
                        // card and amount; the top-up step that follows also carries the
                        // reference.
                        MultiStepAction prepare = new MultiStepAction(topUpService, walletIdRef, selectedAccount, walletInfo, 4);
                        accountInfo.getClass();
                        Single2 prepared = FlowUtils.wrapSingle(new SingleChainStep(accountInfo, prepare, 0));
                        TopUpStep topUpStep = new TopUpStep(topUpService, walletIdRef, selectedAccount, walletInfo, reference);
                        prepared.getClass();
                        topUp = FlowUtils.wrapSingle(new SingleChainStep(prepared, topUpStep, 0));
                        break;
                    }
                    // Ordinals 2 and 6 produce an error Single at once; the error is emitted
                    // downstream only when subscribed.
                    case 2: {
                        topUpPresenter.topUpApi.getClass();
                        topUp = Single2.error(new RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented"));
                        break;
                    }
                    // Ordinals 3 and 9 delegate the whole flow to the service, with only the start
                    // call differing.
                    case 3:
                        topUp = topUpPresenter.topUpApi.startTopUp(walletIdRef, gateway, walletInfo);
                        break;
                    // Wallet-type gateways share one shape: find the merchant for the amount's
                    // currency code, register the payment method with the gateway, pass the result
                    // to the method's own continuation, then finish with a PayStep or
                    // MultiStepAction.
                    case 4: {
                        TopUpService topUpService = topUpPresenter.topUpApi;
                        topUpService.getClass();
                        // A currency code with no merchant makes requireNonNull throw here, inside
                        // apply itself, rather than as an error emitted by the Single.
                        MerchantRef merchantRef = MerchantLookup.forCurrency(walletInfo.currency.currencyCode);
                        Objects.requireNonNull(merchantRef);
                        Single2 registered = gateway.register(PaymentMethod3.BY_GOPAY, merchantRef);
                        PixGateway pixGateway = topUpService.pixGateway;
                        Objects.requireNonNull(pixGateway);
                        DispatchAdapter2 adapter = new DispatchAdapter2(pixGateway, 8);
                        registered.getClass();
                        Single2 created = FlowUtils.wrapSingle(new SingleChainStep(registered, adapter, 0));
                        PayStep payStep = new PayStep(topUpService, walletIdRef, walletInfo, 2);
                        created.getClass();
                        topUp = FlowUtils.wrapSingle(new SingleChainStep(created, payStep, 0));
                        break;
                    }
                    // Ordinals 5 and 7 differ only in the payment method; both use
                    // TopUpContinuation mode 3 and MultiStepAction mode 5, which also receives the
                    // method.
                    case 5: {
                        TopUpService topUpService = topUpPresenter.topUpApi;
                        topUpService.getClass();
                        MerchantRef merchantRef = MerchantLookup.forCurrency(walletInfo.currency.currencyCode);
                        Objects.requireNonNull(merchantRef);
                        PaymentMethod3 paymentMethod = PaymentMethod3.BY_MTN;
                        Single2 registered = gateway.register(paymentMethod, merchantRef);
                        TopUpContinuation continuation = new TopUpContinuation(topUpService, 3);
                        registered.getClass();
                        Single2 created = FlowUtils.wrapSingle(new SingleChainStep(registered, continuation, 0));
                        MultiStepAction step = new MultiStepAction(topUpService, paymentMethod, walletIdRef, walletInfo, 5);
                        created.getClass();
                        topUp = FlowUtils.wrapSingle(new SingleChainStep(created, step, 0));
                        break;
                    }
                    case 6: {
                        topUpPresenter.topUpApi.getClass();
                        topUp = Single2.error(new RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented"));
                        break;
                    }
                    case 7: {
                        TopUpService topUpService = topUpPresenter.topUpApi;
                        topUpService.getClass();
                        MerchantRef merchantRef = MerchantLookup.forCurrency(walletInfo.currency.currencyCode);
                        Objects.requireNonNull(merchantRef);
                        PaymentMethod3 paymentMethod = PaymentMethod3.BY_MPESA;
                        Single2 registered = gateway.register(paymentMethod, merchantRef);
                        TopUpContinuation continuation = new TopUpContinuation(topUpService, 3);
                        registered.getClass();
                        Single2 created = FlowUtils.wrapSingle(new SingleChainStep(registered, continuation, 0));
                        MultiStepAction step = new MultiStepAction(topUpService, paymentMethod, walletIdRef, walletInfo, 5);
                        created.getClass();
                        topUp = FlowUtils.wrapSingle(new SingleChainStep(created, step, 0));
                        break;
                    }
                    case 8: {
                        TopUpService topUpService = topUpPresenter.topUpApi;
                        topUpService.getClass();
                        MerchantRef merchantRef = MerchantLookup.forCurrency(walletInfo.currency.currencyCode);
                        Objects.requireNonNull(merchantRef);
                        Single2 registered = gateway.register(PaymentMethod3.BY_ZAIN_CASH, merchantRef);
                        ContactRepository zainCashGateway = topUpService.zainCashGateway;
                        Objects.requireNonNull(zainCashGateway);
                        DispatchAdapter2 adapter = new DispatchAdapter2(zainCashGateway, 9);
                        registered.getClass();
                        Single2 created = FlowUtils.wrapSingle(new SingleChainStep(registered, adapter, 0));
                        PayStep payStep = new PayStep(topUpService, walletIdRef, walletInfo, 4);
                        created.getClass();
                        topUp = FlowUtils.wrapSingle(new SingleChainStep(created, payStep, 0));
                        break;
                    }
                    case 9:
                        topUp = topUpPresenter.topUpApi.startLinkedTopUp(walletIdRef, gateway, walletInfo);
                        break;
                    case 10: {
                        TopUpService topUpService = topUpPresenter.topUpApi;
                        topUpService.getClass();
                        MerchantRef merchantRef = MerchantLookup.forCurrency(walletInfo.currency.currencyCode);
                        Objects.requireNonNull(merchantRef);
                        Single2 registered = gateway.register(PaymentMethod3.BY_DANA_E_WALLET, merchantRef);
                        TokenRepository danaGateway = topUpService.danaGateway;
                        Objects.requireNonNull(danaGateway);
                        DispatchAdapter2 adapter = new DispatchAdapter2(danaGateway, 10);
                        registered.getClass();
                        Single2 created = FlowUtils.wrapSingle(new SingleChainStep(registered, adapter, 0));
                        PayStep payStep = new PayStep(topUpService, walletIdRef, walletInfo, 6);
                        created.getClass();
                        topUp = FlowUtils.wrapSingle(new SingleChainStep(created, payStep, 0));
                        break;
                    }
                    case 11: {
                        TopUpService topUpService = topUpPresenter.topUpApi;
                        topUpService.getClass();
                        MerchantRef merchantRef = MerchantLookup.forCurrency(walletInfo.currency.currencyCode);
                        Objects.requireNonNull(merchantRef);
                        Single2 registered = gateway.register(PaymentMethod3.BY_RAHAL, merchantRef);
                        TopUpContinuation continuation = new TopUpContinuation(topUpService, 4);
                        registered.getClass();
                        Single2 created = FlowUtils.wrapSingle(new SingleChainStep(registered, continuation, 0));
                        PayStep payStep = new PayStep(topUpService, walletIdRef, walletInfo, 0);
                        created.getClass();
                        topUp = FlowUtils.wrapSingle(new SingleChainStep(created, payStep, 0));
                        break;
                    }
                    case 12: {
                        TopUpService topUpService = topUpPresenter.topUpApi;
                        topUpService.getClass();
                        MerchantRef merchantRef = MerchantLookup.forCurrency(walletInfo.currency.currencyCode);
                        Objects.requireNonNull(merchantRef);
                        Single2 registered = gateway.register(PaymentMethod3.BY_ORANGE_MONEY, merchantRef);
                        TopUpContinuation continuation = new TopUpContinuation(topUpService, 1);
                        registered.getClass();
                        Single2 created = FlowUtils.wrapSingle(new SingleChainStep(registered, continuation, 0));
                        PayStep payStep = new PayStep(topUpService, walletIdRef, walletInfo, 3);
                        created.getClass();
                        topUp = FlowUtils.wrapSingle(new SingleChainStep(created, payStep, 0));
                        break;
                    }
                    default:
                        topUp = null;
                        break;
                }
                // The top-up Single is converted into an Observable whose items come from
                // TopUpPaymentStep, built with the presenter and the payment type.
                TopUpPaymentStep paymentStep = new TopUpPaymentStep(topUpPresenter, paymentType, 0);
                topUp.getClass();
                return FlowUtils.wrapObservable(new SingleToStreamStep(topUp, paymentStep, 1));
            }
            // Maps session state to the stream of location updates, which lasts only until the
            // presenter's lifecycle source emits.
            case 16: {
                Controller presenter = (TripPresenter) this.first;
                Coordinator coordinator = (Coordinator) this.second;
                SessionState input = (SessionState) obj;
                Observable2 lifecycle = Observable2.from(presenter.observeLifecycle());
                // switchMap keeps only the newest location: each update replaces the mapping
                // started for the previous one.
                return input.locationSubject.takeUntil(lifecycle).switchMap(new LocationUpdateMapper(coordinator, input, lifecycle, 0));
            }
            // Stores the prepared order and its customer through three completables in a fixed
            // order, the order id first, then the header built from the customer and order
            // details, then the customer id, and only then emits the order details.
            case 21: {
                Completable2[] steps = new Completable2[3];
                OrderSyncer syncer = (OrderSyncer) this.first;
                PrimaryCustomerOrderDetails customerDetails = (PrimaryCustomerOrderDetails) this.second;
                PrepareOrderCustomerResponse response = (PrepareOrderCustomerResponse) obj;
                ValueHolder holderContext = syncer.holderContext;
                EntityId orderId = response.orderId;
                holderContext.getClass();
                BackgroundTask orderTask = new BackgroundTask(holderContext, orderId, 0);
                steps[0] = FlowUtils.wrapCompletable(new FunctionWrapper(orderTask, 2));
                OrderPreparationData orderDetails = response.orderDetails;
                HttpHeader header = new HttpHeader(customerDetails, orderDetails);
                ActionRunnable action = new ActionRunnable(17, holderContext, header);
                steps[1] = FlowUtils.wrapCompletable(new FunctionWrapper(action, 2));
                EntityId customerId = response.customerId;
                BackgroundTask customerTask = new BackgroundTask(holderContext, customerId, 1);
                steps[2] = FlowUtils.wrapCompletable(new FunctionWrapper(customerTask, 2));
                // The order details are emitted only after the concatenated steps complete, so
                // subscribers see them once all three stores have finished.
                return app.rx.Observable.afterCompletable(Completable2.concatArray(steps), Observable2.of(response.orderDetails));
            }
            // Converts a freshly added account with the mapper for its method; only MTN, M-Pesa
            // and Orange Money are accepted.
            case 22: {
                PaymentComponent paymentComponent = (PaymentComponent) this.first;
                PaymentMethod3 paymentMethod = (PaymentMethod3) this.second;
                ApiPaymentAccount rawAccount = (ApiPaymentAccount) obj;
                AddAccountResult result;
                if (paymentMethod == PaymentMethod3.BY_MTN) {
                    result = (AddAccountResult) paymentComponent.mtnMapper.map(rawAccount);
                } else if (paymentMethod == PaymentMethod3.BY_MPESA) {
                    result = (AddAccountResult) paymentComponent.mpesaMapper.map(rawAccount);
                } else {
                    // Any other method, null included, ends in RuntimeException("Wrong added
                    // account answer") instead of a result.
                    if (paymentMethod != PaymentMethod3.BY_ORANGE_MONEY) {
                        paymentComponent.getClass();
                        throw new RuntimeException("Wrong added account answer");
                    }
                    result = (AddAccountResult) paymentComponent.orangeMoneyMapper.map(rawAccount);
                }
                return result;
            }
            // Fetches the account named in a top-up response, through the M-Pesa service for
            // M-Pesa and through the default service for every other method.
            case 23: {
                ServiceBundle services = (ServiceBundle) this.first;
                PaymentMethod3 paymentMethod = (PaymentMethod3) this.second;
                WalletTopUpResponse response = (WalletTopUpResponse) obj;
                return paymentMethod == PaymentMethod3.BY_MPESA
                        ? services.mpesaService.fetchAccount(response.paymentAccount)
                        : services.defaultService.fetchAccount(response.paymentAccount);
            }
            // Last stage of the card lookup in kind 8: resolves the reference against the
            // account's public key.
            case 24: {
                PaymentAccountRepository accounts = (PaymentAccountRepository) this.first;
                String reference = (String) this.second;
                PayGateAddPaymentAccountInfo payGateAddPaymentAccountInfo = (PayGateAddPaymentAccountInfo) obj;
                LookupSource lookupSource = accounts.lookupSource;
                String accountReference = payGateAddPaymentAccountInfo.publicKey;
                // Optional.of throws NullPointerException if the lookup returns null, so that case
                // fails instead of yielding an empty Optional.
                return Optional.of(((LookupService) lookupSource).lookup(reference, accountReference));
            }
            case 25: {
                // A sub-merchant of the brand (its request): the top-up type it takes, the method
                // whose gateway entries in the brand's map are the sub-merchant's account; a
                // sub-merchant with no gateway there takes coupons.
                Map gateways = (Map) this.second;
                EntityId subMerchant = ((ApiMerchantRequest) obj).merchant.merchantId;
                PaymentType type = PaymentType.BY_COUPON;
                // Every method and every gateway entry is scanned without stopping early, so when
                // several methods match the last one in the maps' iteration order wins; a method
                // absent from methodLookup gives a null type.
                for (Object method : gateways.keySet()) {
                    for (Object contexts : ((Map) gateways.get(method)).values()) {
                        for (Object context : (List) contexts) {
                            if (subMerchant.equals(((payment4.PaymentContext) context).merchantAccount)) {
                                type = (PaymentType) app.payment.PaymentMethodMaps.methodLookup.get(method);
                            }
                        }
                    }
                }
                return Single2.just(type);
            }
            case 26: {
                PageSyncer pageSyncer = (PageSyncer) this.first;
                ApiPaymentMethods request = (ApiPaymentMethods) this.second;
                ApiPaymentGateway apiPaymentGateway = (ApiPaymentGateway) obj;
                api.Currency currency = request.currency;
                // The gateway is passed through a check and then a mapping step before being
                // turned into its gateway entry (PaymentContext) by kind 27.
                Observable2 source = Observable2.just(apiPaymentGateway);
                // The check and the mapping each get their own GatewayMapper built from the same
                // syncer and gateway.
                GatewayMapper checker = new GatewayMapper(pageSyncer, apiPaymentGateway);
                source.getClass();
                Observable2 checked = FlowUtils.wrapObservable(new StreamStep(source, checker, 0));
                GatewayMapper mapper = new GatewayMapper(pageSyncer, apiPaymentGateway);
                checked.getClass();
                Observable2 mapped = FlowUtils.wrapObservable(new StreamMapStep(checked, mapper, 0));
                // The final stage ignores the mapped value and builds the entry from the captured
                // gateway and the request's currency.
                DispatchingCallback toGatewayInfo = new DispatchingCallback(27, apiPaymentGateway, currency);
                mapped.getClass();
                return FlowUtils.wrapObservable(new StreamMapStep(mapped, toGatewayInfo, 1));
            }
            // Builds a gateway entry from the gateway's id, payment type, Apple Pay merchant id
            // and Stripe publishable key together with the currency passed in by kind 26.
            case 27: {
                ApiPaymentGateway apiPaymentGateway = (ApiPaymentGateway) this.first;
                api.Currency currency = (api.Currency) this.second;
                return new payment4.PaymentContext(apiPaymentGateway.paymentGatewayId, currency, apiPaymentGateway.paymentType, apiPaymentGateway.applePayMerchantId, apiPaymentGateway.stripePublishableKey);
            }
            // Resolves the top-up type of each brand merchant against the gateway map received,
            // then merges the resulting list with that map.
            case 28: {
                PageSyncer pageSyncer = (PageSyncer) this.first;
                ApiUpdateBrandMerchant apiUpdateBrandMerchant = (ApiUpdateBrandMerchant) this.second;
                Map gateways = (Map) obj;
                ArrayList brandMerchants = apiUpdateBrandMerchant.brandMerchants;
                Single2 loaded;
                // A null or empty brand-merchant list skips the lookups and continues with an
                // empty list, so the merge step still runs.
                if (brandMerchants != null && !brandMerchants.isEmpty()) {
                    Flowable2 requests = Flowable2.fromIterable(CollectionHelper.mapAll(brandMerchants, new BrandMerchantMapper(16)));
                    // Each brand merchant is first mapped to a request by BrandMerchantMapper,
                    // then resolved by kind 25 against this same gateway map; the results are
                    // gathered into one list.
                    DispatchingCallback loader = new DispatchingCallback(25, pageSyncer, gateways);
                    requests.getClass();
                    loaded = FlowUtils.wrapFlowable(new FlowableChainStep(requests, loader, 5)).toList();
                } else {
                    loaded = Single2.just(Collections.EMPTY_LIST);
                }
                // Merges the resolved list with the gateway map; the merge runs after the list is
                // complete.
                DispatchAdapter2 merger = new DispatchAdapter2(gateways, 1);
                loaded.getClass();
                return FlowUtils.wrapSingle(new SingleChainStep(loaded, merger, 1));
            }
            default: {
                app.passenger.PassengerOrder order = (app.passenger.PassengerOrder) this.first;
                CancelRequest changeRequest = (CancelRequest) this.second;
                UpdateOrderStatusResponse response = (UpdateOrderStatusResponse) obj;
                Observable2 result;
                // On success the order refreshes and nothing is emitted; on failure a fee
                // confirmation is asked for only when the response both requires one and carries a
                // fee, otherwise the change is reported as failed.
                if (response.success) {
                    order.refresh();
                    result = FlowUtils.wrapObservable(EmptySource.INSTANCE);
                } else {
                    if (response.cancellationFeeConfirmRequired) {
                        Money fee = response.cancellationFee;
                        if (fee != null) {
                            // The fee is stored on the change request before returning, so a later
                            // confirmation carries it. Example: success false, confirmation
                            // required and fee present gives CONFIRM_FEE_REQUIRED; with a null fee
                            // the result is FAILED.
                            changeRequest.fee = fee;
                            return Observable2.just(OrderChangeResult.CONFIRM_FEE_REQUIRED);
                        }
                    }
                    result = Observable2.just(OrderChangeResult.FAILED);
                }
                return result;
            }
        }
    }

    /**
     * Task continuation entry point: kinds 1 to 3 drive config fetching and the realtime
     * connection, and any other kind removes a pending key.
     */
    @Override
    public Object then(Task next) {
        switch (this.kind) {
            // Starts a fetch for the completed task with a 0L argument and the captured header
            // map.
            case 1:
                return ((ConfigFetcher) this.first).fetch(next, 0L, (HashMap) this.second);
            // Records the fetch outcome in preferences without changing it, passing the same task
            // on to the next continuation.
            case 2: {
                ConfigFetcher configFetcher = (ConfigFetcher) this.first;
                Date fetchTime = (Date) this.second;
                configFetcher.getClass();
                // Success writes status -1 together with the fetch time; each write is made under
                // the settings lock so writers do not interleave.
                if (next.isSuccessful()) {
                    FetchSettings fetchSettings = configFetcher.settings;
                    synchronized (fetchSettings.lock) {
                        fetchSettings.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                    }
                } else {
                    Exception exception = next.getException();
                    if (exception != null) {
                        // ConfigFetchError is stored as status 2 and any other exception as status
                        // 1; a failed task whose exception is null writes nothing.
                        if (exception instanceof ConfigFetchError) {
                            FetchSettings fetchSettings = configFetcher.settings;
                            synchronized (fetchSettings.lock) {
                                fetchSettings.preferences.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            FetchSettings fetchSettings = configFetcher.settings;
                            synchronized (fetchSettings.lock) {
                                fetchSettings.preferences.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                return next;
            }
            case 3:
                return handleConnectionResult(next);
            // Removes the key from the b field of the captured object while holding that object's
            // lock, then returns the task unchanged.
            default: {
                com.google.firebase.messaging.h_2 requests = (com.google.firebase.messaging.h_2) this.first;
                String key = (String) this.second;
                synchronized (requests) {
                    requests.b.remove(key);
                    return next;
                }
            }
        }
    }

    /**
     * Ignores the finished task and passes the captured intent to the captured object's a method.
     */
    @Override
    public void onComplete(Task task) {
        ((com.google.firebase.messaging.g_2) this.first).a((Intent) this.second);
    }

    /**
     * Keeps a payment type only when the syncer's items contain it; the Stripe and native Apple
     * Pay types also need their method key in the map. Example: BY_STRIPE_APPLE_PAY in items but
     * no BY_STRIPE_APPLE_PAY key gives false.
     */
    @Override
    public boolean test(Object obj) {
        PageSyncer pageSyncer = (PageSyncer) this.first;
        Map map = (Map) this.second;
        PaymentType paymentType = (PaymentType) obj;
        return ((Set) pageSyncer.items).contains(paymentType)
                && (paymentType != PaymentType.BY_STRIPE_APPLE_PAY || map.containsKey(PaymentMethod3.BY_STRIPE_APPLE_PAY))
                && (paymentType != PaymentType.BY_NATIVE_APPLE_PAY || map.containsKey(PaymentMethod3.BY_NATIVE_APPLE_PAY));
    }

    /**
     * Ignores its input, stores a completed task holding the captured config values in the holder,
     * and returns another completed task with the same values.
     */
    @Override
    public Task then(Object obj) {
        PendingTaskHolder pendingTaskHolder = (PendingTaskHolder) this.first;
        ConfigValues configValues = (ConfigValues) this.second;
        // The cached task is replaced under the holder's monitor, so code synchronizing on the
        // holder never reads a half-written field.
        synchronized (pendingTaskHolder) {
            pendingTaskHolder.cachedTask = Tasks.forResult(configValues);
        }
        return Tasks.forResult(configValues);
    }

    /**
     * Wraps creation by the next element of the chain in a system trace section named by the
     * captured string.
     */
    @Override
    public Object create(PlaceRequest placeRequest) {
        String sectionName = (String) this.first;
        TracingWrapper tracingWrapper = (TracingWrapper) this.second;
        try {
            Trace.beginSection(sectionName);
            return tracingWrapper.chain.create(placeRequest);
        } finally {
            // endSection runs in finally so the section opened above is closed even when create
            // throws, keeping each begin paired with an end on this thread.
            Trace.endSection();
        }
    }

    /**
     * Binds a list item to its view: kind 13 binds a referral card and every other kind binds a
     * transaction detail row.
     */
    @Override
    public void onEvent(Object obj, FareListSpec fareListSpec) {
        switch (this.kind) {
            // Active referrals show the title, description, reward, count and an invite action;
            // inactive ones hide those and show the share button, the share icon and the share
            // text.
            case 13: {
                SelectionController controller = (SelectionController) this.first;
                ReferralStrings strings = (ReferralStrings) this.second;
                ReferralInfo info = (ReferralInfo) obj;
                SelectionContract contract = (SelectionContract) fareListSpec;
                Formatters formatters = controller.formatters();
                boolean active = info.isActive;
                Integer count = info.bonusAmount;
                ReferralViewHolder holder = new ReferralViewHolder((app.customer.list.MultiFieldItemHolder) contract);
                LabelView titleView = holder.titleView;
                titleView.setVisible(active);
                ActionButton actionButton = holder.actionButton;
                ShareButton shareButton = holder.shareButton;
                LabelView rewardView = holder.rewardView;
                TextBlock descriptionBlock = holder.descriptionBlock;
                LabelView hintView = holder.hintView;
                String title = info.title;
                titleView.getClass();
                titleView.setText(title);
                LabelView countView = holder.countView;
                // The count is shown only when the referral is active and a bonus amount is
                // present; a null amount also clears its text.
                countView.setVisible(active && count != null);
                countView.setText(count != null ? strings.formatCount(String.valueOf(count)) : null);
                // The hint is always hidden and cleared, so a recycled view keeps no earlier hint.
                hintView.setVisible(false);
                hintView.setText(null);
                descriptionBlock.setVisible(active);
                descriptionBlock.setText(info.description);
                rewardView.setVisible(active);
                rewardView.setText(RewardFormatter.format(info.amount, info.currency, formatters.money(), formatters.numbers(), strings));
                shareButton.setVisible(!active);
                shareButton.setText(strings.noReferralText());
                IconView iconView = holder.iconView;
                IconLoader.load(controller.icons, active ? "IC_INVITE_USER" : "IC_SHARE", iconView);
                String actionText = active ? strings.inviteUserText() : strings.shareText();
                actionButton.getClass();
                actionButton.setText(actionText);
                // The click listener receives the same active flag and info, so the action taken
                // matches what the button shows.
                actionButton.setOnAction(new ReferralClickListener(controller, active, info, strings));
                return;
            }
            // Fills the title and value of a detail row by the index of its type: 0 price, 1 date,
            // 2 time, 3 amount; any other index leaves the view as it was.
            default: {
                BaseItemController controller = (TransactionDetailsController) this.first;
                TransactionStrings strings = (TransactionStrings) this.second;
                DetailRow row = (DetailRow) obj;
                DetailRowView rowView = (DetailRowView) fareListSpec;
                Formatters formatters = controller.formatters;
                int type = row.type;
                Object value = row.value;
                // The value's expected type follows the index: a KeyValue of Money and Boolean for
                // price, a Long for date and time, and Money for amount.
                int index = EnumUtil.indexOf(type);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                TransactionDetailsViewHolder holder = (TransactionDetailsViewHolder) rowView;
                                LabelView titleView = holder.titleView;
                                String title = strings.amountLabel();
                                titleView.getClass();
                                titleView.setText(title);
                                LabelView valueView = holder.valueView;
                                String text = formatters.money().format((Money) value);
                                valueView.getClass();
                                valueView.setText(text);
                            }
                        } else {
                            TransactionDetailsViewHolder holder = (TransactionDetailsViewHolder) rowView;
                            LabelView titleView = holder.titleView;
                            String title = strings.timeLabel();
                            titleView.getClass();
                            titleView.setText(title);
                            LabelView valueView = holder.valueView;
                            DateFormatSet dateFormats = formatters.dates();
                            Long time = (Long) value;
                            String text = dateFormats.mediumTime.format(time);
                            valueView.getClass();
                            valueView.setText(text);
                        }
                    } else {
                        TransactionDetailsViewHolder holder = (TransactionDetailsViewHolder) rowView;
                        LabelView titleView = holder.titleView;
                        String title = strings.dateLabel();
                        titleView.getClass();
                        titleView.setText(title);
                        LabelView valueView = holder.valueView;
                        DateFormatSet dateFormats = formatters.dates();
                        Long date = (Long) value;
                        String text = dateFormats.mediumDate.format(date);
                        valueView.getClass();
                        valueView.setText(text);
                    }
                } else {
                    TransactionDetailsViewHolder holder = (TransactionDetailsViewHolder) rowView;
                    LabelView titleView = holder.titleView;
                    String title = strings.priceLabel();
                    titleView.getClass();
                    titleView.setText(title);
                    KeyValue entry = (KeyValue) value;
                    LabelView valueView = holder.valueView;
                    // The KeyValue key is the Money amount and its value is the flag passed to
                    // formatWithSign as the sign choice.
                    String text = formatters.money().formatWithSign((Money) entry.key, (Boolean) entry.value);
                    valueView.getClass();
                    valueView.setText(text);
                }
                return;
            }
        }
    }
}
