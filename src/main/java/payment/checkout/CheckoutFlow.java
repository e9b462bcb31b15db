/*
 * Drives a queue of pending card payments one at a time, and also serves map-overlay,
 * vertical-list and delivery-order lookups, all from the same untyped fields that each method
 * casts to the type it expects. The card path runs startNext, which picks the first pending card
 * and subscribes to its check, then finishCard, which files the card's id as completed or failed
 * and either starts the next card or calls dispose. dispose reports the processed cards once
 * nothing is pending, first waiting on a timer when some cards completed. Which methods may run on
 * one instance depends on what its fields were set to.
 */
package payment.checkout;

import analytics.eventmeta.EventMeta;

import app.accounts.SessionState;
import app.actions.ActionHandler;
import app.api2.BusinessVerticalType;
import app.api2.CustomerInfoSignedQueryRequest;
import app.background.CallbackAdapter;
import app.cache.CacheLookup;
import app.checkout.flow.Controller;
import app.checkout.flow.OrderRequest;
import app.checkout3.ActionConsumer;
import app.checkout3.RideMapPresenter;
import app.config.ServiceConfig;
import app.container.ServiceContainer;
import locale.CoreLocale;
import app.delivery.CustomTabsIntentBuilder;
import app.dispatch.DispatchingSupplier;
import app.dispatch.ErrorConsumer;
import app.dispatch4.TaggedCallback;
import app.disposables.DisposableRef;
import app.disposables.Disposables;
import app.embedded.EndpointManager;
import kh.ErrorHandler;
import app.flow.FlowUtils;
import app.heartbeat.MainScheduler;
import app.holder.ListHolder;
import app.inapp.FunctionAdapter;
import app.locale2.MessageRouter;
import app.logging.Logger2;
import app.map.overlay.GestureController;
import app.map.overlay.MapOverlay;
import app.map.overlay.OverlayFactory;
import app.messages.AccountInfo;
import app.messages.Address;
import app.messages.EntityId;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.observers.ResultObserver;
import app.single.MappedSingle;
import app.overlay2.OverlayParams;
import points.PointInfo;
import app.payment.cards.CardSubscriber;
import app.payment5.CardPayment;
import app.pipeline.FetchStep;
import app.registry.CardCheckCallback;
import app.helpers.LocationHelper;
import app.rx.ClientContext;
import app.reactive.Completable2;
import app.rx.Maybe2;
import app.rx.Single2;
import app.scan.callbacks.ScanListener;
import app.timing.TimeoutOperator;
import app.transform.DeferredCall;
import app.transform.DeferredSource;
import disposables.SubscriptionHandle;
import app.transform.Transform;
import app.geo.LatLngConverter;
import app.util4.GeoUtils;
import app.util4.StringUtils;
import app.wrapper.ComponentAdapter;
import app.wrapper.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class CheckoutFlow {
    /**
     * In the card path this holds the LinkedList passed to onCardsProcessed; getVerticals reads it
     * as a BusinessVerticalType, and the map methods read it as the current MapOverlay.
     */
    public Object paymentMethods;
    /**
     * A HashSet of entity ids whose card finished successfully; the map methods read it as a
     * GestureController, and loadOrderDetails reads it as a ComponentAdapter.
     */
    public Object completedCards;
    /**
     * A HashSet of entity ids whose card failed; elsewhere it is read as the OverlayFactory, or as
     * the ErrorHandler whose delegate gives the session state.
     */
    public Object failedCards;
    /**
     * The entity id of the card now being checked, or null when none is; startNext starts a check
     * only while it is null, and finishCard uses it as the key to remove.
     */
    public Object selectedCardId;
    /**
     * The RideMapPresenter of the card path; getVerticals reads it as a Boolean that adds RIDE,
     * updateRequest as a PointInfo, and the DNS handler as the TimedCache for errors.
     */
    public Object context;
    /**
     * The HashMap of cards still to process, keyed by entity id; getVerticals reads it as a
     * CustomTabsIntentBuilder whose url decides whether a vertical is added.
     */
    public Object pendingCards;
    /**
     * The SubscriptionHandle of the running card check, cleared by dispose; the DNS handler reads
     * it as the TimedCache of record answers.
     */
    public Object subscription;
    /** The key store and the key name a rollout-state write goes to (ActionCallback kind 27 reads them). */
    public Object receiver;
    public Object name;
    /** The schedulers a DNS lookup is subscribed and observed on (TaskFactory case 0 reads them). */
    public Object subscribeScheduler;
    public Object observeScheduler;

    /**
     * Leaves every field null; callers assign the fields that the methods they use will read.
     */
    public CheckoutFlow() {
    }

    /**
     * Stores two OrderRequest objects bound to this flow (built with false and with true), an
     * unmarked AtomicMarkableReference holding null, an empty list holder, the given string, an
     * EventMeta over the config, and the scan listener.
     */
    public CheckoutFlow(String str, ServiceConfig serviceConfig, ScanListener scanListener) {
        this.selectedCardId = new OrderRequest(this, false);
        this.pendingCards = new OrderRequest(this, true);
        this.context = new AtomicMarkableReference(null, false);
        ListHolder listHolder = new ListHolder();
        listHolder.items = new ArrayList();
        listHolder.capacity = 128;
        this.subscription = listHolder;
        this.paymentMethods = str;
        this.completedCards = new EventMeta(serviceConfig);
        this.failedCards = scanListener;
    }

    /**
     * Closes the selected card: removes it from the pending map by selectedCardId and, if it was
     * there, records its entity id in the completed or failed set. It then clears the selection so
     * startNext may pick again, and either starts the next pending card or calls dispose once the
     * map is empty. If selectedCardId is not a key, nothing changes and no next card starts.
     */
    public void finishCard(boolean succeeded) {
        HashMap<EntityId, CardPayment> map = (HashMap) this.pendingCards;
        CardPayment payment = map.remove(this.selectedCardId);
        if (payment != null) {
            // The entity id comes from the payment details' endpointLog, the same source startNext
            // uses to set selectedCardId.
            EntityId entityId = (EntityId) ((EndpointManager) payment.details).endpointLog;
            if (succeeded) {
                ((HashSet) this.completedCards).add(entityId);
            } else {
                ((HashSet) this.failedCards).add(entityId);
            }
            this.selectedCardId = null;
            if (!map.isEmpty()) {
                startNext();
                return;
            }
            dispose();
        }
    }

    /**
     * Builds the verticals to offer in a fixed order: RIDE when the context flag is true, then the
     * vertical in paymentMethods when the first builder's url is non-empty, then the one in
     * selectedCardId when the second builder's url is non-empty. Example: flag false, first url
     * empty and second url set gives a one-item list holding selectedCardId's vertical; all three
     * false gives an empty list.
     */
    public ArrayList getVerticals() {
        ArrayList<BusinessVerticalType> arrayList = new ArrayList<>();
        if (((Boolean) this.context).booleanValue()) {
            arrayList.add(BusinessVerticalType.RIDE);
        }
        if (StringUtils.isNotEmpty((String) ((CustomTabsIntentBuilder) this.pendingCards).url)) {
            arrayList.add((BusinessVerticalType) this.paymentMethods);
        }
        if (StringUtils.isNotEmpty((String) ((CustomTabsIntentBuilder) this.subscription).url)) {
            arrayList.add((BusinessVerticalType) this.selectedCardId);
        }
        return arrayList;
    }

    /**
     * Finishes the card run once the pending map is empty, and does nothing while cards remain.
     * With no completed card it hides progress, disposes and clears the running subscription and
     * the selection, and hands the paymentMethods list to onCardsProcessed. With at least one
     * completed card it starts the timer below instead.
     */
    public void dispose() {
        RideMapPresenter presenter = (RideMapPresenter) this.context;
        if (((HashMap) this.pendingCards).isEmpty()) {
            if (((HashSet) this.completedCards).isEmpty()) {
                presenter.showProgress(false);
                // The handle is disposed only when present, so a call made when it is already null
                // still reports the cards.
                SubscriptionHandle handle = (SubscriptionHandle) this.subscription;
                if (handle != null) {
                    Disposables.dispose(handle);
                    this.subscription = null;
                    this.selectedCardId = null;
                }
                presenter.onCardsProcessed((LinkedList) this.paymentMethods);
                return;
            }
            // wait 15 seconds before finishing while some cards were completed
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // The timer runs on the presenter's resultHandler; the two checks below throw a
            // NullPointerException with a named message before the operator is built.
            Sh.s_2 clientContext = presenter.resultHandler;
            Objects.requireNonNull(timeUnit, "unit is null");
            Objects.requireNonNull(clientContext, "scheduler is null");
            Completable2 timer = FlowUtils.wrapCompletable(new TimeoutOperator(15L, timeUnit, clientContext));
            // The timer's end is delivered to a CardSubscriber of kind 0 bound to this flow,
            // through a ResultObserver on the countingConsumer scheduler.
            CardSubscriber cardSubscriber = new CardSubscriber(this, 0);
            MainScheduler mainScheduler = Schedulers.countingConsumer;
            ResultObserver resultObserver = new ResultObserver(0, mainScheduler, cardSubscriber);
            timer.subscribe(resultObserver);
            SubscriptionHandle[] subscriptionArr = {resultObserver};
            // The timer's observer goes into the presenter's disposables rather than this flow's
            // subscription field, so a later dispose call here does not cancel it.
            presenter.disposables.addAll(subscriptionArr);
        }
    }

    /**
     * Builds a Single of the delivery order details by zipping two lookups, the address for the
     * builder's delivery location and the signed customer info for the order's company, through a
     * TaggedCallback that also gets the builder, account and locale. Without a company id
     * (activityOptions null) it returns a failed Single at once and starts neither lookup.
     */
    public Single2 loadOrderDetails(CustomTabsIntentBuilder customTabsIntentBuilder, AccountInfo accountInfo, CoreLocale coreLocale) {
        if (customTabsIntentBuilder.activityOptions == null) {
            return Single2.error(new IllegalArgumentException("Empty companyId value for delivery order"));
        }
        Location2 location = (Location2) customTabsIntentBuilder.deliveryParams;
        Single2 addressSingle;
        // With a location, the address is looked up in the cache first, then from the session's
        // dispatching source when the cache has none, and falls back to a bare Address holding the
        // point, so this branch yields an address even when both lookups come back empty.
        if (location != null) {
            GeoPoint geoPoint = GeoUtils.toLatLng(location);
            SessionState sessionState = (SessionState) ((ErrorHandler) this.failedCards).getDelegate();
            CallbackAdapter repository = sessionState.repository;
            CacheLookup cacheLookup = new CacheLookup(3, repository, geoPoint);
            Maybe2 cachedAddress = FlowUtils.wrapMaybe(new DeferredCall(cacheLookup));
            DispatchingSupplier dispatchingSupplier = new DispatchingSupplier(19, sessionState, geoPoint);
            Single2 resolvedAddress = cachedAddress.switchIfEmpty(FlowUtils.wrapMaybe(new DeferredSource(dispatchingSupplier, 1))).defaultIfEmpty(new Address(geoPoint));
            FetchStep fetchStep = new FetchStep(5);
            addressSingle = FlowUtils.wrapSingle(new MappedSingle(resolvedAddress, fetchStep, 1));
        } else {
            // Without a location the address side is an empty Optional, so the zip can still
            // complete on customer info alone.
            addressSingle = Single2.just(Optional.empty());
        }
        ComponentAdapter componentAdapter = (ComponentAdapter) this.completedCards;
        EntityId entityId = (EntityId) customTabsIntentBuilder.activityOptions;
        ServiceContainer serviceContainer = (ServiceContainer) componentAdapter.target;
        MessageRouter messageRouter = serviceContainer.messageRouter;
        CustomerInfoSignedQueryRequest customerInfoSignedQueryRequest = new CustomerInfoSignedQueryRequest();
        customerInfoSignedQueryRequest.companyId = entityId;
        // The request carries only the company id and goes out over the service container's
        // message router transport.
        Single2 queryResult = messageRouter.transport.send(customerInfoSignedQueryRequest);
        FunctionAdapter functionAdapter = new FunctionAdapter(24);
        Single2 customerInfo = FlowUtils.wrapSingle(new MappedSingle(queryResult, functionAdapter, 1));
        TaggedCallback zipper = new TaggedCallback(this, customTabsIntentBuilder, accountInfo, coreLocale);
        // Both sources must produce a value before the TaggedCallback combines them.
        return Single2.zip(addressSingle, customerInfo, zipper);
    }

    /**
     * Moves the overlay held in paymentMethods to the point converted by LatLngConverter, using
     * completedCards as the gesture controller.
     */
    public void reportEvent(GeoPoint point) {
        ((MapOverlay) this.paymentMethods).moveTo((GestureController) this.completedCards, LatLngConverter.convert(point));
    }

    /**
     * Starts checking the first pending card, but only when none is selected and the controller's
     * registry reports itself available; otherwise, or with an empty map, it returns without
     * change. HashMap iteration order, not insertion order, decides which card comes first.
     */
    public void startNext() {
        Controller controller = ((RideMapPresenter) this.context).screen;
        Logger2 logger = controller.logger;
        LocationHelper childRegistry = controller.childRegistry;
        if (this.selectedCardId == null && childRegistry.isAvailable(controller)) {
            Iterator it = ((HashMap) this.pendingCards).values().iterator();
            if (it.hasNext()) {
                CardPayment orderEntry = (CardPayment) it.next();
                // Setting the selection before the request is made keeps a second call from
                // starting another check while this one runs.
                this.selectedCardId = (EntityId) ((EndpointManager) orderEntry.details).endpointLog;
                String authToken = orderEntry.cardKey;
                String paymentId = orderEntry.cardType;
                // A card with neither cardKey nor cardType is not checked: it is logged with a new
                // Error, which carries the current stack trace, and closed as failed, so
                // finishCard moves to the next card or disposes.
                if (StringUtils.isEmpty(authToken) && StringUtils.isEmpty(paymentId)) {
                    Error error = new Error();
                    logger.error("3DS is empty for card ".concat(String.valueOf(orderEntry)), error);
                    finishCard(false);
                    return;
                }
                // The check is requested through the registry with the card's type, key and
                // payment, plus an ActionConsumer of kind 13; its result passes through a
                // CardSubscriber of kind 1 before the ActionHandler receives it.
                Maybe2 cardCheck = childRegistry.request(controller, new CardCheckCallback(this, paymentId, authToken, orderEntry, 1), new ActionConsumer(this, 13));
                CardSubscriber cardSubscriber = new CardSubscriber(this, 1);
                Maybe2 checkedCard = FlowUtils.wrapMaybe(new Transform(cardCheck, cardSubscriber, 2));
                ActionHandler actionHandler = new ActionHandler(this, 1);
                Objects.requireNonNull(logger);
                ErrorConsumer errorConsumer = new ErrorConsumer(logger, 23);
                // The handle is kept so dispose can cancel the check; errors go to an
                // ErrorConsumer bound to the controller's logger.
                this.subscription = (SubscriptionHandle) checkedCard.subscribe(actionHandler, errorConsumer, Schedulers.emptyAction);
            }
        }
    }

    /**
     * Replaces the overlay in paymentMethods with a new one from the factory in failedCards, built
     * from the marker name in selectedCardId, the old overlay and the point in context, then
     * attaches the gesture controller and detaches it right away.
     */
    public void updateRequest() {
        MapOverlay overlay = ((OverlayFactory) this.failedCards).createOverlay(((app.markers.MarkerKey) this.selectedCardId).name, (MapOverlay) this.paymentMethods, (PointInfo) this.context);
        this.paymentMethods = overlay;
        GestureController gestureController = (GestureController) this.completedCards;
        overlay.attach(gestureController);
        overlay.detach(gestureController);
    }

    /** The verticals list (getVerticals), under the name the main screen's handler calls. */
    public ArrayList getAvailableMethods() {
        return getVerticals();
    }
}
