/*
 * Reacts to the main screen's streams: each instance is bound to one MainScreen and one case
 * index, and accept, apply and test each switch on that index, so an instance runs only one branch
 * per method. accept branches mostly write results into MainScreen fields and push HomeCommand
 * actions through emitActionWithValue. apply branches turn payment selections, locations and lists
 * into further calls on the screen's stores, interactors and workers. test branches gate events on
 * whether the pending dropoff action is running. Case 7 of accept fills the checkout flow's two
 * delivery-vertical builders that PairCombiner later reads.
 */
package app.checkout3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import app.api2.BrandConfig;
import app.api2.BusinessVertical;
import app.api2.BusinessVerticalType;
import app.api2.CompanyServiceInfo;
import app.api2.PaymentType;
import app.cache.AnalyticsHolder;
import app.cache.PreferenceStore;
import app.analytics.AnalyticsEventBase;
import app.analytics.DeliveryTypeSetter;
import app.http.HttpHeader;
import app.connection.IndexFilter;
import app.delivery.CustomTabsIntentBuilder;
import app.document.Preferences;
import app.flow3.ThreadRepository;
import app.forecast.FallbackMapper;
import app.forecast.LookupStep;
import app.location.LocationRequestConfig;
import app.map.overlay.MapOverlay;
import app.maps.DispatchPresenter;
import app.messages.EntityId;
import app.messages.Location2;
import app.messages.Money;
import app.messages.ProfileRestriction;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.navigation2.PageFactory;
import app.order.CreateOrderStream2;
import app.passenger.PassengerOrder;
import payment4.PaymentMethodInfo;
import payment4.PaymentSelection;
import app.payment5.CardPayment;
import app.route.Route;
import app.route.model.MapModel;
import app.ride.ui.HomeCommand;
import app.ride.ui.OptionalList;
import app.session.PendingAction;
import app.analytics.Analytics;
import app.util4.ServerClock;
import app.util4.StringUtils;
import app.payment4.ComboWorker;
import app.payment4.TopUpProcessor;
import app.weather.ForecastRepository;
import app.dispatch5.SwitchAdapter;
import payment.checkout.CheckoutFlow;
import rxutil.SingletonHolder;

/** Handles the main screen's stream callbacks, selected by the case index. */
public final class HomeEventHandler implements Vh.f_2, Vh.i_2, Vh.j_2 {

    /**
     * Set at construction and never changed; an index with no matching case falls to each method's
     * default branch, and that branch differs per method.
     */
    public final int caseIndex;
    public final MainScreen owner;

    public HomeEventHandler(MainScreen owner, int i) {
        this.caseIndex = i;
        this.owner = owner;
    }

    /**
     * The cast of p depends on the case, so an instance may only be subscribed to the stream whose
     * values its index expects.
     */
    @Override
    public void accept(Object p) {
        int i = this.caseIndex;
        // Setup buttons are emitted by cases 6 and 7, and the location request by cases 0 and 22.
        HomeCommand homeCommand = HomeCommand.SETUP_RIDE_AND_DELIVERY_BUTTONS;
        HomeCommand homeCommand2 = HomeCommand.REQUEST_LOCATION_SERVICES;
        Location2 location = null;
        List list = null;
        // Starts false; cases 9 and 18 set it only when their conditions hold, and it is then
        // emitted as the flag.
        boolean nonEmpty = false;
        MainScreen mainScreen = this.owner;
        switch (i) {
            case 0:
                LocationRequestConfig locationRequestConfig = (LocationRequestConfig) p;
                // Only the first config seen while preorderEnabled is false triggers the
                // location-services request; the flag then blocks later configs, whereas case 22
                // emits every config.
                if (!mainScreen.preorderEnabled) {
                    mainScreen.emitActionWithValue(homeCommand2, locationRequestConfig);
                    mainScreen.preorderEnabled = true;
                    return;
                }
                return;
            case 5:
                mainScreen.logger.error("Error on topUp wallet.", (Throwable) p);
                return;
            case 6:
                mainScreen.preorderMode = (Boolean) p;
                // Methods are recomputed after the mode is stored, and the emitted list carries
                // both; case 7 emits the same command built the same way.
                mainScreen.availableMethods = mainScreen.deliveryAddresses.getAvailableMethods();
                OptionalList optionalList = new OptionalList();
                optionalList.items = mainScreen.availableMethods;
                optionalList.enabled = mainScreen.preorderMode;
                mainScreen.emitActionWithValue(homeCommand, optionalList);
                return;
            case 7:
                HttpHeader pair = (HttpHeader) p;
                HashSet shownTypes = mainScreen.shownTypes;
                CheckoutFlow deliveryAddresses = mainScreen.deliveryAddresses;
                List services = (List) pair.first;
                Location2 pairLocation = (Location2) pair.second;
                // An empty service list sets the ride flag at once; otherwise it starts false and
                // only a RIDE vertical found below turns it true.
                if (services.size() == 0) {
                    deliveryAddresses.context = Boolean.TRUE;
                } else {
                    deliveryAddresses.context = Boolean.FALSE;
                }
                // Both slots get new builders before the scan, so URLs parsed for an earlier
                // emission are not carried into the visibility flags computed afterwards.
                deliveryAddresses.pendingCards = new CustomTabsIntentBuilder(0);
                deliveryAddresses.subscription = new CustomTabsIntentBuilder(0);
                // Takes up to two non-ride verticals that have a URL; a ride vertical only sets the ride flag.
                ArrayList selected = new ArrayList<>();
                // The scan stops early only when this and the ride flag are both true; otherwise
                // every vertical is still visited, so a later RIDE can still set the flag although
                // no more slots fill.
                boolean secondFound = false;
                for (CompanyServiceInfo service : (List<CompanyServiceInfo>) services) {
                    if (secondFound && (Boolean) deliveryAddresses.context) {
                        break;
                    }
                    ArrayList verticals = service.availableBusinessVerticals;
                    if (verticals != null) {
                        int size = verticals.size();
                        int index = 0;
                        while (index < size) {
                            Object element = verticals.get(index);
                            index++;
                            BusinessVertical vertical = (BusinessVertical) element;
                            if (secondFound && (Boolean) deliveryAddresses.context) {
                                break;
                            }
                            BusinessVerticalType verticalType = vertical.type;
                            if (verticalType == BusinessVerticalType.RIDE) {
                                deliveryAddresses.context = Boolean.TRUE;
                                continue;
                            }
                            // Example: verticals RIDE, type X with a URL, X again, then type Y
                            // with a URL give the ride flag true, X in the first slot, the
                            // duplicate skipped, Y in the second slot, and the loop then breaks.
                            if (!selected.contains(verticalType) && StringUtils.isNotBlank(vertical.url) && selected.size() < 2) {
                                selected.add(verticalType);
                                // The first distinct type goes to pendingCards and paymentMethods,
                                // the second to subscription and selectedCardId.
                                if (selected.size() == 1) {
                                    ((CustomTabsIntentBuilder) deliveryAddresses.pendingCards).parseDeliveryUrl(pairLocation, vertical.url, service.companyId);
                                    deliveryAddresses.paymentMethods = verticalType;
                                    continue;
                                }
                                ((CustomTabsIntentBuilder) deliveryAddresses.subscription).parseDeliveryUrl(pairLocation, vertical.url, service.companyId);
                                deliveryAddresses.selectedCardId = verticalType;
                                secondFound = true;
                            }
                        }
                    }
                }
                mainScreen.availableMethods = mainScreen.deliveryAddresses.getAvailableMethods();
                // Each visibility flag depends only on whether that slot's builder ended up with a
                // non-blank URL.
                mainScreen.showFirstVertical = StringUtils.isNotBlank((String) ((CustomTabsIntentBuilder) mainScreen.deliveryAddresses.pendingCards).url);
                mainScreen.showSecondVertical = StringUtils.isNotBlank((String) ((CustomTabsIntentBuilder) mainScreen.deliveryAddresses.subscription).url);
                if (mainScreen.showFirstVertical) {
                    BusinessVerticalType type = (BusinessVerticalType) mainScreen.deliveryAddresses.paymentMethods;
                    AnalyticsHolder analyticsHolder = mainScreen.promoStore;
                    String typeString = type.toString();
                    Preferences pref = analyticsHolder.analytics;
                    // The "new" label is shown for the first five displays of each vertical type.
                    int i2 = pref.getInt(typeString, 0);
                    // The count is read with 0 as the default and written back as a string under
                    // the type name: a stored 4 gives true and writes "5", after which the label
                    // stays off for that type.
                    boolean added = i2 < 5;
                    if (added) {
                        String valueOf = String.valueOf(i2 + 1);
                        PreferenceStore cacheStore = pref.store;
                        cacheStore.editor.putString(typeString, valueOf);
                        // A subject registered for this key, if any, is pushed the new value so
                        // its observers see the increment; keys without a subject are only
                        // written.
                        Sh.n_2 subject = (ri.o_2) cacheStore.subjects.get(typeString);
                        if (subject != null) {
                            subject.onNext(Optional.ofNullable(valueOf));
                        }
                    }
                    mainScreen.emitActionWithValue(HomeCommand.SHOW_FIRST_VERTICAL_NEW_LABEL, added);
                    // shownTypes is kept on the screen, so Delivery_ButtonShow is tracked once per
                    // type while the set holds it, however many emissions repeat that type.
                    if (!shownTypes.contains(type)) {
                        shownTypes.add(type);
                        int eventBaseCount = AnalyticsEventBase.count;
                        Analytics.trackEvent("Delivery_ButtonShow", new DeliveryTypeSetter(type, 1));
                    }
                }
                if (mainScreen.showSecondVertical) {
                    // Same counting and tracking as the first slot, for the type in
                    // selectedCardId; the counter key is the type name alone, so a type shown in
                    // either slot advances the same count.
                    BusinessVerticalType type2 = (BusinessVerticalType) mainScreen.deliveryAddresses.selectedCardId;
                    AnalyticsHolder analyticsHolder2 = mainScreen.promoStore;
                    String str = type2.toString();
                    Preferences pref2 = analyticsHolder2.analytics;
                    int i3 = pref2.getInt(str, 0);
                    boolean z = i3 < 5;
                    if (z) {
                        String valueOf2 = String.valueOf(i3 + 1);
                        PreferenceStore cacheStore2 = pref2.store;
                        cacheStore2.editor.putString(str, valueOf2);
                        Sh.n_2 subject2 = (ri.o_2) cacheStore2.subjects.get(str);
                        if (subject2 != null) {
                            subject2.onNext(Optional.ofNullable(valueOf2));
                        }
                    }
                    mainScreen.emitActionWithValue(HomeCommand.SHOW_SECOND_VERTICAL_NEW_LABEL, z);
                    if (!shownTypes.contains(type2)) {
                        shownTypes.add(type2);
                        int eventBaseCount2 = AnalyticsEventBase.count;
                        Analytics.trackEvent("Delivery_ButtonShow", new DeliveryTypeSetter(type2, 1));
                    }
                }
                // Emitted last so the setup command carries the methods recomputed after this
                // scan.
                OptionalList optionalList2 = new OptionalList();
                optionalList2.enabled = mainScreen.preorderMode;
                optionalList2.items = mainScreen.availableMethods;
                mainScreen.emitActionWithValue(homeCommand, optionalList2);
                return;
            case 8:
                // An empty Optional clears the stored restriction to null.
                mainScreen.profileRestriction = (ProfileRestriction) ((Optional) p).orElse(null);
                return;
            case 9:
                CardPayment cardPayment = (CardPayment) p;
                // When the order store holds any entry the flag stays false; otherwise it is
                // isNullOrEmpty applied to a one-element list of the brand's default gateway id,
                // or to null when there is none.
                if (((ThreadRepository) mainScreen.navigationHelper.holder).store.orderDtos.values().isEmpty()) {
                    EntityId brandId = ((BrandConfig) mainScreen.currentSettings().brandConfig).defaultPaymentGatewayId;
                    nonEmpty = StringUtils.isNullOrEmpty(brandId != null ? Collections.singletonList(brandId) : list);
                }
                mainScreen.emitActionWithValue(HomeCommand.SHOW_ADD_CARD_MESSAGE, nonEmpty);
                return;
            case 10:
                // Replaces the stored list wholesale; nothing is emitted.
                mainScreen.savedAddresses = (List) p;
                return;
            case 11:
                List list2 = (List) p;
                mainScreen.emitActionWithValue(HomeCommand.SHOW_RECENT_PLACES, list2);
                return;
            case 12:
                HttpHeader pair2 = (HttpHeader) p;
                Optional optional = (Optional) pair2.first;
                // A present balance takes precedence; only when it is absent is the paired Boolean
                // sent with the top-up command.
                if (optional.isPresent()) {
                    mainScreen.emitActionWithValue(HomeCommand.SHOW_WALLET_BALANCE, optional.get());
                } else {
                    Boolean bool = (Boolean) pair2.second;
                    mainScreen.emitActionWithValue(HomeCommand.SHOW_WALLET_TOP_UP, bool);
                }
                return;
            case 13:
                Optional optional2 = (Optional) p;
                PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo) optional2.orElse(null);
                Money money = null;
                if (paymentMethodInfo != null) {
                    // Takes the first tag with a negative amount as the debt: amounts 10, -3, -5
                    // give -3; no negative tag or no method gives null, which is still emitted.
                    Iterator it = paymentMethodInfo.tags.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object m = it.next();
                        if (((Money) m).amount < 0) {
                            money = (Money) m;
                            break;
                        }
                    }
                }
                mainScreen.emitActionWithValue(HomeCommand.SHOW_WALLET_DEBT, money);
                // Null when the Optional is empty; otherwise whatever PaymentRequestMapper builds
                // from the method and the debt found above.
                mainScreen.topUpInfo = (PaymentSelection) optional2.map(new PaymentRequestMapper(money, 0)).orElse(null);
                return;
            case 14:
                Boolean bool2 = (Boolean) p;
                mainScreen.emitActionWithValue(HomeCommand.SHOW_NOTIFICATION_BADGE, bool2);
                return;
            case 15:
                SingletonHolder singletonHolder = (SingletonHolder) p;
                // The holder's content is not read; the event only triggers a refresh.
                mainScreen.refresh();
                return;
            case 16:
                Collection collection = (Collection) p;
                mainScreen.emitActionWithValue(HomeCommand.SHOW_PRIORITY_MESSAGES, collection);
                return;
            case 17:
                PassengerOrder o = (PassengerOrder) p;
                // The order is not read; any order event pushes TRUE to openWalletBalance, which
                // case 26 later sets back to FALSE.
                mainScreen.openWalletBalance.onNext(Boolean.TRUE);
                return;
            case 18:
                Location2 location2 = (Location2) p;
                // Stored on the screen and the dispatch presenter even when null or old; only the
                // map model receives the freshness-filtered value.
                mainScreen.currentLocation = location2;
                DispatchPresenter savedItemsPresenter = mainScreen.dispatchPresenter;
                savedItemsPresenter.location = location2;
                if (location2 != null) {
                    // Kept only if its timestamp is after the clock's current time minus 1800000:
                    // with a current time of 5000000 a timestamp of 3000000 is dropped and the map
                    // model gets null.
                    if (location2.timestamp > ((ServerClock) savedItemsPresenter.serverClock).currentTime() - 1800000) {
                        location = location2;
                    }
                }
                MapModel mapModel = savedItemsPresenter.mapModel;
                mapModel.setLocation(location);
                if (location != null) {
                    nonEmpty = true;
                }
                // The overlay is toggled only when visibility changes and a binding exists;
                // markers are updated for every location.
                if (mapModel.visible != nonEmpty) {
                    mapModel.visible = nonEmpty;
                    CheckoutFlow checkoutFlow = mapModel.mapBinding;
                    if (checkoutFlow != null) {
                        ((MapOverlay) checkoutFlow.paymentMethods).setVisible(nonEmpty);
                    }
                }
                savedItemsPresenter.updateMarkers(true);
                return;
            case 22:
                mainScreen.emitActionWithValue(homeCommand2, (LocationRequestConfig) p);
                return;
            case 23:
                mainScreen.logger.error("Error on create delivery order", (Throwable) p);
                return;
            case 26:
                Boolean notify = (Boolean) p;
                // Resets ordering: the wallet-balance signal goes FALSE, the running stream stops,
                // the route is emptied and a new stream over the same route object is started.
                mainScreen.openWalletBalance.onNext(Boolean.FALSE);
                mainScreen.orderStream.stop();
                Route route = mainScreen.route;
                ArrayList items = (ArrayList) route.items;
                // Removing the last index each time empties the list without shifting the
                // remaining items.
                while (items.size() > 0) {
                    route.removeItem(items.size() - 1);
                }
                // Created only after the route is empty, so the new stream starts from no items
                // with the current settings.
                mainScreen.orderStream = new CreateOrderStream2(route, mainScreen.currentSettings());
                mainScreen.orderStream.start(null);
                return;
            default:
                Long delay = (Long) p;
                // The delay is sent into the current order stream before any dropoff flow is
                // replaced.
                mainScreen.orderStream.delay.emit(delay);
                // Any earlier flow is closed before a new one is started; the stored reference
                // then holds the running flow.
                if (mainScreen.dropoffSubscription != null) {
                    mainScreen.dropoffSubscription.close();
                }
                app.permissions.PermissionRequest preorderFlow = android.support.v4.media.session.a_2.e(mainScreen, mainScreen, new ActionConsumer(mainScreen.showPreorderScreen, 0));
                // The reference is stored before request() is called, so the running checks in
                // test see this flow rather than the closed one.
                mainScreen.dropoffSubscription = preorderFlow;
                preorderFlow.request();
                return;
        }
    }

    /**
     * Maps one stream value to the next step; what is returned depends on the case.
     */
    @Override
    public Object apply(Object p) {
        int i = this.caseIndex;
        MainScreen mainScreen = this.owner;
        switch (i) {
            case 1: {
                PaymentSelection paymentInfo = (PaymentSelection) p;
                return mainScreen.deliveryStore.ensureWallet(paymentInfo);
            }
            case 2: {
                PaymentSelection paymentInfo = (PaymentSelection) p;
                // Top-up methods are resolved with a flat mapper bound to the screen under index
                // 1; case 3 uses index 0 together with a card filter.
                return mainScreen.deliveryStore.resolveTopUpMethods(paymentInfo, new ListFlatMapper(mainScreen, 1));
            }
            case 3: {
                PaymentSelection paymentInfo = (PaymentSelection) p;
                return TopUpProcessor.filterByCard(paymentInfo, new IndexFilter(mainScreen, 3), new ListFlatMapper(mainScreen, 0));
            }
            case 4: {
                PaymentSelection paymentInfo = (PaymentSelection) p;
                Context2 walletInteractor = mainScreen.walletInteractor;
                // A selection whose currency equals BY_COUPON opens page factory 3 with handler
                // 18; any other opens page factory 2 with handler 15, both through the wallet
                // interactor.
                return paymentInfo.currency.equals(PaymentType.BY_COUPON)
                        ? walletInteractor.openScreen(mainScreen, new PageFactory(walletInteractor, paymentInfo, 3), new NavigationHandler(walletInteractor, 18))
                        : walletInteractor.openScreen(mainScreen, new PageFactory(walletInteractor, paymentInfo, 2), new NavigationHandler(walletInteractor, 15));
            }
            case 21: {
                Location2 location = (Location2) p;
                ComboWorker comboWorker = mainScreen.comboWorker;
                // The forecast fetched for the location is chained with a LookupStep and a
                // FallbackMapper, both built with the same location, and the combined result is
                // returned.
                Sh.g_2 forecast = ((ForecastRepository) comboWorker.first).source.getForecast(location, 1000L);
                Sh.g_2 filtered = Z2.g_2.u(new di.v_2(forecast, new SwitchAdapter(9), 1));
                Sh.t_2 single = filtered.s(Z2.g_2.x(new gi.d_2(new LookupStep(comboWorker, location, 0), 0)));
                return Z2.g_2.x(new gi.i_2(single, new FallbackMapper(location, 2), 1)).l();
            }
            case 24: {
                Collection collection = (Collection) p;
                // Only the first element's merchant is used, in the collection's iteration order;
                // an empty collection passes null to loadMap.
                EntityId entityId = collection.isEmpty() ? null : ((PaymentMethodInfo) collection.iterator().next()).merchant;
                return mainScreen.mapStore.loadMap(entityId);
            }
            default: {
                List paymentInfo2 = (List) p;
                // Tracks the deep-link card-add event, then returns the result of opening the
                // wallet list for these payment infos.
                int eventBaseCount = AnalyticsEventBase.count;
                Analytics.track("DEV_Deep_Link_Card_Add");
                return mainScreen.walletInteractor.openList(mainScreen, paymentInfo2).getResult();
            }
        }
    }

    /**
     * Both branches pass only when there is no pending dropoff action or it is not running; the
     * default branch additionally needs a present current location.
     */
    @Override
    public boolean test(Object p) {
        int i = this.caseIndex;
        Location2 location = (Location2) p;
        switch (i) {
            case 19: {
                PendingAction dropoffSubscription = this.owner.dropoffSubscription;
                return !(dropoffSubscription != null && dropoffSubscription.running);
            }
            default: {
                MainScreen mainScreen = this.owner;
                PendingAction dropoffSubscription = mainScreen.dropoffSubscription;
                return (dropoffSubscription == null || !dropoffSubscription.running) && mainScreen.currentLocation().isPresent();
            }
        }
    }
}
