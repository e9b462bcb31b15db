package app.passenger;

import app.analytics.Analytics;

import auth.Authenticator;

import buffers.BufferConfig;

import app.checkout.flow.OrderRequest;

import app.time.TimeSource;

import app.numeric.RingBuffer;

import common.AttributeChange;
import common.MessageCodec;
import app.util4.MoneyUtil;
import common.PriceFormatter;

import config.ConnectionConfig;

import device.DeviceInfo;

import app.disposables.Disposables;

import envelope.EnvelopeHandler;

import errors.MessageError;

import app.feed.FeedPage;

import app.config5.FeatureFlags;

import fetch.FetchListener;
import fetch.FetchState;

import app.flow.FlowUtils;

import geo.LocationPair;

import images.ImageCache;

import jobs.EmptyJob;
import jobs.ErrorJob;
import app.completable.FunctionWrapper;

import app.background.LocationHolder;
import app.location.LocationSource;

import app.logging.LogLevel;

import app.logging.Logger2;

import app.messages.Address;
import model.AuthResultMessage;
import app.messages.EntityId;
import app.messages.PartyLocationNotification;
import app.messages.Location2;
import app.messages.MyLocationNotification;
import app.messages.Money;
import model.OrderAttribute;
import app.messages.AccountInfo;
import app.messages.ProfileDocument;
import app.messages.Region;
import app.messages.ServerError;


import recovery.ErrorTask;

import registry.Registry;

import app.locale2.MessageRouter;
import routing.RouterConfig;

import app.rx.ClientContext;
import rx.Job;

import app.sendqueue.FireAndForgetItem;
import app.sendqueue.SendException;
import app.sendqueue.SendManager;

import app.settings.AppSettings;

import rxutil.SingletonHolder;

import storage.LocalStorage;

import app.util.Strings;

import subjects.BooleanSubject;
import app.subjects.EventSubject;
import subjects.StateSubject;

import app.fetch.graph.PruneListener;

import tariffs.TariffCatalog;

import app.accounts.TaggedTask;

import timing.Stopwatch;

import tracking.LocationTracker;

import tripevents.TripEventLog;
import app.analytics.TripEventParamsSetter;

import app.trip.state.TripStateSets;

import app.store.ObjectIterator;
import app.store.RefCountedObject;
import app.store.SessionEntry;

import app.api2.ApiUpdateTopUpPaymentOrderMessage;
import app.api2.ApiDisposeObject;
import app.api2.ApiUpdateBrandMerchant;
import app.api2.CancellationReason;
import app.api2.ClassRegistry;
import app.api2.NotificationMessage;
import app.api2.UpdateWalletTransactions;
import app.api2.BaseReferral;
import app.api2.ClientReferral;
import api.OrderAttributeMessage;
import app.api2.OrderDetails;
import app.api2.ClientEtaMessage;
import app.api2.OrderLog;
import app.api2.UpdateOrderPassengerMessage;
import app.api2.OrderStatus;
import app.api2.DriverSession;
import app.api2.UpdateAccountMessage;
import app.api2.UpdateProfileMessage;
import app.api2.PassengerProfileExtra;
import app.api2.UpdateOrderStatusMessage;
import app.api2.UpdateOrderStatusRequest;
import app.api2.PassengerProperties;
import app.messages.AuthSucceededResponse;
import app.messages.ProfileProperties;
import app.messages.User;
import app.rx.Single;
import app.wire.Message2;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * Session controller for one client connection: routes incoming messages by id into containers and
 * subjects, holds the session config, profile, party and settings, and posts location updates
 * while connected.
 */
public final class TradeSessionController extends SendManager implements PruneListener, app.push.PushSession.Sender
{
    /** The send manager's logger, under the name this controller's handlers write to. */
    public final Logger2 logger = this.log;
    /**
     * The session's collaborators, under the names the processor sets them by as it builds the
     * session (each is null until then) and the screens read them by.
     */
    public app.quotes.QuoteCache quoteCache;
    public app.payment4.PageSyncer riskLimits;
    public app.di.AppComponent marginModel;
    public app.util4.ServerClock routeConfig;
    public app.os.MainHandler marketDataFeed;
    public app.core3.LocaleProvider remoteSource;
    public app.background.CallbackAdapter tradeRules;
    public app.session.SessionManager2 sessionHandler;
    public app.accounts.SessionState sessionState = new app.accounts.SessionState(null, null);
    /** The signed-in user's id: the key the stored places are kept under, and the support mail's user id. */
    public EntityId pendingKey;
    /** The request in progress (null when none); requestSubject tells each change as an Optional. */
    public Object activeRequest;
    public final StateSubject requestSubject = StateSubject.create();
    /** The stored global places, read once from local storage (PlaceRepository) and cleared on reset (ActionRunner). */
    public final app.text.CachedValue placesState = new app.text.CachedValue(this);
    /** The location source's callback and the dispatcher feeding this session from it. */
    public app.wallet.handlers.CallbackAction settingsStore;
    public app.text.LocationDispatcher eventSink;
    /** The processor's event consumers, added as it builds the session. */
    public final java.util.List pendingActions = new java.util.ArrayList();
    /** The help page the image share screen's help opens (its key is the url: the brand's customer support link, set as the session initializes); a blank key opens nothing. */
    public app.effects.PickupRequest pickupState = new app.effects.PickupRequest(null, null);
    /** The client context the session was made with (the send manager's scheduler). */
    public final ClientContext scheduler2;
    public app.auth.AuthComponent authenticator;
    public DeviceInfo deviceInfo;
    public EntityId currentOrderId;
    public ConnectionConfig connectionConfig;
    public FetchState fetchState;
    public Message2 sessionConfig;
    public String sessionKey;
    public Message2 lastStateMessage;
    public User profile;
    public PassengerProperties serverSettings;
    public EntityId selectedOrderId;
    public EntityId lastOrderId;
    public app.storage.KeyValueStore localStorage;
    public PriceFormatter priceFormatter;
    public Region region;
    public TimeSource timeSource;
    public LocationSource locationSource;
    public AccountInfo party;
    public TariffCatalog tariffCatalog;
    public ImageCache imageCache;
    public EntityId pendingOrderId;
    public FeatureFlags featureFlags;
    public String sessionId;
    public RouterConfig routerConfig;
    public AppSettings appSettings;
    /**
     * The session's locale, texts and formatters; the controllers read it as rideSession, the
     * processor and the providers as eventBus.
     */
    public final app.ride2.RideSession rideSession = new app.ride2.RideSession();
    public final app.ride2.RideSession eventBus = rideSession;
    /** The same session texts (rideSession), under the name the polling refresh reads them through. */
    public final app.ride2.RideSession controllerRegistry = rideSession;
    /** Sends the device's raw locations through this controller while the server asks for them (the processor's onLocation reads it). */
    public final app.location.RawLocationSender rawLocationSender = new app.location.RawLocationSender(app.logging.Logger2.forClass(app.location.RawLocationSender.class), this);
    public final BooleanSubject stateChanges = new BooleanSubject();
    public final EventSubject connectionChanges = new EventSubject();
    public final StateSubject configChanges = StateSubject.create();
    public final EventSubject resets = new ri.h_2();
    /** The session's resets, under the name the document providers read them by (their status stream). */
    public final ri.h_2 statusSubject = (ri.h_2) resets;
    /** The same resets, under the name the sign-up screen leaves on. */
    public final EventSubject resetSubject = resets;
    public final ri.b_2 sessionReady = ri.b_2.I(Boolean.FALSE);
    /** sessionReady, under the name the card screen and the analytics plugin read it by. */
    public final ri.b_2 sessionReadySubject = sessionReady;
    public final StateSubject stateMessages = StateSubject.create();
    public final StateSubject profileDetails = StateSubject.create();
    public final StateSubject statusUpdates = StateSubject.create();
    public final StateSubject settingsUpdates = StateSubject.create();
    public final EventSubject profileDocuments = new EventSubject();
    public final HashSet configListeners = new HashSet<>();
    /**
     * The shortest query the place search sends (DocumentJob), replaced only when a session config
     * carries a value above zero (its autocompleteRequestMinLength).
     */
    public int minQueryLength = 1;
    /**
     * The place search's base debounce delay in ms (DocumentJob), replaced only when a session
     * config carries a value above zero (its autocompleteRequestMinDelay).
     */
    public long debounceDelay = 300L;

    public final Stopwatch stopwatch;

    public final LocationTracker locationTracker;
    public final LocationHolder locationHolder;
    public final HashMap cache;
    public final EventSubject serverTexts;
    public final EventSubject participantLocations;
    public final EventSubject orderEvents;
    public final StateSubject announcements;
    /** The top-up payment order updates (message 1140, as announcements), as the top-up screen waits for its payment's. */
    public final ri.b_2 orderEventSubject = ri.b_2.H();
    public final Disposables disposables;
    public final FetchListener fetchListener;
    public final Registry registry;
    public final EventSubject notifications;
    public final EventSubject notificationUpdates;
    public final EventSubject releasedObjects;
    public final EventSubject broadcasts;
    public final EventSubject attributeChanges;
    public final EventSubject entityLocations;
    public final EventSubject orderAdded;
    public final EventSubject orderRemoved;
    public final EventSubject orderStarted;
    public final EventSubject orderStatusChanges;
    public final EventSubject orderStatusCleared;
    /** An order whose message changed (after orderAdded for a new one), and a delivery updated or removed. */
    public final EventSubject orderUpdated = new EventSubject();
    /** An order's payment as it changes, as an entry (order, payment), under the name the checkout presenter reads it by. */
    public final EventSubject changes = new EventSubject();
    public final EventSubject deliveryUpdated = new EventSubject();
    public final EventSubject deliveryRemoved = new EventSubject();

    public final MessageRouter handlerRegistry;
    public final PassengerOrderRegistry orderContainer;
    public final PassengerOrderRegistry participantContainer;
    public final PassengerOrderRegistry objectContainer;

    public TradeSessionController(ClientContext clientContext)
    {
        // The super constructor runs before any field below is set, so nothing it triggers may
        // rely on these fields.
        super(clientContext, 1);
        this.scheduler2 = clientContext;
        this.stopwatch = new Stopwatch();
        LocationTracker tracker = new LocationTracker();
        tracker.logger = Logger2.forClass(LocationTracker.class);
        // The tracker keeps a back reference so it can post location updates through this session.
        tracker.session = this;
        this.locationTracker = tracker;
        this.tracker = tracker;
        this.locationHolder = new LocationHolder(clientContext);
        this.cache = new HashMap<>();
        this.serverTexts = new EventSubject();
        this.participantLocations = new EventSubject();
        this.orderEvents = new EventSubject();
        this.announcements = StateSubject.create();
        this.disposables = new Disposables(0);
        FetchListener listener = new FetchListener(0);
        // The listener keeps a back reference to this session; onReset clears its active flag and
        // pending value.
        listener.owner = this;
        this.fetchListener = listener;
        Registry sessionRegistry = new Registry(27);
        new HashMap<>();
        new RingBuffer(10);
        this.registry = sessionRegistry;
        this.notifications = new EventSubject();
        this.notificationUpdates = new EventSubject();
        this.releasedObjects = new EventSubject();
        this.broadcasts = new EventSubject();
        this.attributeChanges = new EventSubject();
        this.entityLocations = new EventSubject();
        this.orderAdded = new EventSubject();
        this.orderRemoved = new EventSubject();
        this.orderStarted = new EventSubject();
        this.orderStatusChanges = new EventSubject();
        this.orderStatusCleared = new EventSubject();
        this.acceptSubject = this.orderAdded;
        this.sessionSubject = this.orderStatusChanges;
        this.pendingSubject2 = this.orderRemoved;
        this.orderSubject = this.orderRemoved;
        this.orderUpdateSubject = this.orderStatusChanges;
        this.handlerRegistry = new MessageRouter(this);
        // The three containers are keyed by entity id: orders, participants and other objects.
        // onReset clears all three.
        this.orderContainer = new PassengerOrderRegistry(this, 1);
        this.participantContainer = new PassengerOrderRegistry(this);
        this.cancelRouter = this.participantContainer;
        this.objectContainer = new PassengerOrderRegistry(this, 2);
    }

    /**
     * Sends a status change for an order and returns the pending send result. A cancel status is
     * tracked in analytics first, but only when the order is present in the order container; the
     * request is sent either way.
     */
    public final Single updateOrderStatus(EntityId orderId, OrderRequest orderRequest, Address location)
    {
        if (TripStateSets.CANCEL_STATUSES.contains((OrderStatus) orderRequest.status))
        {
            final PassengerOrder order = (PassengerOrder) orderContainer.wrappers.get(orderId);
            int sequence = TripEventLog.sequence;
            if (order != null)
            {
                boolean isPaid = order.isPaid();
                Money finalCost = order.getFinalCost();
                // Cost is converted to a plain amount for the analytics event; the raw Money value
                // is passed as well.
                Double cost = MoneyUtil.toAmount(finalCost);
                Analytics.track("Order cancel requested", new TripEventParamsSetter(isPaid, order, orderRequest, cost, finalCost));
            }
        }

        OrderStatus orderStatus = (OrderStatus) orderRequest.status;
        UpdateOrderStatusRequest message = new UpdateOrderStatusRequest();
        message.orderId = orderId;
        message.orderStatus = orderStatus;
        message.driverAddress = location;
        message.reason = (CancellationReason) orderRequest.reason;
        message.comment = (String) orderRequest.comment;
        message.details = orderRequest.details;

        return send(message);
    }

    /** updateOrderStatus under the name ChatLoader and TaggedCallback call it by. */
    public final Single submitOrder(EntityId orderId, OrderRequest orderRequest, Address location) {
        return updateOrderStatus(orderId, orderRequest, location);
    }

    @Override
    public final void onLocationChanged(Location2 location) {
        LocationHolder holder = this.locationHolder;
        if (location != null) {
            holder.location = location;
            ((StateSubject) holder.deviceUpdates).onNext(location);
        }
        LocationTracker tracker = locationTracker;
        if (location != null) {
            // Only locations newer than the configured threshold are posted.
            if (tracker.minTime == 0L || location.timestamp > tracker.minTime) {
                tracker.lastLocation = location;
                ((Logger2) tracker.logger).log(LogLevel.TRACE, null, "Post location");
                SendManager session = (TradeSessionController) tracker.session;
                MyLocationNotification update = new MyLocationNotification(location);
                // When disconnected the update is dropped, not queued, but lastLocation is still
                // updated.
                if (session.isConnected()) {
                    session.send(new FireAndForgetItem(update));
                }
            }
        }
    }

    @Override
    public final void onReset()
    {
        sessionReady.onNext(Boolean.FALSE);
        resets.onNext(SingletonHolder.INSTANCE);
        currentOrderId = null;
        sessionConfig = null;

        // Cached entries belong to the old session, so they are dropped together with the
        // containers.
        cache.clear();

        fetchListener.active = false;
        fetchListener.pending = null;

        disposables.clear();
        orderContainer.clear();
        participantContainer.clear();
        objectContainer.clear();
        sessionId = null;
    }

    @Override
    public final void onConnectionChanged(boolean isConnected)
    {
        connectionChanges.onNext(isConnected);
    }

    @Override
    public final Job onSessionStarted() {
        Job[] jobs = new Job[2];
        
        LocationTracker tracker = locationTracker;
        TaggedTask task = new TaggedTask(tracker, 10);
        FunctionWrapper wrapper = new FunctionWrapper(task, 2);
        jobs[0] = FlowUtils.wrap(wrapper);

        EnvelopeHandler handler = new EnvelopeHandler(this, 1);
        jobs[1] = FlowUtils.wrap(new FunctionWrapper(handler, 2));

        return Job.merge(jobs);
    }

    @Override
    public final Job onSessionError(Throwable throwable) {
        ErrorTask task = new ErrorTask(29, this, throwable);
        return FlowUtils.wrap(new FunctionWrapper(task, 2));
    }

    @Override
    public final Job onMessage(Message2 message) {
        int id = message.getId();
        boolean handled;
        switch (id) {
            case 200: {
                ApiDisposeObject dispose = (ApiDisposeObject) message;
                int ordinal = dispose.type.ordinal();
                // Type 0 needs no action, types 1 and 6 drop the object from its container.
                if (ordinal == 1) {
                    orderContainer.remove(dispose.objectId);
                } else if (ordinal == 6) {
                    objectContainer.remove(dispose.objectId);
                } else if (ordinal != 0) {
                    handled = handleDataMessage(message);
                    break;
                }
                handled = true;
                break;
            }
            case 250: {
                OrderAttributeMessage attributeMessage = (OrderAttributeMessage) message;
                EntityId orderId = attributeMessage.orderId;
                OrderAttribute attribute = attributeMessage.attribute;
                PassengerOrder order = (PassengerOrder) orderContainer.wrappers.get(orderId);
                // Attribute messages for orders not in the container are ignored but still count
                // as handled.
                if (order != null) {
                    OrderDetails details = order.getOrder().orderDetails;
                    store: {
                        // Replaces the attribute with the same key in place, so a key is never
                        // stored twice. An unknown key is appended, and the list is created on
                        // first use.
                        if (details.attributes != null) {
                            for (int i = 0; i < details.attributes.size(); i++) {
                                if (((OrderAttribute) details.attributes.get(i)).key.equals(attribute.key)) {
                                    details.attributes.set(i, attribute);
                                    break store;
                                }
                            }
                        }
                        if (details.attributes == null) {
                            details.attributes = new ArrayList<>();
                        }
                        details.attributes.add(attribute);
                    }
                    orderContainer.owner.attributeChanges.onNext(new AttributeChange(order, attribute));
                }
                handled = true;
                break;
            }
            case 269: {
                // Message 269 is cast to ClientReferral and stored under its referral id.
                BaseReferral objectMessage = (ClientReferral) message;
                objectContainer.update(objectMessage.referralId, objectMessage);
                handled = true;
                break;
            }
            // Message 289 is accepted on purpose and does nothing.
            case 289:
                handled = true;
                break;
            case 304: {
                UpdateOrderPassengerMessage orderMessage = (UpdateOrderPassengerMessage) message;
                orderContainer.update(orderMessage.order.orderId, orderMessage);
                handled = true;
                break;
            }
            case 307:
                // Both the session config and the server settings re-run applySessionConfig, so
                // the tracker threshold and the retry values follow whichever of them arrived
                // last.
                sessionConfig = (PassengerProfileExtra) message;
                applySessionConfig();
                handled = true;
                break;
            case 308:
                serverSettings = (PassengerProperties) message;
                applySessionConfig();
                handled = true;
                break;
            case 602: {
                UpdateOrderStatusMessage statusMessage = (UpdateOrderStatusMessage) message;
                EntityId orderId = statusMessage.orderId;
                OrderStatus status = statusMessage.getStatus();
                OrderLog log = statusMessage.log;
                PassengerOrder order = (PassengerOrder) orderContainer.wrappers.get(orderId);
                if (order != null) {
                    // The previous status is read before it is overwritten, because orderStarted
                    // depends on it.
                    OrderStatus previousStatus = order.getStatus();
                    ((UpdateOrderPassengerMessage) order.message).order.orderStatus = status;
                    if (log != null) {
                        OrderDetails details = order.getOrder().orderDetails;
                        if (details.logs == null) {
                            details.logs = new ArrayList<>();
                        }
                        details.logs.add(log);
                        OrderStatus logStatus = log.status;
                        // A log with a silent status is still stored, but it does not update the
                        // note or notify order listeners.
                        if (!TripStateSets.SILENT_STATUSES.contains(logStatus)) {
                            details.note = log.note;
                            order.changes.onNext(SingletonHolder.INSTANCE);
                        }
                    }
                    TradeSessionController owner = orderContainer.owner;
                    // A null status means the status was cleared. A move from null to non-null
                    // also emits orderStarted before orderStatusChanges.
                    if (status == null) {
                        owner.orderStatusCleared.onNext(order);
                    } else {
                        if (previousStatus == null) {
                            owner.orderStarted.onNext(order);
                        }
                        owner.orderStatusChanges.onNext(order);
                    }
                }
                handled = true;
                break;
            }
            default:
                handled = handleDataMessage(message);
                break;
        }
        if (!handled) {
            logger.warn("Unhandled message received: ".concat(String.valueOf(message)));
        }
        if (handled) {
            return FlowUtils.wrap(EmptyJob.INSTANCE);
        }
        // The {} placeholder is kept in the text and args is empty, so the message is joined
        // straight onto the text.
        String text = "Unhandled message received: {}".concat(String.valueOf(message));
        Object[] args = new Object[0];
        int bufferSize = BufferConfig.SIZE;
        MessageError error = new MessageError(text, args);
        return FlowUtils.wrap(new ErrorJob(error, 1));
    }

    public boolean dispatchMessage(Message2 message) {
        return handleSessionMessage(message);
    }

    /**
     * Second dispatch stage: dispose type 9 releases the object, and the notification and
     * broadcast ids go to their subjects. Everything else goes on to handleSessionMessage.
     */
    public final boolean handleDataMessage(Message2 message) {
        switch (message.getId()) {
            case 200:
                ApiDisposeObject disposeObject = (ApiDisposeObject) message;
                if (disposeObject.type.ordinal() != 9) {
                    return handleSessionMessage(message);
                }
                releasedObjects.onNext(disposeObject.objectId);
                return true;

            case 961:
                notifications.onNext((app.api2.UpdateWallet) message);
                return true;

            case 963:
                notificationUpdates.onNext((UpdateWalletTransactions) message);
                return true;

            case 1185:
                broadcasts.onNext((ApiUpdateBrandMerchant) message);
                return true;

            default:
                return handleSessionMessage(message);
        }
    }

    /**
     * Last dispatch stage. A handler registered in the router runs first; only when it is missing
     * or returns false does the built-in switch run. Returns false only for ids that no stage
     * knows.
     */
    public final boolean handleSessionMessage(Message2 message) {
        // This lookup is by message id. A handler that returns false does not consume the message,
        // so the switch below still runs for it.
        Function function = (Function) handlerRegistry.handlers.get(message.getId());
        if (function == null || !((Boolean) function.apply(message))) {
            switch (message.getId()) {
                case 31:
                    PartyLocationNotification locationMessage = (PartyLocationNotification) message;
                    EntityId entityId = locationMessage.getEntityId();
                    Location2 location = locationMessage.location;
                    LocationPair locationPair = new LocationPair(entityId, location);
                    PassengerOrderRegistry participants = this.participantContainer;
                    RefCountedObject wrapper = (SessionEntry) participants.wrappers.get(entityId);
                    // The participant's stored location is updated only when that participant is
                    // known, but entityLocations is emitted for every entity.
                    if (wrapper != null) {
                        ((DriverSession) wrapper.message).location = location;
                        participants.owner.participantLocations.onNext(locationPair);
                    }
                    entityLocations.onNext(locationPair);
                    break;

                case 128:
                    ServerError alertMessage = (ServerError) message;
                    logger.info("Server text is received: {}", new Object[]{alertMessage.text});
                    serverTexts.onNext(alertMessage.text);
                    break;

                case 918:
                    ClientEtaMessage orderMessage = (ClientEtaMessage) message;
                    FeedPage holder = new FeedPage(orderMessage);
                    orderEvents.onNext(holder);
                    break;

                case 1140:
                    ApiUpdateTopUpPaymentOrderMessage announcement = (ApiUpdateTopUpPaymentOrderMessage) message;
                    announcements.onNext(announcement);
                    orderEventSubject.onNext(announcement);
                    break;

                default:
                    switch (message.getId()) {
                        case 135:
                            // Every container must hold data for all of its entries once the session is ready.
                            for (PassengerOrderRegistry container : (List<PassengerOrderRegistry>) Collections.EMPTY_LIST) {
                                Iterator iterator = container.iterator();
                                while (true) {
                                    ObjectIterator wrapperIterator = (ObjectIterator) iterator;
                                    if (!wrapperIterator.hasMore) {
                                        break;
                                    }
                                    if (((RefCountedObject) wrapperIterator.next()).message == null) {
                                        throw new RuntimeException(Strings.concat("\u0410fter SessionReadyMessage MessageWrapperContainer[",
                                                container.getClass().getSimpleName(), "] is not ready!"));
                                    }
                                }
                            }
                            sessionReady.onNext(Boolean.TRUE);
                            break;

                        case 131:
                            applyAuthSucceeded((AuthSucceededResponse) message);
                            break;

                        case 129:
                            AuthResultMessage connectionMessage = (AuthResultMessage) message;
                            // Authorization is recorded on both success and failure. State 4 and
                            // the authenticator call happen only on success, and the authenticator
                            // only when one is set.
                            setAuthorized(connectionMessage.success);
                            if (connectionMessage.success) {
                                String authToken = connectionMessage.token;
                                // A new authorization resets the send queue (QUEUE_IS_RESET), which also runs onReset.
                                resetQueue(SendException.QUEUE_IS_RESET);
                                if (authenticator != null) {
                                    authenticator.authenticate(authToken, true);
                                }
                            }
                            break;

                        case 145:
                            ProfileDocument passengerProfile = (ProfileDocument) message;
                            profileDocuments.onNext(passengerProfile);
                            break;

                        case 144:
                            UpdateProfileMessage miniProfile = (UpdateProfileMessage) message;
                            profile = miniProfile.getProfile();
                            applySessionConfig();

                            // Profile details may be absent, so they are sent as an Optional
                            // rather than as null.
                            Optional optional = Optional.ofNullable(miniProfile.restriction);
                            profileDetails.onNext(optional);
                            break;

                        case 173:
                            UpdateAccountMessage partyMessage = (UpdateAccountMessage) message;
                            party = partyMessage.getParty();
                            applySessionConfig();
                            break;

                        default:
                            return false;
                    }
                    break;
            }
            return true;
        }
        return true;
    }

    @Override
    public final void onMainForkChanged(AbstractList newList)
    {
        logger.log(LogLevel.TRACE, null, "onMainForkChanged()");
    }

    @Override
    public final void onPreFilteredStateChanged(boolean mainForkReached, AbstractList newMainFork)
    {
        logger.logf(LogLevel.TRACE, null, "onPreFilteredStateChanged({});", new Object[]{
            mainForkReached
                });
    }

    @Override
    public final void onItemsChanged(ArrayList orderIds)
    {
        // Changed items need no handling here.
    }

    /** Whether the server accepted this connection's authorization (message 129), success or not. */
    public volatile boolean authorized;

    public final void setAuthorized(boolean authorized)
    {
        this.authorized = authorized;
    }

    public final void applySessionConfig()
    {
        if (this.sessionConfig != null)
        {
            this.locationTracker.minTime = ((PassengerProfileExtra) this.sessionConfig).locationTime;
        }

        // Listeners run before configChanges is emitted, so subscribers of configChanges already
        // see the listeners' effects.
        for (Runnable action : (HashSet<Runnable>) this.configListeners)
        {
            action.run();
        }

        this.configChanges.onNext(SingletonHolder.INSTANCE);

        PassengerProfileExtra config = (PassengerProfileExtra) this.sessionConfig;
        int retries = 0;
        long configTimeout = 0L;

        if (config != null)
        {
            retries = config.autocompleteRequestMinLength;
            configTimeout = config.autocompleteRequestMinDelay;
        }

        // Zero or negative values keep the previous values, so a config without them never resets
        // the retry settings.
        if (retries > 0)
        {
            this.minQueryLength = retries;
        }
        if (configTimeout > 0L)
        {
            debounceDelay = configTimeout;
        }
    }

    /**
     * Stores the latest state message and emits it unless it is null. sessionConfig must be set,
     * because its default location is read without a null check.
     */
    public final void applyStateMessage(Message2 message) {
        lastStateMessage = message;
        if (message != null) {
            stateMessages.onNext(message);
        }
        Location2 defaultLocation = ((PassengerProfileExtra) sessionConfig).getDefaultLocation();
        LocationHolder holder = this.locationHolder;
        // The server default only fills an empty holder and never replaces a known location.
        if ((Location2) holder.location == null && defaultLocation != null) {
            holder.location = defaultLocation;
            ((StateSubject) holder.serverUpdates).onNext(defaultLocation);
        }
    }

    /**
     * Reads and decodes a stored message. Returns null when the key is missing. An entry that
     * cannot be decoded is removed before the IOException is thrown, so the next read returns null
     * instead of failing again.
     */
    public final Message2 readStoredMessage(String key) throws IOException {
        Logger2 storageLogger = logger;
        String stored = localStorage.read(key);
        if (stored != null) {
            try {
                return MessageCodec.decode(stored, new ClassRegistry());
            } catch (ClassCastException e) {
                localStorage.remove(key);
                storageLogger.error("Unable to read from local key='" + key + "'storage due to ClassCastException", e);
                throw new IOException(e);
            } catch (IOException | NumberFormatException e) {
                localStorage.remove(key);
                storageLogger.error("Can not read message from local storage. Key = " + key, e);
                throw new IOException(e);
            }
        }
        return null;
    }

    /**
     * The signed-in user, the passenger's properties and the brand config from the last successful
     * sign-in, under the names the sign-up steps and the screens read them by; brandConfig and
     * config hold the same brand config as lastMessage.
     */
    public User connectionState;
    /** The signed-in passenger's company id from the last sign-in (the support mail's company id); null when none. */
    public EntityId cancelledKey;
    /** Tells (a SingletonHolder) each time a sign-in has set connectionState: the analytics plugin reports the user's phone. */
    public final ri.h_2 readySubject = new ri.h_2();
    public PassengerProperties sessionStatus;
    public Message2 lastMessage;
    public Message2 brandConfig;
    /** The user's profile documents of the last sign-in (message 131), which the document manager keeps. */
    public final ri.b_2 stateSubject = ri.b_2.H();
    /** The push token last sent to the server; null until one is sent. */
    public String statusText;

    /** statusText, as the push token update reads and sets it. */
    @Override
    public final String getPushToken() {
        return statusText;
    }

    @Override
    public final void setPushToken(String pushToken) {
        this.statusText = pushToken;
    }

    /** Queues a send-queue item for the server, as the push token update sends it. */
    @Override
    public final void send(Object item) {
        send((app.sendqueue.SendItem) item);
    }
    /** The drivers' sessions (participantContainer), under the name the order registry keeps an order's driver in. */
    public PassengerOrderRegistry cancelRouter;

    /** Keeps the user, properties and brand config of a sign-in answer (message 131). */
    public final void applyAuthSucceeded(AuthSucceededResponse response) {
        connectionState = response.user;
        cancelledKey = response.companyId;
        // The signed-in user's id (its profile's), which the stored places are kept under.
        pendingKey = response.profileId;
        if (response.documents != null) {
            stateSubject.onNext(response.documents);
        }
        if (response.properties instanceof PassengerProperties) {
            sessionStatus = (PassengerProperties) response.properties;
        }
        if (response.config != null) {
            lastMessage = response.config;
            brandConfig = response.config;
            sessionState.brandConfig = response.config;
            config = response.config;
            eventSubject.onNext(response.config);
        }
        readySubject.onNext(SingletonHolder.INSTANCE);
    }

    /**
     * Sends changed profile properties to the server; once it has accepted them they become the
     * session's properties.
     */
    public final Single saveProfile(ProfileProperties properties) {
        return send(properties).then(() -> {
            if (properties instanceof PassengerProperties) {
                sessionStatus = (PassengerProperties) properties;
            }
        });
    }

    /**
     * saveProfile as a task, under the name the user info screen calls: the task ends when the
     * server has accepted the properties (they are then the session's), or with its error.
     */
    public final app.rx.Task updateProfile(ProfileProperties properties) {
        return new app.rx.Task() {
            @Override
            public void subscribeActual(app.rx.SingleObserver observer) {
                saveProfile(properties).subscribe(observer);
            }
        };
    }

    /** The graph's callbacks under their PruneListener names; each runs the handler above. */
    @Override
    public final void onPointAdded(Location2 location) {
        onLocationChanged(location);
    }

    @Override
    public final void onPathFound(AbstractList path) {
        onMainForkChanged(path);
    }

    @Override
    public final void onPathChanged(boolean single, AbstractList path) {
        onPreFilteredStateChanged(single, path);
    }

    @Override
    public final void onPointsSelected(ArrayList points) {
        onItemsChanged(points);
    }

    /**
     * The session's AppComponent (the one marginModel holds), under the names the screens read it
     * by; the processor sets all three together.
     */
    public app.di.AppComponent appComponent;
    public app.di.AppComponent component;
    /** The same component, under the name the wallet status screen checks before it is built. */
    public app.di.AppComponent statusModule;
    /** The same component, under the name the phone code screen checks before it is built. */
    public app.di.AppComponent countryService;

    /**
     * The session's own component (app.locale2.AppComponent, which Processor builds as its
     * LocaleComponent), as the order screens bind their view models with it; null until set.
     */
    public app.locale2.AppComponent clientConfig;

    /** The connection changes, under the name the config syncer reads them by. */
    public final EventSubject connectionEvents = connectionChanges;

    /**
     * The session's transport: the trade session connects and sends through its session manager
     * (sessionHandler, which Processor sets), whose executor holds the connection.
     */
    @Override
    public final Single doConnect() {
        return sessionHandler.connect();
    }

    @Override
    public final Single doSend(Message2 message) {
        return sessionHandler.send(message);
    }

    /** Its envelopes go over its session manager's connection, so they are numbered on that manager's count. */
    @Override
    public final app.filter.ItemQueue idQueue() {
        return sessionHandler != null ? sessionHandler.queue : queue;
    }

    /** Sends a request message: the same as send, under the name the config syncer calls. */
    public final Single request(Message2 message) {
        return send(message);
    }

    /** The location tracker (locationTracker), under the name the tracker provider reads it by. */
    public final LocationTracker tracker;

    /**
     * The trips list's names for orderAdded (a new order), orderStatusChanges (an order's status
     * changed) and orderRemoved (an order left the session), and the order details screen's name
     * for orderUpdated.
     */
    public final EventSubject acceptSubject;
    public final EventSubject sessionSubject;
    public final EventSubject pendingSubject2;
    public final EventSubject orderUpdates = orderUpdated;

    /**
     * The promo code whose referral join is in flight (CodeEntryPresenter sets it on submit); the
     * join's answer clears it while it still names that code.
     */
    public String promoCode;

    /**
     * The cancel screen's names for orderRemoved (an order left the session: the screen closes) and
     * orderStatusChanges (an order's status changed: the screen follows it).
     */
    public final EventSubject orderSubject;
    public final EventSubject orderUpdateSubject;

    /** Sends a join-referral request (the same as send), under the name the promo code screens call. */
    public final Single joinReferral(app.api2.JoinReferralRequest request) {
        return send(request);
    }

    /** Sends a wallet trip availability request (the same as send), under the name the booking's wallet router calls. */
    public final Single fetchAvailability(app.api2.WalletTripAvailabilityRequest request) {
        return send(request);
    }

    /** Sends a request (the same as send), under the name the chat screen and the (wallet) usage counters call. */
    public final Single sendRequest(Message2 request) {
        return send(request);
    }

    /** Sends a payment account request (the same as send), under the name the account deletion step calls. */
    public final Single deletePaymentAccount(api.PaymentAccountRequest request) {
        return send(request);
    }

    /** Sends an add-payment-account request (the same as send), under the name the payment account flows call. */
    public final Single addPaymentAccount(app.api2.ApiAddPaymentAccountRequest request) {
        return send(request);
    }

    /**
     * Sends a payment request; the completable ends when the server has answered it (PaymentCallback
     * charges a stored card with it inside flatMapCompletable).
     */
    public final app.reactive.Completable2 pay(app.api2.PaymentRequest request) {
        return FlowUtils.wrapCompletable(new FunctionWrapper(new app.sendqueue.ListHolderInitializer(this, request), 0));
    }

    /** Sends a request (the same as send) as a task, under the name the wallet top-ups and payment account requests call. */
    public final reactive.core.SingleTask execute(Message2 request) {
        Single sent = send(request);
        return new reactive.core.SingleTask() {
            @Override
            public void subscribeActual(app.rx.SingleObserver observer) {
                sent.subscribe(observer);
            }
        };
    }

    /** Sends a route tracking request (the same as send), under the name the route tracking calls. */
    public final Single getRoute(app.api2.RouteRequest request) {
        return send(request);
    }

    /** Sends an order confirmation (the same as send), under the name the create-order stream calls. */
    public final Single confirmOrder(app.api2.ConfirmOrderCustomerRequest request) {
        return send(request);
    }

    /**
     * Sends a client ETA request (the same as send), as a maybe of the answer's ETA id (empty when
     * the answer has no ETA): the create-order presenter asks the ETA of the order details it is
     * about to submit, then follows that ETA's pages.
     */
    public final Sh.g_2 requestEta(app.api2.ClientEtaRequest request) {
        final Sh.t_2 response = send(request);
        return new Sh.g_2() {
            @Override
            protected void subscribeActual(final Sh.i_2 observer) {
                response.h(new Sh.v_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        app.api2.ClientEtaMessage eta = ((app.api2.ClientEtaResponse) value).eta;
                        if (eta != null) {
                            observer.onSuccess(eta.etaId);
                        } else {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }

    /** The eta id whose feed pages the alert stream passes on (SessionAdapter stores it before subscribing). */
    public EntityId lastKey;

    /** The brand config of each successful sign-in, as it arrives (PipelineFactory relays it). */
    public final app.rx.subjects.StateSubject eventSubject = app.rx.subjects.StateSubject.create();

    /** Queues the message for sending (send), as the system-change handler sends its ping. */
    public final void deliver(Message2 message) {
        send(message).subscribe();
    }

    /** The locale source (remoteSource), under the name the system-change handler reads it by. */
    public final app.core3.LocaleProvider getLocaleProvider() {
        return this.remoteSource;
    }
}
