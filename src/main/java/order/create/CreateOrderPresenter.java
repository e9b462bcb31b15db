/*
 * Drives the ETA-with-drivers search for a draft order. Each Optional of order details passed to
 * computeStream becomes a stream. That stream combines an action emitting
 * STATE_ETA_WITH_DRIVERS_WORKING with an ETA request and a driver search, whose outcome
 * SearchDriversErrorHandler turns into the OK state or an error step. An empty Optional only emits
 * a null state. Before each request, sendable queued items with message id 917 are removed and
 * failed with MESSAGE_CANCELLED, and the details are copied into a new ClientEtaRequest.
 */
package order.create;

import Sh.l;

import app.api2.ClientEtaRequest;
import app.api2.CustomIntegration;
import app.api2.OrderDetails;
import app.api2.PaymentMethod;
import app.api2.SpecialTripDiscount2;
import app.api2.SpecialTripPrice2;
import stream.StreamHost;
import app.checkout.state.StreamNode;
import app.dispatch8.DispatchingAction;
import app.dispatch8.DispatchingMapper;
import app.imagepicker.ConsumerDispatcher;
import app.messages.Distance;
import app.messages.EntityId;
import app.messages.ProfileDocument;
import app.messages.Route;
import app.messages.RouteSegment;
import app.messages.Waypoint;
import app.notifications.SessionAdapter;
import sources.ValueSources;
import app.passenger.TradeSessionController;
import app.pipeline.TransportStep;
import app.sendqueue.ErrorNotifier;
import app.sendqueue.SendException;
import app.sendqueue.SendItem;
import app.sendqueue.SendItemList;
import app.filter.ItemQueue;
import app.update.UpdateResultSupplier;
import app.util4.SimpleEntry;
import events.CallbackAdapter;
import rxutil.SingletonHolder;
import di.t_2;
import fi.H_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import app.rx.Observable;

public final class CreateOrderPresenter extends StreamNode {
    public final TradeSessionController dataStore;
    /**
     * Created in the constructor, given SingletonHolder.INSTANCE, and combined with the source's
     * second value through DispatchingMapper 18 to form the input stream.
     */
    public final ri.b_2 stateSubject;
    /**
     * Set by accepts on every input, whether or not that input is accepted.
     */
    public boolean filterReceived;
    /**
     * While true, accepts rejects every input, so computeStream gets no new order details.
     */
    public boolean orderCreated;
    /**
     * Compared by identity in SearchDriversErrorHandler, which never logs it.
     */
    public static final Error sentinelError = new Error();

    public CreateOrderPresenter(final ValueSources source,
                                TradeSessionController dataStore,
                                StreamHost connector) {
        this.dataStore = dataStore;
        this.stateSubject = ri.b_2.H();
        stateSubject.onNext(SingletonHolder.INSTANCE);
        connect(
                Observable.wrap(l.e(
                        source.second(),
                        stateSubject,
                        new DispatchingMapper(18)
                )),
                source.first(),
                connector
        );
    }

    @Override
    public final boolean accepts(Object input) {
        filterReceived = true;
        return !orderCreated;
    }

    @Override
    public final boolean isChanged(Object stored, Object input) {
        return true;
    }

    @Override
    public final l computeStream(Object input) {
        Optional filter = (Optional) input;
        OrderDetails source;
        // An empty Optional means no order details: only a null state is emitted through
        // EtaStateRunnable kind 0 and no ETA is requested.
        if (filter.isPresent()) {
            source = (OrderDetails) filter.get();
        } else {
            return l.u(new SimpleEntry(null, null))
                    .l(new EtaStateRunnable(this, 0));
        }
        TradeSessionController dataStore = this.dataStore;
        ItemQueue sendQueue = dataStore.queue;
        List<SendItem> sendItems = null;
        // Pull out the still sendable queued items with message id 917 and fail them below
        synchronized (sendQueue) {
            for(Iterator iterator = sendQueue.items.iterator(); iterator.hasNext();) {
                SendItem sendItem = (SendItem) iterator.next();
                if (sendItem.message.getId() == 917) {
                    // Items with id 917 that are not sendable stay in the queue.
                    if (sendItem.isSendable()) {
                        iterator.remove();
                        // The list is created only on the first match.
                        if (sendItems == null) {
                            sendItems = new LinkedList<>();
                        }
                        sendItems.add(sendItem);
                    }
                }
            }
            // With no match it becomes the immutable empty list, so both forEach passes do nothing
            // and no error is reported.
            if (sendItems == null) {
                sendItems = Collections.emptyList();
            }

            sendItems.forEach(new ConsumerDispatcher(sendQueue, 11));
        }

        // Notifying with a MESSAGE_CANCELLED error happens outside the lock; callbacks treat that
        // code as a cancellation.
        if (!sendItems.isEmpty()) {
            SendException sendException = new SendException(SendException.MESSAGE_CANCELLED);
            // The same SendException instance is handed to every removed item through
            // ErrorNotifier kind 0.
            sendItems.forEach(new ErrorNotifier(sendException, 0));
        }
        // Builds a new OrderDetails for the ETA request field by field: each list is rebuilt, ids
        // and list elements go through their copy methods, and nested price, discount, distance
        // and integration objects are rebuilt. The other fields are assigned directly.
        OrderDetails other = new OrderDetails();
        // Null lists and null nested objects stay null in the copy rather than becoming empty
        // ones.
        if (source.waypoints != null) {
            other.waypoints = new ArrayList<>(source.waypoints.size());
            for (Waypoint waypoint: (List<Waypoint>) source.waypoints) {
                other.waypoints.add(waypoint.copy());
            }
        }

        other.notes = source.notes;
        if (source.companyIds != null) {
            other.companyIds = new ArrayList<>(source.companyIds.size());
            for(EntityId companyId: (List<EntityId>) source.companyIds) {
                other.companyIds.add(companyId.copy());
            }
        }
        if (source.options != null) {
            // options and paymentMethodTypes get new lists that hold the same elements, without
            // copying each element.
            other.options = new ArrayList<>(source.options);
        }
        other.passengersNumber = source.passengersNumber;
        other.externalOrderInfo = source.externalOrderInfo;
        other.pickupTime = source.pickupTime;
        if (source.paymentMethodTypes != null) {
            other.paymentMethodTypes = new ArrayList<>(source.paymentMethodTypes);
        }
        if (source.paymentGatewayIds != null) {
            other.paymentGatewayIds = new ArrayList<>(source.paymentGatewayIds.size());
            for(EntityId epid: (List<EntityId>) source.paymentGatewayIds) {
                other.paymentGatewayIds.add(epid.copy());
            }
        }
        other.timezoneOffset = source.timezoneOffset;
        if (source.couponId != null) {
            other.couponId = source.couponId.copy();
        }
        other.vehicleType = source.vehicleType;
        other.tariffType = source.tariffType;
        if (source.obsoleteTripEstimation != null) {
            // Only duration and distance are carried into the new Distance.
            Distance distance = new Distance();
            distance.duration = source.obsoleteTripEstimation.duration;
            distance.distance = source.obsoleteTripEstimation.distance;
            other.obsoleteTripEstimation = distance;
        }
        other.serviceSpace = source.serviceSpace;
        other.prepaid = source.prepaid;
        if (source.tariffId != null) {
            other.tariffId = source.tariffId.copy();
        }
        if (source.specialTripPrice != null) {
            // The special trip price keeps price, currency, minPrice and maxPrice; the discount
            // below keeps amount and percent.
            SpecialTripPrice2 specialTripPrice = new SpecialTripPrice2();
            specialTripPrice.price = source.specialTripPrice.price;
            specialTripPrice.currency = source.specialTripPrice.currency;
            specialTripPrice.minPrice = source.specialTripPrice.minPrice;
            specialTripPrice.maxPrice = source.specialTripPrice.maxPrice;
            other.specialTripPrice = specialTripPrice;
        }
        if (source.includeCompanyId != null) {
            other.includeCompanyId = source.includeCompanyId.copy();
        }
        other.obsoleteTripRoute = source.obsoleteTripRoute;
        other.customTariffName = source.customTariffName;
        other.tips = source.tips;
        if (source.specialTripDiscount != null) {
            SpecialTripDiscount2 discount = new SpecialTripDiscount2();
            discount.discountAmount = source.specialTripDiscount.discountAmount;
            discount.discountPercent = source.specialTripDiscount.discountPercent;
            other.specialTripDiscount = discount;
        }
        if (source.tripRoutes != null) {
            other.tripRoutes = new ArrayList<>(source.tripRoutes.size());
            for(Route route: (List<Route>) source.tripRoutes) {
                Route route2 = new Route();
                route2.distance = route.distance;
                route2.duration = route.duration;
                route2.polyline = route.polyline;
                if (route.segments != null) {
                    route2.segments = new ArrayList<>(route.segments.size());
                    for(RouteSegment tripRouteSegment: route.segments) {
                        RouteSegment segment = new RouteSegment();

                        segment.distance = tripRouteSegment.distance;
                        segment.duration = tripRouteSegment.duration;
                        segment.polyline = tripRouteSegment.polyline;
                        route2.segments.add(segment);
                    }
                }
                route2.summary = route.summary;
                other.tripRoutes.add(route2);
            }
        }
        if (source.documents != null) {
            other.documents = new ArrayList<>(source.documents.size());
            for(ProfileDocument profileDocument: (List<ProfileDocument>) source.documents) {
                other.documents.add(profileDocument.copy());
            }
        }
        other.checkDocuments = source.checkDocuments;
        other.documentsPolicy = source.documentsPolicy;
        if (source.merchantIds != null) {
            other.merchantIds = new ArrayList<>(source.merchantIds.size());
            for(EntityId entityId: (List<EntityId>) source.merchantIds) {
                other.merchantIds.add(entityId.copy());
            }
        }
        if (source.availableTariffIds != null) {
            other.availableTariffIds = new ArrayList<>(source.availableTariffIds.size());
            for(EntityId tariffId: (List<EntityId>) source.availableTariffIds) {
                other.availableTariffIds.add(tariffId.copy());
            }
        }
        other.timezoneId = source.timezoneId;
        if (source.paymentMethods != null) {
            other.paymentMethods = new ArrayList<>(source.paymentMethods.size());
            for(PaymentMethod paymentMethod: (List<PaymentMethod>) source.paymentMethods) {
                other.paymentMethods.add(paymentMethod.copy());
            }
        }
        if (source.customIntegration != null) {
            // Only the url is carried into the new CustomIntegration.
            CustomIntegration customIntegration = new CustomIntegration();
            customIntegration.url = source.customIntegration.url;
            other.customIntegration = customIntegration;
        }
        other.paymentRequestData = source.paymentRequestData;
        other.premise = source.premise;
        if (source.bonusAmount != null) {
            other.bonusAmount = source.bonusAmount.copy();
        }
        other.tripRoutes = null;

        // The copied details, not the caller's object, are what requestEta receives.
        ClientEtaRequest clientEtaRequest = new ClientEtaRequest();
        clientEtaRequest.orderDetails = other;
        Sh.g_2 state = dataStore.requestEta(clientEtaRequest);
        SessionAdapter sessionAdapter = new SessionAdapter(dataStore, 3);
        TransportStep eta = new TransportStep(6);
        UpdateResultSupplier etaStateResultSupplier = new UpdateResultSupplier(1);
        // The ETA result passes through SessionAdapter kind 3, TransportStep 6 and
        // UpdateResultSupplier 1, then DispatchingAction 18, before it reaches the driver search.
        Sh.g_2 transported = Z2.g_2.u(new t_2(state, sessionAdapter, eta, etaStateResultSupplier));
        DispatchingAction dispatchingAction = new DispatchingAction(18);
        Sh.g_2 dispatched = Z2.g_2.u(new di.v_2(transported, dispatchingAction, 1));
        // This action on an empty entry is what emits STATE_ETA_WITH_DRIVERS_WORKING for this
        // request.
        l etaStateWorking =
                l.u(new SimpleEntry(null, null)).
                        l(new EtaStateRunnable(this, 1));
        Sh.t_2 etaOrEmpty = dispatched.c(Optional.empty());
        // CallbackAdapter gets this presenter and the original details from the input, not the
        // copy sent with the request.
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, source);
        Sh.g_2 searched = Z2.g_2.u(new Zh.e_2(etaOrEmpty, callbackAdapter, 1));
        // Separate handler instances go to the search step and to the outer wrapper; each emits
        // STATE_ETA_WITH_DRIVERS_OK on a value and logs errors other than sentinelError or a
        // cancel or reset.
        SearchDriversErrorHandler resultHandler = new SearchDriversErrorHandler(this);
        l searchResult = Z2.g_2.u(new di.k(searched, resultHandler, 1)).toStream();
        SearchDriversErrorHandler errorHandler = new SearchDriversErrorHandler(this);
        // The returned stream combines the WORKING-state action with the wrapped search stream.
        return
                l.g(
                        etaStateWorking,
                        Z2.g_2.v(new H_2(searchResult, errorHandler, 4))
                );
    }
}
