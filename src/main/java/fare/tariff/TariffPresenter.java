/*
 * Drives a screen that lists tariffs and their fare breakdowns. The constructor derives the
 * payment infos, the lowest rank and one TariffSection per tariff, then emits the first
 * ServiceCommands. bindViewModel wires the view and assigns serviceProvider, which
 * subscribeToEvents reads when the tariffs merge to no record. Results from subscribeToEvents pass
 * through FareEstimationConsumer back into emitActionWithValue. handleAction either releases each
 * section's fixed-price request and completes, or toggles a fare row, expanding or collapsing its
 * children and sending at most one live fixed-price request per section.
 */
package fare.tariff;

import app.accounts.CorporateAccountLoader;

import app.api2.BrandConfig;
import app.api2.ExtendedTariff;
import app.api2.FixedPriceFaresRequest;

import app.broadcast.ValueCombiner;

import app.callbacks2.DispatchingCallback;
import app.callbacks3.MultiHandler;

import app.checkout2.CheckoutFlowController;

import app.contracts.Releasable;

import app.customer.payment.StateMapper;

import list.diff.NumericValue;

import app.dispatch.ErrorConsumer;
import app.dispatch7.TaggedDispatcher;

import app.fare.ui.FareInfo;
import app.fare.ui.FareScreenState;

import app.locale2.AppComponent;

import app.localization.MessageSource;

import app.messages.DistanceUnit;
import app.messages.EntityId;
import app.messages.GeoPoint;

import app.navigation.order.OrderNavigationBase;

import app.payment4.DispatchAdapter2;

import app.phone2.ResourceImageSource;

import app.pipeline.CacheStep;

import app.ride.ui.ServiceCommand;
import app.ride.ui.ServiceInfo2;

import app.rx.Observable2;
import app.rx.Single2;

import app.sendqueue.SendManager;

import app.trip.state.StatePair;

import ui.event.ItemSelectAction;
import ui.event.ScreenEventW;

import app.util4.StringUtils;

import app.wrapper.Schedulers;

import events.Cache;

import app.flow.FlowUtils;

import handlers.ClickHandler;

import app.util6.JsonHelper;

import home.HomeViewModel;

import mappers.ItemMapper;

import app.observers.ResultObserver;
import app.observers.StreamObserver;

import maybeops.FilterOperator;
import app.operators.map.MapOperator;

import screen.HeaderViewModel;
import ui.event.ScreenEvent;

import app.rxops.CallableAdapter;
import app.rx.single.FlatMapper;

import styling.ButtonConfigurer;

import widgets.ActionButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class TariffPresenter extends OrderNavigationBase {
    /** The screen's action factory (actionFactory), as the constructor sets it. */
    public ValueCombiner combiner;

    /**
     * Must not be empty, because the constructor reads index 0.
     */
    public final List tariffs;

    /**
     * A set of values taken from every tariff, so duplicates across tariffs appear once;
     * FareEstimationConsumer also passes it to the fare resolver.
     */
    public final Collection paymentInfos;
    /**
     * When false, the estimation consumer always reports a null cost.
     */
    public final boolean fixedPriceEnabled;
    /**
     * Used to load accounts by id when no merged record exists, and to resolve the fare estimate.
     */
    public final StatePair tariffKey;

    /**
     * The origin of every fixed-price fares request sent from handleAction.
     */
    public final GeoPoint measurement;
    /**
     * One section per tariff, in the same order, so a NumericValue's section index selects the
     * matching tariff.
     */
    public final ArrayList sections;

    /**
     * Null until bindViewModel runs.
     */
    public TaggedDispatcher serviceProvider;

    /**
     * Each item is an Optional fare resolver and drives the estimated cost.
     */
    public final Observable2 source;

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        TaggedDispatcher taggedDispatcher = this.serviceProvider;
        List list = this.tariffs;
        // A merged record is used directly; otherwise the single loads the account for tariffKey
        // through the loader held by serviceProvider.
        Releasable mergeRecords = TaggedDispatcher.mergeRecords(list);
        Single2 single = mergeRecords != null ? Single2.just(mergeRecords) : FlowUtils.wrapSingle(new CallableAdapter(FlowUtils.wrapObservable(new FlatMapper(((CorporateAccountLoader) taggedDispatcher.value).loadByIds(new ArrayList(Collections.singletonList(this.tariffKey))), new DispatchAdapter2(this.tariffKey, 16), 3)), 0));
        // The single's result goes to mode 0, the service image, and its errors are logged.
        ResultObserver resultObserver = new ResultObserver(1, new FareEstimationConsumer(this, 0), new ErrorConsumer(this.logger, 25));
        single.subscribe(resultObserver);
        // Each source item goes to mode 1, the estimated cost.
        StreamObserver resultSubscription = new StreamObserver(new FareEstimationConsumer(this, 1), Schedulers.errorHandler);
        this.source.subscribe(resultSubscription);
        // Both observers are added to subscriptions, next to any the base class holds.
        subscriptions.addAll(resultObserver, resultSubscription);
    }

    @Override
    public final void bindViewModel(AppComponent appComponent) {
        HeaderViewModel headerViewModel = appComponent.screens.headerViewModel();
        JsonHelper.check(headerViewModel);
        CheckoutFlowController controller = new CheckoutFlowController(headerViewModel, 1);
        // The controller's view is cast to FareScreenState, so the header view model must produce
        // that state type.
        FareScreenState screenState = (FareScreenState) controller.view;
        app.icons.IconResourceMapper icons = controller.icons;
        screenState.toolbar.setNavigationIcon(icons.imageFor("ARROW_LEFT"));
        // The title comes from the controller's context holder, and the labels come from its
        // message source.
        screenState.toolbar.setTitle(controller.contextHolder.get().title());
        MessageSource messages = controller.messages();
        screenState.serviceHeader.image.setPlaceholder(icons.imageFor("SERVICE_TYPE_PLACEHOLDER"));
        screenState.titleLabel.setText(messages.titleText());
        screenState.subtitleLabel.setText(messages.subtitleText());
        screenState.captionLabel.setText(messages.captionText());
        // The payment row's icons (DispatchHandler 21 shows each in its image view).
        screenState.tariffText.setFilter(new app.document.DispatchHandler(21));
        // The tariff list's rows: its section headers (SwitchAdapter's bindModel, which reads no kind) and its fare rows (TaggedCallback 2).
        screenState.tariffHeader.setHeader(new app.dispatch5.SwitchAdapter(0));
        screenState.tariffHeader.setFooter(new app.callbacks.TaggedCallback(controller, 2));
        ActionButton actionButton = screenState.actionButton;
        // The button's look and its click handling are configured separately, and the click is
        // routed through the controller.
        actionButton.setButtonConfigurer(new ButtonConfigurer(22));
        actionButton.setClickHandler(new ClickHandler(controller, 2));
        // From here on, the controller acts as the screen's delegate.
        this.delegate = controller;
        // Assigned last; subscribeToEvents depends on it.
        this.serviceProvider = new TaggedDispatcher(appComponent.accountLoaderProvider.get(), 2);
    }

    public final void refreshTariffs() {
        // Sends every section, mapped through ItemMapper(23), as the tariff list; it runs after
        // each change to any section's rows.
        emitActionWithValue(ServiceCommand.SHOW_TARIFFS, StringUtils.mapAll(this.sections, new ItemMapper(23)));
    }

    public TariffPresenter(Cache cache, StatePair statePair, List list, Observable2 observable2, DistanceUnit distanceUnit, GeoPoint waypoint) {
        super(cache);
        this.source = observable2;
        this.measurement = waypoint;
        this.tariffKey = statePair;
        this.tariffs = list;
        // The config is cast to BrandConfig, so the send manager must hold one.
        this.fixedPriceEnabled = ((BrandConfig) sendManager().config).confirmBookingShowCostEstimation;
        // Each tariff is mapped, then flattened, and the values are collected into a set.
        Collection collection = (Collection) list.stream().map(new ItemMapper(22)).flatMap(new StateMapper(16)).collect(Collectors.toSet());
        this.paymentInfos = collection;
        // The screen's action factory: its ServiceCommands become ServiceEvents.
        this.actionFactory = this.combiner = new ValueCombiner(12);
        emitActionWithValue(ServiceCommand.SET_MEASURE, distanceUnit);
        emitActionWithValue(ServiceCommand.SHOW_PAYMENT_INFO, collection);
        // The first tariff heads the service info, and an empty list throws here.
        ExtendedTariff extendedTariff = (ExtendedTariff) list.get(0);
        boolean grouped = android.support.v4.media.session.a_2.n(list);
        // lowest rank across all tariffs
        int i = extendedTariff.rank;
        // With ranks 3, 1, 2 the loop starts from 3 and ends with 1.
        for (int i2 = 1; i2 < list.size(); i2++) {
            int i3 = ((ExtendedTariff) list.get(i2)).rank;
            if (i3 < i) {
                i = i3;
            }
        }
        emitActionWithValue(ServiceCommand.SHOW_SERVICE_INFO, new ServiceInfo2(extendedTariff, grouped, i));
        // Each section builds its top-level rows in its own constructor, so refreshTariffs can
        // send a full list straight away.
        this.sections = new ArrayList(list.size());
        for (int i4 = 0; i4 < list.size(); i4++) {
            this.sections.add(new TariffSection(this, (ExtendedTariff) list.get(i4)));
        }
        refreshTariffs();
    }

    @Override
    public final void handleAction(ScreenEvent event) {
        ScreenEvent screenEvent = (ScreenEventW) event;
        // Ordinal 0 closes the screen and ordinal 1 toggles a row; other ordinals do nothing.
        int ordinal = ((ItemSelectAction) screenEvent.action).ordinal();
        if (ordinal == 0) {
            // Each section's fixed-price subscription goes to HomeViewModel.dispose before
            // completing, and it is still null for sections never expanded.
            Iterator it = this.sections.iterator();
            while (it.hasNext()) {
                HomeViewModel.dispose(((TariffSection) it.next()).fixedPriceFaresSubscription);
            }
            onComplete();
        } else if (ordinal == 1) {
            // Holds a section index and a position in that section's fareInfos; a position past
            // the end yields no row, and nothing happens.
            NumericValue numericValue = (NumericValue) screenEvent.value;
            TariffSection tariffSection = (TariffSection) this.sections.get(numericValue.section);
            int i = numericValue.position;
            TariffPresenter tariffPresenter = tariffSection.presenter;
            TariffPresenter tariffPresenter2 = tariffSection.presenter;
            ArrayList fareInfos = tariffSection.fareInfos;
            FareInfo fareInfo = i >= fareInfos.size() ? null : (FareInfo) fareInfos.get(i);
            if (fareInfo != null) {
                // items of type 10 (fixed-price fares) and 11 (period fares) expand and collapse their children
                int i3 = fareInfo.fareInfoType;
                if (i3 == 10) {
                    // The flag is flipped and the list sent first; expandItem and collapseItem
                    // then send it again once the children change.
                    fareInfo.expanded = !fareInfo.expanded;
                    tariffPresenter2.refreshTariffs();
                    if (fareInfo.expanded) {
                        ResultObserver resultObserver = tariffSection.fixedPriceFaresSubscription;
                        // A request is sent only if none exists yet or the previous one is
                        // disposed.
                        if (resultObserver == null || resultObserver.isDisposed()) {
                            // On a first expansion the subscription is still null here, so
                            // expandItem inserts a single type 12 child; the reply later reaches
                            // DispatchingCallback with this section and row.
                            tariffSection.expandItem(fareInfo);
                            SendManager sendManager = tariffPresenter.sendManager();
                            GeoPoint waypoint = tariffPresenter.measurement;
                            EntityId entityId = tariffSection.tariff.tariffId;
                            // Only the origin and this tariff's id are set, and every other
                            // criterion stays null.
                            FixedPriceFaresRequest fixedPriceFaresRequest = new FixedPriceFaresRequest();
                            fixedPriceFaresRequest.origin = waypoint;
                            fixedPriceFaresRequest.destination = null;
                            fixedPriceFaresRequest.vehicleType = null;
                            fixedPriceFaresRequest.tariffType = null;
                            fixedPriceFaresRequest.tariffId = entityId;
                            fixedPriceFaresRequest.companyId = null;
                            // The reply is filtered twice, its errors are logged, and it is
                            // mapped; an empty result becomes Optional.empty(), so the single
                            // always delivers a value.
                            Single2 single = FlowUtils.wrapMaybe(new MapOperator(FlowUtils.wrapMaybe(new FilterOperator(FlowUtils.wrapMaybe(new FilterOperator(sendManager.sendObservable(fixedPriceFaresRequest), new CacheStep(7), 0)), new MultiHandler(13), 1)).doOnError(new ErrorConsumer(tariffPresenter2.logger, 26)), Schedulers.mapFunction, 1)).toSingle(Optional.empty());
                            ResultObserver resultObserver2 = new ResultObserver(1, new DispatchingCallback(12, tariffSection, fareInfo), Schedulers.errorHandler);
                            single.subscribe(resultObserver2);
                            // Stored so later expansions reuse it and closing the screen can
                            // release it.
                            tariffSection.fixedPriceFaresSubscription = resultObserver2;
                        } else {
                            // A subscription is live, so expandItem inserts the received fares, or
                            // a type 9 row if none have arrived yet.
                            tariffSection.expandItem(fareInfo);
                        }
                    } else {
                        tariffSection.collapseItem(fareInfo);
                    }
                } else if (i3 == 11) {
                    // Period fares need no request, because their children are built locally from
                    // the period fare.
                    fareInfo.expanded = !fareInfo.expanded;
                    tariffPresenter2.refreshTariffs();
                    if (fareInfo.expanded) {
                        tariffSection.expandItem(fareInfo);
                    } else {
                        tariffSection.collapseItem(fareInfo);
                    }
                }
            }
        }
    }
}
